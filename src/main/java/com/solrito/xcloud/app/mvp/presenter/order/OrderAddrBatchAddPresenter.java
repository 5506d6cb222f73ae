/*
 * Sends the two requests of an address-based batch flow and hands each reply to the view in the
 * inherited data field. Each method builds a LoadingObserver, subscribes it to one call on extra
 * and then adds it to disposables. In both methods, onFailure calls showToast and onSessionExpired
 * calls showMessage.
 */
package com.solrito.xcloud.app.mvp.presenter.order;

import com.solrito.commons.api.LoadingObserver;
import com.solrito.commons.bean.order.OrderAddrBatchAdd;
import com.solrito.commons.bean.order.OrderAddrProBuyBean;

import java.util.List;

import app.contract2.OrderAddrBatchContract;
import api.ApiResponse;

/**
 * Two requests on one screen: the list for an address and the batch submission. Both observers
 * pass true as the flag.
 */
public class OrderAddrBatchAddPresenter extends OrderAddrBatchContract.Presenter {

    /**
     * orderNo is forwarded unchanged to fetchProBuyListByAddress. The payload is the same
     * OrderAddrProBuyBean list type that OrderAddrProBuyPresenter loads.
     */
    @Override
    public void loadProBuyListByAddress(String orderNo) {
        // A new observer is created on every call, so repeated calls are not merged; each one runs
        // its own subscription and is added to disposables separately.
        LoadingObserver<ApiResponse<List<OrderAddrProBuyBean>>> subscriber =
                new LoadingObserver<ApiResponse<List<OrderAddrProBuyBean>>>(activity, "", true) {
                    @Override
                    protected void onSuccess(ApiResponse<List<OrderAddrProBuyBean>> data) {
                        // The qualified this reaches the presenter's view field, because the
                        // callback parameter named data would otherwise hide it.
                        OrderAddrBatchAddPresenter.this.data.showProBuyList(data);
                    }

                    @Override
                    protected void onFailure(String msg) {
                        OrderAddrBatchAddPresenter.this.data.showToast(msg);
                    }

                    @Override
                    public void onSessionExpired(String msg) {
                        OrderAddrBatchAddPresenter.this.data.showMessage(msg);
                    }
                };
        extra.fetchProBuyListByAddress(orderNo).subscribe(subscriber);
        disposables.addDisposable(subscriber);
    }

    /**
     * item is passed unchanged to fetchBatchAdd and the untyped Object reply goes to
     * showBatchAddResult; OrderDetailPresenter.batchAddOrder makes the same fetchBatchAdd call and
     * reports through a view method of the same name.
     */
    @Override
    public void batchAddOrderItems(OrderAddrBatchAdd item) {
        LoadingObserver<ApiResponse<Object>> subscriber =
                new LoadingObserver<ApiResponse<Object>>(activity, "", true) {
                    @Override
                    protected void onSuccess(ApiResponse<Object> data) {
                        OrderAddrBatchAddPresenter.this.data.showBatchAddResult(data);
                    }

                    @Override
                    protected void onFailure(String msg) {
                        OrderAddrBatchAddPresenter.this.data.showToast(msg);
                    }

                    @Override
                    public void onSessionExpired(String msg) {
                        OrderAddrBatchAddPresenter.this.data.showMessage(msg);
                    }
                };
        extra.fetchBatchAdd(item).subscribe(subscriber);
        disposables.addDisposable(subscriber);
    }
}
