/*
 * Feeds the grain home screen with coupon, category list, grain category, roll play and account
 * info loads, two paged product loads and a grain exchange. Each method builds a LoadingObserver
 * whose callbacks send failure text to showToast, session expiry to showMessage, and the whole
 * ApiResponse to a view method on data. It then subscribes that observer to a call on extra and
 * adds it to disposables. Both product loads end in showProducts together with the caller's
 * isAppend flag, so that flag decides how the view merges the new products.
 */
package com.solrito.xcloud.app.mvp.presenter.grainexchange;

import com.solrito.commons.api.LoadingObserver;
import com.solrito.commons.bean.AccountInfo;
import com.solrito.commons.bean.Category;
import com.solrito.commons.bean.ExchangeResult;
import com.solrito.commons.bean.Product;
import com.solrito.commons.bean.grain.CouponLick;
import com.solrito.commons.bean.grain.GrainCategory;
import com.solrito.commons.bean.mili.RollPlay;
import api.ApiResponse;
import app.grain.contract.GrainHomeContract;

import java.util.ArrayList;
import java.util.List;

public class GrainHomePresenter extends GrainHomeContract.Presenter {


    @Override
    public void loadCoupon() {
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
                GrainHomePresenter.this.data.showCoupon(data);
            }
        };
        extra.getCoupon().subscribe(obs);
        disposables.addDisposable(obs);
    }

    @Override
    public void loadCategories(String id) {
         // loadCategories, loadGrainCategory and loadRollPlay pass false as the observer's third
         // argument. loadCoupon, loadAccountInfo and exchangeGrain pass true, and the two product
         // loads decide it from the page.
         LoadingObserver<ApiResponse<List<Category>>> obs = new LoadingObserver<ApiResponse<List<Category>>>(activity,"",false){

             @Override
             protected void onFailure(String msg) {
                 data.showToast(msg);
             }

             @Override
             public void onSessionExpired(String msg) {
                data.showMessage(msg);
             }

             @Override
             protected void onSuccess(ApiResponse<List<Category>> data) {
                // The onSuccess parameter data hides the field, so each success callback in this
                // class reaches the view as GrainHomePresenter.this.data. The failure and session
                // callbacks have no such parameter and use bare data.
                GrainHomePresenter.this.data.showCategories(data);

             }
         };
        extra.getCategories(id).subscribe(obs);
        disposables.addDisposable(obs);
    }

    @Override
    public void loadGrainCategory(String id) {
        LoadingObserver<ApiResponse<GrainCategory>> obs = new LoadingObserver<ApiResponse<GrainCategory>>(activity, "", false) {

            @Override
            protected void onFailure(String msg) {
                data.showToast(msg);
            }

            @Override
            public void onSessionExpired(String msg) {
                data.showMessage(msg);
            }

            @Override
            protected void onSuccess(ApiResponse<GrainCategory> data) {
                GrainHomePresenter.this.data.showGrainCategory(data);
            }
        };
        extra.getGrainCategory(id).subscribe(obs);
        disposables.addDisposable(obs);
    }

    @Override
    public void loadProducts(String storeId, String category, final int page, final boolean isAppend) {
        // The third argument is page==0, so it is true only for the first page: page 0 gives true,
        // while page 1 or 2 gives false. isAppend is final so that onSuccess can capture it and
        // pass it to showProducts.
        LoadingObserver<ApiResponse<List<Product>>> obs= new LoadingObserver<ApiResponse<List<Product>>>(activity,"",page==0) {
            @Override
            protected void onFailure(String msg) {
                data.showToast(msg);
            }

            @Override
            public void onSessionExpired(String msg) {
                data.showMessage(msg);
            }

            @Override
            protected void onSuccess(ApiResponse<List<Product>> data) {
                GrainHomePresenter.this.data.showProducts(data, isAppend);
            }
        };
        extra.getProductsByCategory(storeId,category).subscribe(obs);
        disposables.addDisposable(obs);
    }

    @Override
    public void loadProductsByIds(String category, ArrayList<String> ids, final int page, final boolean isAppend) {
        // The paging rule matches loadProducts: page 0 yields true for the third argument and any
        // other page yields false. The ids list goes to getProducts together with the category,
        // and an empty list is not filtered out here.
        LoadingObserver<ApiResponse<List<Product>>> obs= new LoadingObserver<ApiResponse<List<Product>>>(activity,"",page==0) {
            @Override
            protected void onFailure(String msg) {
                data.showToast(msg);
            }

            @Override
            public void onSessionExpired(String msg) {
                data.showMessage(msg);
            }

            @Override
            protected void onSuccess(ApiResponse<List<Product>> data) {
                GrainHomePresenter.this.data.showProducts(data, isAppend);
            }
        };
        extra.getProducts(category,ids).subscribe(obs);
        disposables.addDisposable(obs);
    }

    @Override
    public void loadRollPlay() {
        LoadingObserver<ApiResponse<RollPlay>> obs= new LoadingObserver<ApiResponse<RollPlay>>(activity,"",false){
            @Override
            protected void onFailure(String msg) {
                data.showToast(msg);
            }

            @Override
            public void onSessionExpired(String msg) {
                data.showMessage(msg);
            }

            @Override
            protected void onSuccess(ApiResponse<RollPlay> data) {
                GrainHomePresenter.this.data.showRollPlay(data);
            }
        };
        extra.getRollPlay().subscribe(obs);
        // loadRollPlay takes no input, so each call issues the same request and adds another
        // observer to disposables.
        disposables.addDisposable(obs);
    }

    @Override
    public void loadAccountInfo(String userId, String type) {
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
                GrainHomePresenter.this.data.showAccountInfo(data);
            }
        };
        // userId and type go to a two-argument getAccountInfo, unlike the four-argument call made
        // in exchangeCoupon of the exchange presenter.
        extra.getAccountInfo(userId, type).subscribe(obs);
        disposables.addDisposable(obs);
    }

    /**
     * num is final so onSuccess can pass it to showExchangeResult next to the response; with num
     * 2, the view receives 2 regardless of what the response carries.
     */
    @Override
    public void exchangeGrain(String storeId, final int num, String goodsId) {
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
                GrainHomePresenter.this.data.showExchangeResult(data, num);
            }
        };
        // storeId, num and goodsId are forwarded unchanged, so a zero or negative num reaches
        // exchangeGrain as given.
        extra.exchangeGrain(storeId, num, goodsId).subscribe(obs);
        disposables.addDisposable(obs);
    }
}
