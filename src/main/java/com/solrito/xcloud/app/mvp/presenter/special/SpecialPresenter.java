/*
 * Loads the special-offer categories and the paged discount lists for a shop, and passes each
 * result to the view held by the base presenter. Each load builds a LoadingObserver. The observer
 * sends success to a view method named for that load, plain failure to showError and session
 * expiry to showSessionExpired. It is then subscribed to the api observable and registered with
 * the base class's disposableManager.
 */
package com.solrito.xcloud.app.mvp.presenter.special;

import com.solrito.commons.api.LoadingObserver;
import com.solrito.commons.bean.SpecialCategoryData;
import com.solrito.commons.bean.SpecialDiscount;

import contract.SpecialContract;

import api.ApiResponse;

public class SpecialPresenter extends SpecialContract.SpecialPresenterBase {
    @Override
    public void loadCategories(String shopId, String catId) {
        LoadingObserver<ApiResponse<SpecialCategoryData>> observer =
            new LoadingObserver<ApiResponse<SpecialCategoryData>>(context, "", false) {
                @Override
                protected void onSuccess(ApiResponse<SpecialCategoryData> data) {
                    view.showCategories(data);
                }
                @Override
                protected void onFailure(String errorMsg) {
                    view.showError(errorMsg);
                }
                @Override
                public void onSessionExpired(String errorMsg) {
                    view.showSessionExpired(errorMsg);
                }
            };
        api.getSpecialCategory(shopId, catId)
            .subscribe(observer);
        disposableManager.addDisposable(observer);
    }

    @Override
    public void loadDiscounts(String shopId, String type, String catId,
                              int pageNum, int pageSize, String keyword, boolean silent) {
        // The observer captures keyword and silent and passes them back to showDiscounts with the
        // page. Each response therefore arrives with the query values it was requested with, even
        // if another request has been made since.
        LoadingObserver<ApiResponse<SpecialDiscount>> observer =
            new LoadingObserver<ApiResponse<SpecialDiscount>>(context, "", true) {
                @Override
                protected void onSuccess(ApiResponse<SpecialDiscount> data) {
                    view.showDiscounts(data, keyword, silent);
                }
                @Override
                protected void onFailure(String errorMsg) {
                    view.showError(errorMsg);
                }
                @Override
                public void onSessionExpired(String errorMsg) {
                    view.showSessionExpired(errorMsg);
                }
            };
        // silent goes to the server as well as to the view. pageNum and pageSize are passed
        // through without any range check here.
        api
            .getSpecialDiscount(shopId, type, catId, pageNum, pageSize, keyword, silent)
            .subscribe(observer);
        disposableManager.addDisposable(observer);
    }
}
