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

/**
 * Home screen of the grain exchange: coupon, categories, product pages, roll play, account and
 * exchange. Every request is tracked in disposables.
 */
public class GrainHomePresenter extends GrainHomeContract.Presenter {


    @Override
    public void loadCoupon() {
        LoadingObserver<ApiResponse<CouponLick>> obs = new LoadingObserver<ApiResponse<CouponLick>>(activity,"",true) {
            @Override
            protected void onFailure(String msg) {
                view.showToast(msg);
            }

            @Override
            public void onSessionExpired(String msg) {
                view.showMessage(msg);
            }

            @Override
            protected void onSuccess(ApiResponse<CouponLick> data) {
                ((GrainHomeContract.View2) view).showCoupon(data);
            }
        };
        ((GrainHomeContract.Model)model).getCoupon().subscribe(obs);
        disposables.add(obs);
    }

    @Override
    public void loadCategories(String id) {
         // The categories, grain category and roll play requests are built with false as the
         // observer flag, unlike the coupon, account and exchange requests.
         LoadingObserver<ApiResponse<List<Category>>> obs = new LoadingObserver<ApiResponse<List<Category>>>(activity,"",false){

             @Override
             protected void onFailure(String msg) {
                 view.showToast(msg);
             }

             @Override
             public void onSessionExpired(String msg) {
                view.showMessage(msg);
             }

             @Override
             protected void onSuccess(ApiResponse<List<Category>> data) {
                ((GrainHomeContract.View2) view).showCategories(data);

             }
         };
        ((GrainHomeContract.Model)model).getCategories(id).subscribe(obs);
        disposables.add(obs);
    }

    @Override
    public void loadGrainCategory(String id) {
        LoadingObserver<ApiResponse<GrainCategory>> obs = new LoadingObserver<ApiResponse<GrainCategory>>(activity, "", false) {

            @Override
            protected void onFailure(String msg) {
                view.showToast(msg);
            }

            @Override
            public void onSessionExpired(String msg) {
                view.showMessage(msg);
            }

            @Override
            protected void onSuccess(ApiResponse<GrainCategory> data) {
                ((GrainHomeContract.View2) view).showGrainCategory(data);
            }
        };
        ((GrainHomeContract.Model) model).getGrainCategory(id).subscribe(obs);
        disposables.add(obs);
    }

    /**
     * page is not sent to the model; it only sets the observer flag. isAppend is final so the
     * observer can pass it through unchanged to showProducts.
     */
    @Override
    public void loadProducts(String storeId, String category, final int page, final boolean isAppend) {
        // The flag is true only for the first page: page 0 gives true, and page 2 gives false.
        LoadingObserver<ApiResponse<List<Product>>> obs= new LoadingObserver<ApiResponse<List<Product>>>(activity,"",page==0) {
            @Override
            protected void onFailure(String msg) {
                view.showToast(msg);
            }

            @Override
            public void onSessionExpired(String msg) {
                view.showMessage(msg);
            }

            @Override
            protected void onSuccess(ApiResponse<List<Product>> data) {
                ((GrainHomeContract.View2) view).showProducts(data, isAppend);
            }
        };
        ((GrainHomeContract.Model)model).getProductsByCategory(storeId,category).subscribe(obs);
        disposables.add(obs);
    }

    /**
     * Same flag and append handling as loadProducts, but the products are fetched by the given ids
     * within category.
     */
    @Override
    public void loadProductsByIds(String category, ArrayList<String> ids, final int page, final boolean isAppend) {
        LoadingObserver<ApiResponse<List<Product>>> obs= new LoadingObserver<ApiResponse<List<Product>>>(activity,"",page==0) {
            @Override
            protected void onFailure(String msg) {
                view.showToast(msg);
            }

            @Override
            public void onSessionExpired(String msg) {
                view.showMessage(msg);
            }

            @Override
            protected void onSuccess(ApiResponse<List<Product>> data) {
                ((GrainHomeContract.View2) view).showProducts(data, isAppend);
            }
        };
        ((GrainHomeContract.Model)model).getProducts(category,ids).subscribe(obs);
        disposables.add(obs);
    }

    @Override
    public void loadRollPlay() {
        LoadingObserver<ApiResponse<RollPlay>> obs= new LoadingObserver<ApiResponse<RollPlay>>(activity,"",false){
            @Override
            protected void onFailure(String msg) {
                view.showToast(msg);
            }

            @Override
            public void onSessionExpired(String msg) {
                view.showMessage(msg);
            }

            @Override
            protected void onSuccess(ApiResponse<RollPlay> data) {
                ((GrainHomeContract.View2) view).showRollPlay(data);
            }
        };
        ((GrainHomeContract.Model)model).getRollPlay().subscribe(obs);
        disposables.add(obs);
    }

    @Override
    public void loadAccountInfo(String userId, String type) {
        LoadingObserver<ApiResponse<AccountInfo>> obs = new LoadingObserver<ApiResponse<AccountInfo>>(activity,"",true) {
            @Override
            protected void onFailure(String msg) {
                view.showToast(msg);
            }

            @Override
            public void onSessionExpired(String msg) {
                view.showMessage(msg);
            }

            @Override
            protected void onSuccess(ApiResponse<AccountInfo> data) {
                ((GrainHomeContract.View2) view).showAccountInfo(data);
            }
        };
        ((GrainHomeContract.Model)model).getAccountInfo(userId, type).subscribe(obs);
        disposables.add(obs);
    }

    /**
     * num is captured by the observer and returned with the result, so showExchangeResult receives
     * the quantity this call requested.
     */
    @Override
    public void exchangeGrain(String storeId, final int num, String goodsId) {
        LoadingObserver<ApiResponse<ExchangeResult>> obs = new LoadingObserver<ApiResponse<ExchangeResult>>(activity,"",true) {
            @Override
            protected void onFailure(String msg) {
                view.showToast(msg);
            }

            @Override
            public void onSessionExpired(String msg) {
                view.showMessage(msg);
            }

            @Override
            protected void onSuccess(ApiResponse<ExchangeResult> data) {
                ((GrainHomeContract.View2) view).showExchangeResult(data, num);
            }
        };
        ((GrainHomeContract.Model)model).exchangeGrain(storeId, num, goodsId).subscribe(obs);
        disposables.add(obs);
    }
}
