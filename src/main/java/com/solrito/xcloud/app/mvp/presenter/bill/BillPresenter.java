/*
 * Fetches a page of bills and the bill statistics for the view. Each load method builds a
 * LoadingObserver whose callbacks forward the ApiResponse to the view. It then subscribes that
 * observer to the matching model query and registers it in the inherited disposables collection.
 * In both loads, session-expiry messages go to view.showMessage. Failure messages reach
 * view.showToast only in the statistics load.
 */
package com.solrito.xcloud.app.mvp.presenter.bill;

import com.solrito.commons.api.LoadingObserver;
import com.solrito.commons.bean.BillList;
import com.solrito.commons.bean.BillStatistics;
import com.solrito.commons.bean.requestbean.BillRequest;
import api.ApiResponse;
import contract.BillContract;

public class BillPresenter extends BillContract.Presenter {

    /**
     * pageNo, pageSize and the request pass unchanged to queryBillList, and showBillList receives
     * the whole ApiResponse rather than its getData() payload.
     */
    @Override
    public void loadBillList(int pageNo, int pageSize, BillRequest request) {

        // The view must implement BillContract.BillView.
        LoadingObserver<ApiResponse<BillList>> observer = new LoadingObserver<ApiResponse<BillList>>(activity, "", true) {
            @Override
            public void onSessionExpired(String message) {
                view.showMessage(message);
            }

            @Override
            protected void onSuccess(ApiResponse<BillList> data) {
                view.showBillList(data);
            }

            @Override
            protected void onFailure(String message) {

            }
        };
        model.queryBillList(pageNo, pageSize, request).subscribe(observer);
        // Registering after subscribe puts this observer in the same disposables collection that
        // the statistics load also adds to.
        disposables.addDisposable(observer);
    }

    @Override
    public void loadBillStatistics(BillRequest request) {

        LoadingObserver<ApiResponse<BillStatistics>> observer = new LoadingObserver<ApiResponse<BillStatistics>>(activity, "", true) {
            @Override
            protected void onFailure(String message) {
                view.showToast(message);
            }

            @Override
            public void onSessionExpired(String message) {
                view.showMessage(message);
            }

            @Override
            protected void onSuccess(ApiResponse<BillStatistics> data) {

                view.showStatistics(data);
            }
        };
        model.queryBillStatistics(request).subscribe(observer);
        disposables.addDisposable(observer);
    }
}
