/*
 * Defines the MVP contract for a web page's two authorisation requests. Model returns an Rx
 * Observable for each request, Presenter subclasses start them through loadAccountAuth and
 * loadThirdPartyAuth, and results go back to View. WebContractView lets a screen implement only
 * the on… callbacks: its defaults forward the two results to them and ignore failure and
 * session-expiry messages.
 */
package com.solrito.xcloud.app.mvp.contract;

import com.solrito.commons.bean.WebThirdAuthBean;

import api.ApiResponse;
import api.BaseResponse;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import mvp.BaseModel;
import mvp.BasePresenter;

/**
 * H5 container contract: third-party authorisation of a page (check, then grant). The presenter
 * (WebAuthPresenter) reports through View; WebActivity implements WebContractView, whose callback
 * names the presenter's calls land on.
 */
public class WebContract {

    public interface View {
        void showAccountAuth(ApiResponse<BaseResponse> response);

        void showThirdPartyAuth(ApiResponse<WebThirdAuthBean> response);

        void showFailure(String message);

        void showSessionExpired(String message);
    }

    /**
     * Adds the page callbacks a web screen implements. The View methods become adapters onto these
     * callbacks.
     */
    public interface WebContractView extends View {
        @Override
        default void showAccountAuth(ApiResponse<BaseResponse> response) {
            // The account grant result goes to onWebDataResult, and the third-party check result
            // goes to onThirdAuthResult.
            onWebDataResult(response);
        }

        @Override
        default void showThirdPartyAuth(ApiResponse<WebThirdAuthBean> response) {
            onThirdAuthResult(response);
        }

        /**
         * Failures and expired sessions are dropped by default. An implementer that must react to
         * them overrides these methods.
         */
        @Override
        default void showFailure(String message) {
        }

        @Override
        default void showSessionExpired(String message) {
        }

        void onWebUrlChanged(String url);

        void onWebPageStarted(String url);

        void onThirdAuthResult(ApiResponse<WebThirdAuthBean> result);

        void onWebDataResult(ApiResponse<BaseResponse> result);
    }

    public interface Model extends BaseModel {
        /** Grants the authorisation authId names. */
        Observable<ApiResponse<BaseResponse>> accountAuth(String authId);

        /** Checks whether the member has granted authId. */
        Observable<ApiResponse<WebThirdAuthBean>> thirdPartyAuth(String authId);
    }

    public abstract static class Presenter extends BasePresenter<View, Model> {
        /**
         * Filled from the base class's data and extra in onDataSet and null until then, so
         * subclasses need the presenter attached before loading.
         */
        protected View view;
        protected Model model;
        protected CompositeDisposable mDisposables = new CompositeDisposable();

        /**
         * Hands the view and model to BasePresenter.setData.
         */
        public void attach(View view, Model model) {
            setData(view, model);
        }

        @Override
        public void onDataSet() {
            view = data;
            model = extra;
        }

        @Override
        public void dispose() {
            super.dispose();
            // CompositeDisposable.clear cancels every tracked subscription but leaves the
            // container usable, so requests added after dispose are still tracked.
            mDisposables.clear();
        }

        public abstract void loadAccountAuth(String id);

        public abstract void loadThirdPartyAuth(String id);
    }
}
