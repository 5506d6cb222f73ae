/*
 * Drives the grain exchange screen: it fetches a coupon, fetches a product either by an id pair or
 * by SKU and store, exchanges a coupon for account info, and exchanges a product. Every method
 * follows one pattern: a LoadingObserver with true as its third argument, whose onSuccess passes
 * the whole ApiResponse to a view method on data. That observer is subscribed to a call on extra
 * and then added to disposables. fetchProduct and fetchProductBySku both end in showProduct, so
 * the callback alone does not tell the view which lookup produced the product.
 */
package com.solrito.xcloud.app.mvp.presenter.grainexchange;

import com.solrito.commons.api.LoadingObserver;
import com.solrito.commons.bean.AccountInfo;
import com.solrito.commons.bean.ExchangeResult;
import com.solrito.commons.bean.ProductInfo;
import com.solrito.commons.bean.grain.CouponLick;
import api.ApiResponse;
import app.grain.contract.ExchangeContract;

public class GrainExchangePresenter extends ExchangeContract.Presenter {
    @Override
    public void fetchCoupon() {
        LoadingObserver<ApiResponse<CouponLick>> obs = new LoadingObserver<ApiResponse<CouponLick>>(activity,"",true) {
            @Override
            protected void onFailure(String msg) {
                data.showToast(msg);
            }

            @Override
            public void onSessionExpired(String msg) {
                data.showMessage(msg);
            }

            @Override
            protected void onSuccess(ApiResponse<CouponLick> data) {
                GrainExchangePresenter.this.data.showCoupon(data);
            }
        };
        extra.getCoupon().subscribe(obs);
        disposables.addDisposable(obs);
    }

    @Override
    public void fetchProduct(String id, String kId) {
        LoadingObserver<ApiResponse<ProductInfo>> obs = new LoadingObserver<ApiResponse<ProductInfo>>(activity,"",true) {
            @Override
            protected void onFailure(String msg) {
                data.showToast(msg);
            }

            @Override
            public void onSessionExpired(String msg) {
                data.showMessage(msg);
            }

            @Override
            protected void onSuccess(ApiResponse<ProductInfo> data) {
                GrainExchangePresenter.this.data.showProduct(data);
            }
        };
        extra.getProductDetail(id, kId).subscribe(obs);
        disposables.addDisposable(obs);
    }

    @Override
    public void fetchProductBySku(String skuNo, String storeId) {
        LoadingObserver<ApiResponse<ProductInfo>> obs = new LoadingObserver<ApiResponse<ProductInfo>>(activity,"",true) {
            @Override
            protected void onFailure(String msg) {
                data.showToast(msg);
            }

            @Override
            public void onSessionExpired(String msg) {
                data.showMessage(msg);
            }

            @Override
            protected void onSuccess(ApiResponse<ProductInfo> data) {
                GrainExchangePresenter.this.data.showProduct(data);
            }
        };
        extra.getProductBySku(skuNo, storeId).subscribe(obs);
        disposables.addDisposable(obs);
    }
    @Override
    public void exchangeCoupon(String id, String userId, String opName, String opRemark) {
        // exchangeCoupon sends id, userId, opName and opRemark to getAccountInfo. The reply
        // reaches the view through showAccountInfo rather than through a separate exchange-result
        // method.
        LoadingObserver<ApiResponse<AccountInfo>> obs = new LoadingObserver<ApiResponse<AccountInfo>>(activity,"",true) {
            @Override
            protected void onFailure(String msg) {
                data.showToast(msg);
            }

            @Override
            public void onSessionExpired(String msg) {
                data.showMessage(msg);
            }

            @Override
            protected void onSuccess(ApiResponse<AccountInfo> data) {
                GrainExchangePresenter.this.data.showAccountInfo(data);
            }
        };
        extra.getAccountInfo(id, userId, opName, opRemark).subscribe(obs);
        disposables.addDisposable(obs);
    }

    /**
     * num is final so the anonymous observer can capture it. onSuccess hands num to
     * showExchangeResult alongside the response, so a request for 3 units gives the view 3
     * whatever the response holds.
     */
    @Override
    public void exchangeProduct(String storeId, final int num, String proId, String proUid, String mobile) {
        LoadingObserver<ApiResponse<ExchangeResult>> obs = new LoadingObserver<ApiResponse<ExchangeResult>>(activity,"",true) {
            @Override
            protected void onFailure(String msg) {
                data.showToast(msg);
            }

            @Override
            public void onSessionExpired(String msg) {
                data.showMessage(msg);
            }

            @Override
            protected void onSuccess(ApiResponse<ExchangeResult> data) {
                // Here data is the onSuccess parameter, which hides the field, so the view is
                // reached through GrainExchangePresenter.this.data.
                GrainExchangePresenter.this.data.showExchangeResult(data, num);
            }
        };
        // storeId, num, proId, proUid and mobile are forwarded unchanged. num gets no range check
        // here, so zero or a negative count reaches the call as given.
        extra.exchangeProduct(storeId, num, proId, proUid, mobile).subscribe(obs);
        disposables.addDisposable(obs);
    }
}
