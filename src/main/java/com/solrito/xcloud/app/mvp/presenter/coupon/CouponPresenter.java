/*
 * Issues three product-page requests: a home floor submit, a coupon fetch and a product lookup.
 * Each method builds a LoadingObserver, subscribes it to the matching call on extra and adds it to
 * disposables. The observer's callbacks route failure text to showToast and session expiry to
 * showMessage. The full ApiResponse goes to a per-request show method on data.
 */
package com.solrito.xcloud.app.mvp.presenter.coupon;

import com.solrito.commons.api.LoadingObserver;
import com.solrito.commons.bean.ProductInfo;
import com.solrito.commons.bean.grain.CouponLick;
import com.solrito.commons.bean.homebean.HomeFloorSubmitBean;
import api.ApiResponse;
import app.home.contract.ProductContract;

/**
 * Product, coupon and home floor requests for a ProductContract.ProductView. The this.extra (the model) and
 * this.disposables used here are the same fields the other presenters use by bare name.
 */
public class CouponPresenter extends ProductContract.ProductPresenter {
    @Override
    public void requestHomeFloorSubmit(String productCd, int num, String cityCd, String activityType, String activityCode) {
        // Inside each anonymous observer, onSuccess names its parameter data, which hides the
        // presenter's data field. The callbacks therefore reach the view through
        // CouponPresenter.this.data, and a bare data in onSuccess would mean the ApiResponse
        // instead.
        LoadingObserver<ApiResponse<HomeFloorSubmitBean>> observer = new LoadingObserver<ApiResponse<HomeFloorSubmitBean>>(activity, "", true) {
            @Override
            protected void onFailure(String message) {
                CouponPresenter.this.data.showToast(message);
            }

            @Override
            public void onSessionExpired(String message) {

                CouponPresenter.this.data.showMessage(message);
            }

            @Override
            protected void onSuccess(ApiResponse<HomeFloorSubmitBean> data) {
                CouponPresenter.this.data.showHomeFloorResult(data);
            }
        };
        // The five arguments go to submitHomeFloor in the order received. Nothing is checked here,
        // so a null code or a zero num reaches the call as is.
        this.extra.submitHomeFloor(productCd,num, cityCd,activityType,activityCode).subscribe(observer);
        this.disposables.addDisposable(observer);
    }
    @Override
    public void requestCoupon() {
        LoadingObserver<ApiResponse<CouponLick>> observer = new LoadingObserver<ApiResponse<CouponLick>>(activity, "", true) {
            @Override
            protected void onFailure(String message) {
                CouponPresenter.this.data.showToast(message);
            }

            @Override
            public void onSessionExpired(String message) {
                CouponPresenter.this.data.showMessage(message);
            }

            @Override
            protected void onSuccess(ApiResponse<CouponLick> data) {
                CouponPresenter.this.data.showCoupon(data);

            }
        };
        // loadCoupon takes no arguments, so repeated calls issue identical requests, and each call
        // adds one more observer to disposables.
        this.extra.loadCoupon().subscribe(observer);
        this.disposables.addDisposable(observer);
    }

    @Override
    public void requestProduct(String productCd, String cityCd, String activityType, String activityCode) {
        // productCd, cityCd, activityType and activityCode pass straight to loadProduct.
        LoadingObserver<ApiResponse<ProductInfo> > observer = new LoadingObserver<ApiResponse<ProductInfo>>(activity, "", true) {
            @Override
            protected void onFailure(String message) {
                CouponPresenter.this.data.showToast(message);
            }

            @Override
            public void onSessionExpired(String message) {
                CouponPresenter.this.data.showMessage(message);
            }

            @Override
            protected void onSuccess(ApiResponse<ProductInfo> data) {
                CouponPresenter.this.data.showProduct(data);
            }
        };
        this.extra.loadProduct(productCd,cityCd,activityType,activityCode).subscribe(observer);
        this.disposables.addDisposable(observer);
    }

}
