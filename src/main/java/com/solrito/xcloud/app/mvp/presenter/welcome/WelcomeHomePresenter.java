/*
 * Runs the welcome home screen's remote loads: shop cart count, agreement, quantity, a generic
 * result and settings. Each method creates a LoadingObserver for one api observable, subscribes it
 * and registers it with the shared disposableManager. Results reach the view through a view method
 * named for that load, while failures and session expiry go to showError and showSessionExpired.
 * Two loads break the pattern: the cart count reports its failures nowhere, and the settings load
 * never touches the view.
 */
package com.solrito.xcloud.app.mvp.presenter.welcome;

import com.solrito.commons.api.LoadingObserver;
import com.solrito.commons.bean.homebean.AgreementBean;
import com.solrito.commons.bean.homebean.QuantityBean;
import com.solrito.commons.bean.takeout.QueryShopCartNumBean;
import com.solrito.xcloud.app.coupon.CouponHelper;

import api.ApiResponse;
import api.BaseResponse;

import welcomecontract.HomeContract;

public class WelcomeHomePresenter extends HomeContract.WelcomePresenterBase {

    @Override
    public void loadShopCartCount() {
        LoadingObserver<ApiResponse<QueryShopCartNumBean>> observer =
                new LoadingObserver<ApiResponse<QueryShopCartNumBean>>(context, "", false) {
                    @Override
                    protected void onSuccess(ApiResponse<QueryShopCartNumBean> data) {
                        view.showShopCartCount(data);
                    }

                    @Override
                    protected void onFailure(String errorMsg) {
                    }

                    @Override
                    public void onSessionExpired(String errorMsg) {
                    }
                };
        api.fetchShopCartCount().subscribe(observer);
        disposableManager.addDisposable(observer);
    }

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
    public void loadQuantity() {
        LoadingObserver<ApiResponse<QuantityBean>> observer =
                new LoadingObserver<ApiResponse<QuantityBean>>(context, "", false) {
                    @Override
                    protected void onSuccess(ApiResponse<QuantityBean> data) {
                        view.showQuantity(data);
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

        api.fetchQuantity().subscribe(observer);
        disposableManager.addDisposable(observer);
    }

    @Override
    public void loadGenericResult() {
        LoadingObserver<ApiResponse<Object>> observer =
                new LoadingObserver<ApiResponse<Object>>(context, "", false) {
                    @Override
                    protected void onSuccess(ApiResponse<Object> data) {
                        view.showGenericResult(data);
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

        api.fetchGenericResult().subscribe(observer);
        disposableManager.addDisposable(observer);
    }

    @Override
    public void loadSettings() {
        LoadingObserver<ApiResponse<BaseResponse>> couponObserver =
                new LoadingObserver<ApiResponse<BaseResponse>>(context, "", false) {
                    @Override
                    protected void onSuccess(ApiResponse<BaseResponse> data) {
                        CouponHelper.refreshCouponCount(0);
                    }

                    @Override
                    protected void onFailure(String msg) {
                        CouponHelper.refreshCouponCount(0);
                    }

                    @Override
                    public void onSessionExpired(String msg) {
                        CouponHelper.refreshCouponCount(0);
                    }
                };

        api.fetchSettings().subscribe(couponObserver);
        disposableManager.addDisposable(couponObserver);
    }
}
