/*
 * Declares the splash screen's MVP pieces: a view interface whose methods all have empty or
 * forwarding defaults, the api SplashModel implements, and an abstract presenter base. Each show*
 * call passes down a chain of defaults; for example, showError leads to onLoadFailed and then to
 * onErrorMessage, so a screen overrides only the last step it cares about. In onDataSet,
 * SplashPresenterBase copies the view, api and activity held by BasePresenter into its own fields.
 */
package welcomecontract;

import android.app.Activity;

import com.solrito.commons.base.rx.DisposableManager;
import com.solrito.commons.bean.homebean.AgreementBean;
import com.solrito.commons.bean.homebean.SplashBean;

import api.ApiResponse;
import api.BaseResponse;
import io.reactivex.Observable;
import mvp.BaseModel;
import mvp.BasePresenter;

/**
 * Splash screen contract: the view WelcomeActivity and AgreementActivity implement, the api
 * SplashModel implements, and the presenter base SplashPresenter extends. The presenter reports
 * through show* calls; each lands on the callback name the screens implement.
 */
public interface SplashContract {

    interface SplashView {
        /**
         * showAgreement reaches onAgreementResponse through onAgreementLoaded; a screen that
         * overrides onAgreementLoaded ends that chain unless it calls on to the next step itself.
         */
        default void showAgreement(ApiResponse<AgreementBean> response) {
            onAgreementLoaded(response);
        }

        default void showSplash(ApiResponse<SplashBean> response) {
            onSplashLoaded(response);
        }

        /**
         * Page data goes straight to onBaseResponse, which does nothing by default.
         */
        default void showPageData(ApiResponse<BaseResponse> response) {
            onBaseResponse(response);
        }

        default void showError(String message) {
            onLoadFailed(message);
        }

        /**
         * Load errors and expired sessions both end in onErrorMessage, so by default a screen
         * cannot tell them apart unless it overrides onLoadFailed or onRequestFailed.
         */
        default void showSessionExpired(String message) {
            onRequestFailed(message);
        }

        default void onAgreementLoaded(ApiResponse<AgreementBean> response) {
            onAgreementResponse(response);
        }

        default void onSplashLoaded(ApiResponse<SplashBean> response) {
            onSplashResponse(response);
        }

        default void onLoadFailed(String message) {
            onErrorMessage(message);
        }

        default void onRequestFailed(String message) {
            onErrorMessage(message);
        }

        default void onBaseResponse(ApiResponse<BaseResponse> response) {
        }

        default void onAgreementResponse(ApiResponse<AgreementBean> response) {
        }

        default void onSplashResponse(ApiResponse<SplashBean> response) {
        }

        default void onErrorMessage(String message) {
        }

        default void navigateNext() {
        }

        default void onLocationResolved() {
        }

        default void showAgreementOrPush() {
        }

        default void onLoadingStart() {
        }

        default void onLoadingEnd() {
        }

        default void onRequestFinish() {
        }

        default void onTextResult(String text) {
        }
    }

    interface SplashApi extends BaseModel {
        Observable<ApiResponse<AgreementBean>> fetchAgreement();

        Observable<ApiResponse<SplashBean>> fetchSplash(String city, String adType);

        Observable<ApiResponse<BaseResponse>> fetchPageData(int type);
    }

    /**
     * mvp.BasePresenter with the names SplashPresenter uses: view, api, context and
     * disposableManager follow setData/attachView.
     */
    abstract class SplashPresenterBase extends BasePresenter<SplashView, SplashApi> {
        protected Activity context;
        protected SplashView view;
        protected SplashApi api;
        /**
         * This holds the same reference as the disposables field of BasePresenter at construction
         * time.
         */
        protected DisposableManager disposableManager = disposables;

        public void attachView(SplashView view, SplashApi api) {
            setData(view, api);
        }

        @Override
        public void onDataSet() {
            // The fields are null until this runs, so the load* methods depend on it having run.
            view = data;
            api = extra;
            context = activity;
        }

        public abstract void loadAgreement();

        public abstract void loadSplash(String city, String adType);

        public abstract void loadPageData(int type);
    }
}
