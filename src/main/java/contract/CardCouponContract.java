/*
 * Pairs the coupon presenter's requests with the view callbacks that receive their responses, each
 * wrapped in ApiResponse.
 */
package contract;

import java.util.ArrayList;
import java.util.List;

import api.ApiResponse;
import app.coupon.api.CouponApiContract;
import com.solrito.commons.bean.CardCouponBagModel;
import com.solrito.commons.bean.CardcouponBean;
import com.solrito.commons.bean.Coupon;
import com.solrito.commons.bean.coupon.CouponTab;
import com.solrito.commons.bean.homebean.AliHomeBean;
import com.solrito.commons.bean.takeout.ApplyCodeBean;
import mvp.BasePresenter;
import mvp.BaseView;

/**
 * The coupon and card wallet: CardCouponPresenter's requests and the screens' callbacks.
 */
public interface CardCouponContract {

    /**
     * Each callback receives the whole ApiResponse, so checking its outcome and taking out the
     * data is the view's job.
     */
    interface View extends BaseView {
        void onAliHomeResult(ApiResponse<AliHomeBean> response);

        void onCommonResult(ApiResponse<?> response);

        void onApplyCodeResult(ApiResponse<ApplyCodeBean> response);

        /** the coupons of one card bag (loadCoupons) */
        void onCouponListLoaded(ApiResponse<List<Coupon>> response);

        /** the coupons of one wallet tab (loadCouponsByType) */
        void onCouponListResult(ApiResponse<List<Coupon>> response);

        void onCouponBagResult(ApiResponse<CardCouponBagModel> response);

        void onStringResult(ApiResponse<String> response);

        void onCouponTabsResult(ApiResponse<ArrayList<CouponTab>> response);

        void onCardCouponResult(ApiResponse<CardcouponBean> response);

        /**
         * Empty default, so a view has to override it only when it wants to react after a request.
         */
        default void onRequestFinished() {
        }
    }

    /**
     * The model is CouponApiContract.CouponApi; unlike the other presenters in these contracts, it
     * has no onDataSet override and no view or model fields of its own.
     */
    abstract class Presenter extends BasePresenter<View, CouponApiContract.CouponApi> {
        public abstract void bindAliAuth(String authCode);

        public abstract void applyCode(String code);

        public abstract void loadCoupons(int id);

        public abstract void submitAuthCode(String authCode);

        public abstract void loadCouponBag(String cityName);

        public abstract void loadCouponsByType(int type, String aliPayUid);

        public abstract void submitCardInfo(String couponId, String mobileNo, String confirmMobileNo);

        public abstract void loadCouponTabs(String cityName);

        public abstract void loadCardCoupon(String couponTypeCd, int mode);
    }
}
