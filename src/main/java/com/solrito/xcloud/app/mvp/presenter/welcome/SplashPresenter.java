/*
 * Requests three things and forwards each response to the view: the agreement, the splash
 * advertisement for a city and ad type, and page data by numeric type. Every method follows one
 * pattern. A LoadingObserver maps success to a view method specific to that load, and maps failure
 * or session expiry to the shared showError and showSessionExpired. The observer is subscribed to
 * the api call and then added to disposableManager. The three loads share no state apart from
 * disposableManager, so they can be called in any order.
 */
package com.solrito.xcloud.app.mvp.presenter.welcome;

import com.solrito.commons.api.LoadingObserver;
import com.solrito.commons.bean.homebean.AgreementBean;
import com.solrito.commons.bean.homebean.SplashBean;

import api.ApiResponse;
import api.BaseResponse;

import welcomecontract.SplashContract;

public class SplashPresenter extends SplashContract.SplashPresenterBase {

    @Override
    public void loadAgreement() {
        LoadingObserver<ApiResponse<AgreementBean>> observer =
                new LoadingObserver<ApiResponse<AgreementBean>>(context, "", false) {
                    @Override
                    protected void onSuccess(ApiResponse<AgreementBean> data) {
                        view.showAgreement(data);
                    }
                    @Override
                    protected void onFailure(String msg) {
                        view.showError(msg);
                    }
                    @Override
                    public void onSessionExpired(String msg) {
                        view.showSessionExpired(msg);
                    }
                };

        api.fetchAgreement().subscribe(observer);
        disposableManager.addDisposable(observer);

    }

    @Override
    public void loadSplash(String city, String adType) {
        LoadingObserver<ApiResponse<SplashBean>> observer =
                new LoadingObserver<ApiResponse<SplashBean>>(context, "", false) {
                    @Override
                    protected void onSuccess(ApiResponse<SplashBean> data) {
                        view.showSplash(data);
                    }
                    @Override
                    protected void onFailure(String msg) {
                        view.showError(msg);
                    }
                    @Override
                    public void onSessionExpired(String msg) {
                        view.showSessionExpired(msg);
                    }
                };

        api.fetchSplash(city, adType).subscribe(observer);
        disposableManager.addDisposable(observer);

    }

    @Override
    public void loadPageData(int type) {
        LoadingObserver<ApiResponse<BaseResponse>> observer =
                new LoadingObserver<ApiResponse<BaseResponse>>(context, "", true) {
                    @Override
                    protected void onSuccess(ApiResponse<BaseResponse> data) {
                        view.showPageData(data);
                    }
                    @Override
                    protected void onFailure(String msg) {
                        view.showError(msg);
                    }
                    @Override
                    public void onSessionExpired(String msg) {
                        view.showSessionExpired(msg);
                    }
                };

        api.fetchPageData(type).subscribe(observer);
        disposableManager.addDisposable(observer);

    }
}
