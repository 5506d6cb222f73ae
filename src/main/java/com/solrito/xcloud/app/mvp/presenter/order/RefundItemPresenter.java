/*
 * Fetches refund items with a single LoadingObserver that is subscribed to extra.fetchRefundItems
 * and then added to disposables.
 */
package com.solrito.xcloud.app.mvp.presenter.order;

import com.solrito.commons.api.LoadingObserver;
import com.solrito.commons.bean.order.RefundItem;

import java.util.ArrayList;

import app.contract2.RefundItemContract;
import api.ApiResponse;

/**
 * Loads refund items for one orderNo and orderItemNo and passes the ArrayList payload to
 * showRefundItems. Failures become a toast and session expiry goes to showMessage.
 */
public class RefundItemPresenter extends RefundItemContract.Presenter {

    @Override
    public void loadRefundItems(String orderNo, String orderItemNo) {
        LoadingObserver<ApiResponse<ArrayList<RefundItem>>> subscriber =
                new LoadingObserver<ApiResponse<ArrayList<RefundItem>>>(activity, "", true) {
                    @Override
                    protected void onSuccess(ApiResponse<ArrayList<RefundItem>> data) {
                        RefundItemPresenter.this.data.showRefundItems(data);
                    }

                    @Override
                    protected void onFailure(String msg) {
                        RefundItemPresenter.this.data.showToast(msg);
                    }

                    @Override
                    public void onSessionExpired(String msg) {
                        RefundItemPresenter.this.data.showMessage(msg);
                    }
                };
        // orderNo and orderItemNo are forwarded in that order. The reply is passed on without a
        // look at its code or payload, so empty results reach showRefundItems as well.
        extra.fetchRefundItems(orderNo, orderItemNo).subscribe(subscriber);
        disposables.addDisposable(subscriber);
    }
}
