/*
 * Fetches a list for one order number by subscribing a single LoadingObserver to
 * extra.fetchProBuyList and then adding it to disposables.
 */
package com.solrito.xcloud.app.mvp.presenter.order;

import com.solrito.commons.api.LoadingObserver;
import com.solrito.commons.bean.order.OrderAddrProBuyBean;

import java.util.List;

import app.contract2.ProBuyContract;
import api.ApiResponse;

/**
 * Loads the list for one orderNo and hands it to ProBuyContract.View2.showProBuyList. Failures
 * become a toast and session expiry goes to showMessage.
 */
public class OrderAddrProBuyPresenter extends ProBuyContract.Presenter {

    @Override
    public void loadProBuyList(String orderNo) {
        LoadingObserver<ApiResponse<List<OrderAddrProBuyBean>>> subscriber =
                new LoadingObserver<ApiResponse<List<OrderAddrProBuyBean>>>(activity, "", true) {
                    @Override
                    protected void onSuccess(ApiResponse<List<OrderAddrProBuyBean>> data) {
                        // The reply is forwarded without reading its code or payload, so an empty
                        // list reaches the view the same way a full one does.
                        OrderAddrProBuyPresenter.this.data.showProBuyList(data);
                    }

                    @Override
                    protected void onFailure(String msg) {
                        OrderAddrProBuyPresenter.this.data.showToast(msg);
                    }

                    @Override
                    public void onSessionExpired(String msg) {
                        OrderAddrProBuyPresenter.this.data.showMessage(msg);
                    }
                };
        // This calls fetchProBuyList, whereas OrderAddrBatchAddPresenter.loadProBuyListByAddress
        // sends orderNo to fetchProBuyListByAddress; both deliver a List of OrderAddrProBuyBean to
        // a view method named showProBuyList.
        extra.fetchProBuyList(orderNo).subscribe(subscriber);
        disposables.addDisposable(subscriber);
    }
}
