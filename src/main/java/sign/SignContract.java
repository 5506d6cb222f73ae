/*
 * Declares the sign page's MVP contract: a model whose fetch methods each return an RxJava
 * Observable of an ApiResponse, a view with show methods for those responses, and an abstract
 * presenter tied to both through BasePresenter. Every presenter request method is abstract and
 * returns nothing, so a subclass decides how each request reaches the model and how its result or
 * failure reaches the view. Each request method has a fetch method with the same parameter list.
 * Apart from showToast3 and showError, which take plain strings, each show method takes a response
 * type that some fetch method emits.
 */
package sign;

import com.solrito.commons.bean.AccountInfo;
import com.solrito.commons.bean.ExchangeResult;
import com.solrito.commons.bean.GrainRecommend;
import com.solrito.commons.bean.grain.CouponLick;
import com.solrito.commons.bean.homebean.HomeFloorSubmitBean;
import com.solrito.commons.bean.sign.SignBean;
import com.solrito.commons.bean.sign.SignBottomContent;
import com.solrito.commons.bean.sign.SignTip;
import com.solrito.commons.bean.sign.Subgroup;

import io.reactivex.Observable;
import mvp.BaseModel;
import mvp.BasePresenter;
import mvp.BaseView;
import api.ApiResponse;

public class SignContract {

    public interface SignModel extends BaseModel {
        Observable<ApiResponse<SignTip>> fetchSignTip();
        /**
         * fetchSignBean and fetchSignInfo both emit ApiResponse<SignBean> and take no arguments,
         * so a SignBean can arrive by either path and fits both showSignBean and showSignInfo.
         */
        Observable<ApiResponse<SignBean>> fetchSignBean();
        Observable<ApiResponse<CouponLick>> fetchCouponLick();
        Observable<ApiResponse<GrainRecommend>> fetchGrainRecommend(String cityCd);
        Observable<ApiResponse<Subgroup>> fetchSubgroup(String cityName, String id);
        /**
         * Takes the same five arguments in the same order as fetchExchangeResult;
         * requestHomeFloorSubmit and requestExchange repeat that list.
         */
        Observable<ApiResponse<HomeFloorSubmitBean>> fetchHomeFloorSubmit(String productCd, int num, String cityCd,
                                                                    String activityType, String activityCode);
        Observable<ApiResponse<SignBean>> fetchSignInfo();
        Observable<ApiResponse<ExchangeResult>> fetchExchangeResult(String productCd, int num, String cityCd,
                                                              String activityType, String activityCode);
        Observable<ApiResponse<AccountInfo>> fetchAccountInfo(String productCd, String cityCd, String activityType,
                                                        String activityCode);
        Observable<ApiResponse<SignBottomContent>> fetchSignBottomContent(String cityName, String pageType, 
                                                                    String tabId, String storeId, 
                                                                    int version);
    }

    public interface SignView extends BaseView {
        void showSignTip(ApiResponse<SignTip> response);
        void showSignBean(ApiResponse<SignBean> response);
        void showCouponLick(ApiResponse<CouponLick> response);

        void showGrainRecommend(ApiResponse<GrainRecommend> response);
        void showSubgroup(ApiResponse<Subgroup> response);
        void showAccountInfo(ApiResponse<AccountInfo> response);
        void showHomeFloorSubmit(ApiResponse<HomeFloorSubmitBean> response);
        void showSignInfo(ApiResponse<SignBean> response);
        /**
         * Besides the response, this takes an addGrainQuantity count that fetchExchangeResult does
         * not emit, so the caller must supply that number separately.
         */
        void showExchangeResult(ApiResponse<ExchangeResult> response, int addGrainQuantity);
        void showSignBottomContent(ApiResponse<SignBottomContent> response);
        void showToast3(String message);
        void showError(String errorMessage);

    }

    /**
     * Binds SignView and SignModel through BasePresenter's type parameters; because no request
     * method returns a value, results never come back to whoever calls a request.
     */
    public static abstract class SignPresenter extends BasePresenter<SignView, SignModel> {
        public abstract void requestSubgroup(String cityName, String id);
        public abstract void requestAccountInfo(String productCd, String cityCd, String activityType, String activityCode);
        public abstract void requestGrainRecommend(String cityCd);
        public abstract void requestCoupon();
        public abstract void requestExchange(String productCd, int num, String cityCd, String activityType,
                                             String activityCode);
        public abstract void requestHomeFloorSubmit(String productCd, int num, String cityCd, String activityType,
                                                    String activityCode);
        public abstract void requestSignInfo();
        public abstract void requestSignStatus();
        public abstract void requestSignTip();
        public abstract void requestSignBottomContent(String cityName, String pageType, String tabId, String storeId,
                                                      int version);
    }
}
