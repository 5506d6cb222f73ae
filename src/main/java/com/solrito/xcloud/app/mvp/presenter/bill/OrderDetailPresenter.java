/*
 * Serves the trade detail screen with three independent requests: the order detail, its invoice
 * data, and an offline order looked up by store and coupon number. Each method pairs one model
 * query with a LoadingObserver that forwards the full ApiResponse to a dedicated view method. The
 * observer sends failure text to showToast and session-expiry text to showMessage, and is then
 * registered in the shared disposables collection. The code imposes no order on the three calls,
 * so each can run on its own.
 */
package com.solrito.xcloud.app.mvp.presenter.bill;

import com.solrito.commons.api.LoadingObserver;
import com.solrito.commons.bean.InvoiceData;
import com.solrito.commons.bean.OrderDetail;
import com.solrito.commons.bean.OrderOfflineDetailBean;
import api.ApiResponse;
import contract.TradeDetailContract;

public class OrderDetailPresenter extends TradeDetailContract.Presenter {

    @Override
    public void loadOrderDetail(String orderNo,String saleChannel, String ctStoreId,String hcStoreId)
    {
        // The order number, sale channel and both store ids go to the model unchanged.
        LoadingObserver<ApiResponse<OrderDetail>> observer = new LoadingObserver<ApiResponse<OrderDetail>>(activity, "", true) {
            @Override
            protected void onFailure(String message) {
                view.showToast(message);
            }

            @Override
            public void onSessionExpired(String message) {
                view.showMessage(message);
            }

            @Override
            protected void onSuccess(ApiResponse<OrderDetail> data) {

                view.showOrderDetail(data);
            }
        };
        model.queryOrderDetail(orderNo,saleChannel,ctStoreId,hcStoreId).subscribe(observer);
        disposables.addDisposable(observer);
    }

    @Override
    public void loadInvoiceData(String orderNo)
    {
        // loadInvoiceData is the only one of the three loads that passes false as the observer's
        // third argument; the order detail and offline loads pass true.
        LoadingObserver<ApiResponse<InvoiceData>> observer = new LoadingObserver<ApiResponse<InvoiceData>>(activity, "", false) {
            @Override
            protected void onFailure(String message) {
                view.showToast(message);
            }

            @Override
            public void onSessionExpired(String message) {
                view.showMessage(message);
            }

            @Override
            protected void onSuccess(ApiResponse<InvoiceData> data) {

                view.showInvoiceData(data);
            }
        };
        model.queryInvoice(orderNo).subscribe(observer);
        // Every request here adds one more observer to the same disposables collection used by the
        // other two loads.
        disposables.addDisposable(observer);
    }

    @Override
    public void loadOrderOfflineDetail(String storeId, String couponNo) {
        // storeId and couponNo go to queryOfflineOrder in that order, and the result reaches
        // showOrderOfflineDetail still wrapped in its ApiResponse.
        LoadingObserver<ApiResponse<OrderOfflineDetailBean>> observer = new LoadingObserver<ApiResponse<OrderOfflineDetailBean>>(activity, "", true) {
            @Override
            protected void onFailure(String message) {
                view.showToast(message);
            }

            @Override
            public void onSessionExpired(String message) {
                view.showMessage(message);
            }

            @Override
            protected void onSuccess(ApiResponse<OrderOfflineDetailBean> data) {

                    view.showOrderOfflineDetail(data);
            }
        };
        model.queryOfflineOrder(storeId, couponNo).subscribe(observer);
        disposables.addDisposable(observer);
    }
}
