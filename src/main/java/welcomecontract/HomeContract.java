/*
 * Declares the main screen's MVP pieces: the view callbacks, the api the model implements, and an
 * abstract presenter base. The presenter reports through the show* methods of WelcomeView, and the
 * default methods of View forward each of them to an on* callback, so an implementer writes only
 * the on* methods. In onDataSet, WelcomePresenterBase copies the view, api and activity held by
 * BasePresenter into its own fields, and subclasses use those fields to run the load* requests.
 */
package welcomecontract;

import android.app.Activity;

import com.solrito.commons.base.rx.DisposableManager;
import com.solrito.commons.bean.homebean.AgreementBean;
import com.solrito.commons.bean.homebean.QuantityBean;
import com.solrito.commons.bean.takeout.QueryShopCartNumBean;

import api.ApiResponse;
import api.BaseResponse;
import io.reactivex.Observable;
import mvp.BaseModel;
import mvp.BasePresenter;

/**
 * Main screen contract: the view MainActivity implements (cart count, agreement, notice badge),
 * the api HomeModel implements, and the presenter base WelcomeHomePresenter extends. The
 * presenter's show* calls land on the callback names MainActivity implements.
 */
public interface HomeContract {

    /** The view as WelcomeHomePresenter names it. */
    interface WelcomeView {
        void showShopCartCount(ApiResponse<QueryShopCartNumBean> response);

        void showAgreement(ApiResponse<AgreementBean> response);

        void showQuantity(ApiResponse<QuantityBean> response);

        void showGenericResult(ApiResponse<Object> response);

        void showError(String message);

        void showSessionExpired(String message);
    }

    /** The view as MainActivity implements it. */
    interface View extends WelcomeView {
        @Override
        default void showShopCartCount(ApiResponse<QueryShopCartNumBean> response) {
            onShopCartNumLoaded(response);
        }

        @Override
        default void showAgreement(ApiResponse<AgreementBean> response) {
            onAgreementLoaded(response);
        }

        @Override
        default void showQuantity(ApiResponse<QuantityBean> response) {
            onQuantityLoaded(response);
        }

        @Override
        default void showGenericResult(ApiResponse<Object> response) {
            // The generic result is the answer to marking the notice read, so it lands on
            // onMessageCountLoaded.
            onMessageCountLoaded(response);
        }

        @Override
        default void showError(String message) {
            onLoadFailed(message);
        }

        @Override
        default void showSessionExpired(String message) {
            // An expired session goes to onRequestFailed, not onLoadFailed, which keeps it apart
            // from ordinary load errors.
            onRequestFailed(message);
        }

        void onShopCartNumLoaded(ApiResponse<QueryShopCartNumBean> response);

        void onAgreementLoaded(ApiResponse<AgreementBean> response);

        void onQuantityLoaded(ApiResponse<QuantityBean> response);

        void onMessageCountLoaded(ApiResponse<Object> response);

        void onLoadFailed(String message);

        void onRequestFailed(String message);
    }

    interface WelcomeApi extends BaseModel {
        Observable<ApiResponse<QueryShopCartNumBean>> fetchShopCartCount();

        Observable<ApiResponse<AgreementBean>> fetchAgreement();

        Observable<ApiResponse<QuantityBean>> fetchQuantity();

        /** Marks the member notice read. */
        Observable<ApiResponse<Object>> fetchGenericResult();

        Observable<ApiResponse<BaseResponse>> fetchSettings();
    }

    /**
     * mvp.BasePresenter with the names WelcomeHomePresenter uses: view, api, context and
     * disposableManager follow setData.
     */
    abstract class WelcomePresenterBase extends BasePresenter<WelcomeView, WelcomeApi> {
        protected Activity context;
        protected WelcomeView view;
        protected WelcomeApi api;
        /**
         * This takes whatever disposables refers to when the object is built; because it holds
         * that reference, a later reassignment in BasePresenter would not reach this field.
         */
        protected DisposableManager disposableManager = disposables;

        public void attachView(WelcomeView view, WelcomeApi api) {
            setData(view, api);
        }

        /**
         * The fields are null until this copies data, extra and activity into them, so the load*
         * methods depend on it having run after attachView.
         */
        @Override
        public void onDataSet() {
            view = data;
            api = extra;
            context = activity;
        }

        /** The notice badge's read call (MainActivity's setNoticeRead). */
        public void markNoticeRead() {
            // Marking the notice read is the generic-result request, which the subclass carries
            // out in loadGenericResult.
            loadGenericResult();
        }

        public abstract void loadShopCartCount();

        public abstract void loadAgreement();

        public abstract void loadQuantity();

        public abstract void loadGenericResult();

        public abstract void loadSettings();
    }
}
