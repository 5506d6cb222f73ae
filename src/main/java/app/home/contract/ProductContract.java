/*
 * Groups the MVP types of a product screen. The model returns Observable streams of ApiResponse
 * for product details, a coupon and a floor submission. The view has one show method for each of
 * those three result types. The abstract presenter is typed to that view and model through
 * BasePresenter and declares one request method for each model call.
 */
package app.home.contract;

import com.solrito.commons.bean.ProductInfo;
import com.solrito.commons.bean.grain.CouponLick;
import com.solrito.commons.bean.homebean.HomeFloorSubmitBean;

import api.ApiResponse;

import io.reactivex.Observable;

import mvp.BaseModel;
import mvp.BasePresenter;
import mvp.BaseView;

public class ProductContract {

    public interface ProductModel extends BaseModel {
        /**
         * Each call returns a Observable stream of ApiResponse.
         */
        Observable<ApiResponse<ProductInfo>> loadProduct(String productCd, String cityCd, String activityType, String activityCode);

        Observable<ApiResponse<CouponLick>> loadCoupon();

        Observable<ApiResponse<HomeFloorSubmitBean>> submitHomeFloor(String productCd, int num, String cityCd, String activityType, String activityCode);
    }

    public interface ProductView extends BaseView {
        void showProduct(ApiResponse<ProductInfo> result);

        void showCoupon(ApiResponse<CouponLick> result);

        void showHomeFloorResult(ApiResponse<HomeFloorSubmitBean> result);
    }

    //Presenter
    public static abstract class ProductPresenter extends BasePresenter<ProductView, ProductModel> {
        /**
         * Takes the same four arguments as loadProduct, so an implementation can pass them
         * straight to the model.
         */
        public abstract void requestProduct(String productCd, String cityCd, String activityType, String activityCode);

        /**
         * Takes no arguments, like loadCoupon.
         */
        public abstract void requestCoupon();

        /**
         * Takes the same five arguments as submitHomeFloor, including the int num.
         */
        public abstract void requestHomeFloorSubmit(String productCd, int num, String cityCd, String activityType, String activityCode);
    }
}
