/*
 * Groups the three MVP pieces of the member screen: an abstract presenter whose methods are the
 * screen's actions, a model whose methods each return an Observable of ApiResponse, and a view
 * that receives the outcomes. MemberPresenter extends BasePresenter<MemberView, MemberModel>, so
 * setData stores the view in data and the model in extra and then calls onDataSet. Implementations
 * therefore reach both through those fields, and they can register their Rx subscriptions with the
 * inherited disposables.
 */
package member;

import com.solrito.commons.bean.DynamicBean;
import com.solrito.commons.bean.PaymentMethodBean;
import com.solrito.commons.bean.member.GatGetCodeBean;
import com.solrito.commons.bean.member.PaymentCodeBean;
import com.solrito.commons.bean.member.PhoneMobileBean;
import com.solrito.commons.bean.member.WalletBean;
import com.solrito.commons.bean.sign.StoreList;
import com.solrito.commons.bean.sign.StoreValue;

import api.ApiResponse;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import mvp.BaseModel;
import mvp.BasePresenter;
import mvp.BaseView;

public class MemberContract {
    /**
     * Every action returns void, so results reach the screen only through MemberView callbacks.
     */
    public static abstract class MemberPresenter extends BasePresenter<MemberView, MemberModel> {
        public abstract void checkPhoneBound(String phone);

        public abstract void loadDynamicData();

        public abstract void loadPaymentMethods();

        public abstract void loadStoreList();

        public abstract void loadWallet();

        public abstract void queryGatCode(String phone);

        /**
         * type is an int that MemberView.showStoreCount also takes, alongside the count response.
         */
        public abstract void queryStoreCount(String storeCode, int type);

        public abstract void queryWallet(String phone);

        public abstract void requestPayCode(String storeCode, String phone, String code);

        public abstract void requestPhoneCode(String type);

        /**
         * isHasCheck is a boolean here but a String in MemberModel.getSignStatus, so a conversion
         * sits between them.
         */
        public abstract void requestSign(String phone, boolean isHasCheck, int type, String wxCode);

        public abstract void requestStoreValue(String storeCode);

        public abstract void setSignedState(String wxSubscribe, boolean isHasCheck);

        public abstract void submitAccountInfo(String refreshToken, String phone);

        public abstract void updateSwitch(boolean isStoreSave, String storeCode);
    }

    /**
     * Each call returns a Observable stream of ApiResponse. The wrapped type matches the payload that
     * the corresponding view callback receives.
     */
    public interface MemberModel extends BaseModel {
        Observable<ApiResponse<Object>> deleteBinding(String phone);

        Observable<ApiResponse<GatGetCodeBean>> getGatCode(String url);

        Observable<ApiResponse<DynamicBean>> getDynamicData();

        Observable<ApiResponse<ArrayList<StoreValue>>> getStoreValues();

        Observable<ApiResponse<String>> getSignStatus(String isHasCheck, String storeCode, String phone, String arg);

        Observable<ApiResponse<List<PaymentMethodBean>>> getPaymentMethods(String storeCode);

        Observable<ApiResponse<String>> getStrings();

        Observable<ApiResponse<WalletBean>> getWallet();

        Observable<ApiResponse<String>> checkSign(String phone, String storeCode);

        Observable<ApiResponse<Integer>> getStoreCount(String storeCode);

        Observable<ApiResponse<PaymentCodeBean>> getPaymentCode();

        Observable<ApiResponse<StoreList>> getStoreList(String refreshToken);

        Observable<ApiResponse<PhoneMobileBean>> getPhoneMobile(String storeCode);

        Observable<ApiResponse<Object>> removeItem(String storeCode);
    }


    /**
     * Most callbacks receive the whole ApiResponse; showPaymentMethods and showSignStatus take
     * values that have already been unwrapped.
     */
    public interface MemberView extends BaseView {
        void onResult(ApiResponse<Object> apiResponse);

        void onSaveSuccess(ApiResponse<Object> apiResponse);

        void showDynamic(ApiResponse<DynamicBean> apiResponse);

        void showDynamicData(ApiResponse<DynamicBean> apiResponse);

        /**
         * Takes the same payload type as showDynamic and showDynamicData, plus an isStore flag.
         */
        void showDynamicFlag(ApiResponse<DynamicBean> apiResponse, boolean isStore);

        void showGatCode(ApiResponse<GatGetCodeBean> apiResponse);

        void showPaymentCode(ApiResponse<PaymentCodeBean> apiResponse);

        void showPaymentMethods(List<PaymentMethodBean> paymentMethodBeans);

        void showStoreCount(ApiResponse<Integer> apiResponse, int type);

        void showSignStatus(boolean wxSubscribe, boolean isHasCheck, String message);

        void showStoreList(ApiResponse<StoreList> apiResponse, boolean wxSubscribe);

        void showStoreValues(ApiResponse<ArrayList<StoreValue>> apiResponse);

        void showStrings(ApiResponse<String> apiResponse);

        void showWallet(ApiResponse<WalletBean> apiResponse);

        void showPhoneMobile(ApiResponse<PhoneMobileBean> apiResponse);
    }
}
