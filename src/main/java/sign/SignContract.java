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

    /**
     * Each fetch is one remote call, and every result is wrapped in an ApiResponse.
     */
    public interface SignModel extends BaseModel {
        Observable<ApiResponse<SignTip>> fetchSignTip();
        Observable<ApiResponse<SignBean>> fetchSignBean();
        Observable<ApiResponse<CouponLick>> fetchCouponLick();
        Observable<ApiResponse<GrainRecommend>> fetchGrainRecommend(String anclient);
        Observable<ApiResponse<Subgroup>> fetchSubgroup(String account, String anclient);
        Observable<ApiResponse<HomeFloorSubmitBean>> fetchHomeFloorSubmit(String project, int reportid, String extend,
                                                                    String anclient, String version);
        /**
         * This returns the same SignBean type as fetchSignBean, but its result goes to
         * showSignInfo instead of showSignBean.
         */
        Observable<ApiResponse<SignBean>> fetchSignInfo();
        Observable<ApiResponse<ExchangeResult>> fetchExchangeResult(String account, int count, String task_id,
                                                              String owner_id, String anclient);
        Observable<ApiResponse<AccountInfo>> fetchAccountInfo(String account, String project, String address,
                                                        String anclient);
        Observable<ApiResponse<SignBottomContent>> fetchSignBottomContent(String password, String balance, 
                                                                    String address, String anclient, 
                                                                    int reportid);
    }

    /**
     * Each response type has its own show method, while showError and showToast3 take plain
     * strings.
     */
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
         * The addGrainQuantity value is passed alongside the response, so the caller has to supply
         * it.
         */
        void showExchangeResult(ApiResponse<ExchangeResult> response, int addGrainQuantity);
        void showSignBottomContent(ApiResponse<SignBottomContent> response);
        void showToast3(String message);
        void showError(String errorMessage);

    }

    /**
     * The type parameters bind this presenter to SignView and SignModel, and subclasses implement
     * every request.
     */
    public static abstract class SignPresenter extends BasePresenter<SignView, SignModel> {
        public abstract void requestSubgroup(String account, String anclient);
        /**
         * The arguments are in reverse order compared with fetchAccountInfo, so map them by name,
         * not by position.
         */
        public abstract void requestAccountInfo(String anclient, String address, String project, String account);
        public abstract void requestGrainRecommend(String anclient);
        public abstract void requestCoupon();
        public abstract void requestHomeFloorSubmit(String task_id, int time_length, String project, String account,
                                                    String version);
        public abstract void requestExchange(String address, int count, String task_id, String owner_id,
                                             String anclient);
        public abstract void requestSignInfo();
        public abstract void requestSignStatus();
        public abstract void requestSignTip();
        public abstract void requestSignBottomContent(String strVModule, String client, String password, String strVSdsp,
                                                      int version);
    }
}
