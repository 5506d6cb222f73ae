/*
 * Loads the order tab list on each loadOrderTabs call by subscribing a LoadingObserver to
 * extra.fetchOrderTabs, then registering it with disposables.
 */
package com.solrito.xcloud.app.mvp.presenter.order;

import com.solrito.commons.api.LoadingObserver;
import com.solrito.commons.bean.OrderTabBean;

import java.util.List;

import app.contract2.OrderTabContract;
import api.ApiResponse;

/**
 * activity, data, extra and disposables are inherited from OrderTabContract.Presenter or its
 * parents.
 */
public class OrderTabPresenter extends OrderTabContract.Presenter {

    @Override
    public void loadOrderTabs() {
        LoadingObserver<ApiResponse<List<OrderTabBean>>> subscriber =
                new LoadingObserver<ApiResponse<List<OrderTabBean>>>(activity, "", true) {
                    @Override
                    protected void onSuccess(ApiResponse<List<OrderTabBean>> data) {
                        // The List of OrderTabBean goes to showOrderTabs unchanged. An empty list
                        // is passed along the same way, since nothing here checks its size.
                        OrderTabPresenter.this.data.showOrderTabs(data);
                    }

                    @Override
                    protected void onFailure(String msg) {
                        OrderTabPresenter.this.data.showToast(msg);
                    }

                    @Override
                    public void onSessionExpired(String msg) {
                        OrderTabPresenter.this.data.showMessage(msg);
                    }
                };
        extra.fetchOrderTabs().subscribe(subscriber);
        disposables.addDisposable(subscriber);
    }
}
