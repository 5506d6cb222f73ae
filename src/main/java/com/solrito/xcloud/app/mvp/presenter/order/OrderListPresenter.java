/*
 * Sends the requests of an order list screen and hands each reply to a view method on the
 * inherited data field. Each of the nine methods creates a LoadingObserver, subscribes it to one
 * call on extra, and then adds it to disposables. The flag is tag == 0 in loadOrderPageWithStatus
 * and true in the other eight. Only submitOrderPayment passes values besides the reply to the
 * view, and no method looks at the reply code before forwarding it.
 */
package com.solrito.xcloud.app.mvp.presenter.order;

import com.solrito.commons.api.LoadingObserver;
import com.solrito.commons.bean.order.OrderList;
import com.solrito.commons.bean.takeout.OrderNewBean;

import app.contract2.OrderListContract;
import api.ApiResponse;
import api.BaseResponse;

/**
 * Order list actions. Every method handles failure with a toast and session expiry with
 * showMessage.
 */
public class OrderListPresenter extends OrderListContract.Presenter {

    /**
     * orderId goes to fetchOrderTime, and the String payload is shown with showOrderTime.
     */
    @Override
    public void loadOrderList(String orderId) {
        LoadingObserver<ApiResponse<String>> subscriber =
                new LoadingObserver<ApiResponse<String>>(activity, "", true) {
                    @Override
                    protected void onSuccess(ApiResponse<String> data) {
                        // The qualified this is needed because the onSuccess parameter named data
                        // hides the presenter's view field.
                        OrderListPresenter.this.data.showOrderTime(data);
                    }

                    @Override
                    protected void onFailure(String msg) {
                        OrderListPresenter.this.data.showToast(msg);
                    }

                    @Override
                    public void onSessionExpired(String msg) {
                        OrderListPresenter.this.data.showMessage(msg);
                    }
                };
        extra.fetchOrderTime(orderId).subscribe(subscriber);
        // The observer is subscribed first and then registered with disposables, the order that
        // every method in this class keeps.
        disposables.addDisposable(subscriber);
    }

    /**
     * The orderId argument goes to fetchOrderCount, and the response is shown with showOrderToken.
     */
    @Override
    public void loadOrderCount(String orderId) {
        LoadingObserver<ApiResponse<String>> subscriber =
                new LoadingObserver<ApiResponse<String>>(activity, "", true) {
                    @Override
                    protected void onSuccess(ApiResponse<String> data) {
                        OrderListPresenter.this.data.showOrderToken(data);
                    }

                    @Override
                    protected void onFailure(String msg) {
                        OrderListPresenter.this.data.showToast(msg);
                    }

                    @Override
                    public void onSessionExpired(String msg) {
                        OrderListPresenter.this.data.showMessage(msg);
                    }
                };
        extra.fetchOrderCount(orderId).subscribe(subscriber);
        disposables.addDisposable(subscriber);
    }

    /**
     * keyword, status, pageNo and pageSize go to fetchNewOrder in that order, and the OrderNewBean
     * page goes to showNewOrder. No argument affects the flag, which stays true.
     */
    @Override
    public void loadOrderPage(String keyword, int status, int pageNo, int pageSize) {
        LoadingObserver<ApiResponse<OrderNewBean>> subscriber =
                new LoadingObserver<ApiResponse<OrderNewBean>>(activity, "", true) {
                    @Override
                    protected void onSuccess(ApiResponse<OrderNewBean> data) {
                        OrderListPresenter.this.data.showNewOrder(data);
                    }

                    @Override
                    protected void onFailure(String msg) {
                        OrderListPresenter.this.data.showToast(msg);
                    }

                    @Override
                    public void onSessionExpired(String msg) {
                        OrderListPresenter.this.data.showMessage(msg);
                    }
                };
        extra.fetchNewOrder(keyword, status, pageNo, pageSize).subscribe(subscriber);
        disposables.addDisposable(subscriber);
    }

    /**
     * statusCd is a String while dataType, page and pageSize are ints, and all four reach
     * fetchOrderList unchanged. tag only chooses the flag: with tag 0 it is true and with tag 2 it
     * is false, and the request is the same in both cases.
     */
    @Override
    public void loadOrderPageWithStatus(String statusCd, int dataType, int page, int pageSize, int tag) {
        LoadingObserver<ApiResponse<OrderList>> subscriber =
                new LoadingObserver<ApiResponse<OrderList>>(activity, "", tag == 0) {
                    @Override
                    protected void onSuccess(ApiResponse<OrderList> data) {
                        OrderListPresenter.this.data.showOrderList(data);
                    }

                    @Override
                    protected void onFailure(String msg) {
                        OrderListPresenter.this.data.showToast(msg);
                    }

                    @Override
                    public void onSessionExpired(String msg) {
                        OrderListPresenter.this.data.showMessage(msg);
                    }
                };
        extra.fetchOrderList(statusCd, dataType, page, pageSize).subscribe(subscriber);
        disposables.addDisposable(subscriber);
    }

    /**
     * orderNo, status, remark and memberCode go to fetchOrderRequestResult unchanged. The untyped Object
     * payload is passed straight to showRequestResult.
     */
    @Override
    public void requestOrderRefund(String orderNo, int status, String remark, String memberCode) {
        // A new observer is built on each call, so repeated taps send repeated requests; nothing
        // here merges or skips them.
        LoadingObserver<ApiResponse<Object>> subscriber =
                new LoadingObserver<ApiResponse<Object>>(activity, "", true) {
                    @Override
                    protected void onSuccess(ApiResponse<Object> data) {
                        OrderListPresenter.this.data.showRequestResult(data);
                    }

                    @Override
                    protected void onFailure(String msg) {
                        OrderListPresenter.this.data.showToast(msg);
                    }

                    @Override
                    public void onSessionExpired(String msg) {
                        OrderListPresenter.this.data.showMessage(msg);
                    }
                };
        // This has the same four-value shape as OrderDetailPresenter.requestRefund, but it calls
        // fetchOrderRequestResult. The int status is not range-checked before sending.
        extra.fetchOrderRequestResult(orderNo, status, remark, memberCode).subscribe(subscriber);
        disposables.addDisposable(subscriber);
    }

    /**
     * orderNo is sent through fetchOrderDetail, and the BaseResponse is shown with showOrderDetail.
     */
    @Override
    public void cancelOrderById(String orderNo) {
        LoadingObserver<ApiResponse<BaseResponse>> subscriber =
                new LoadingObserver<ApiResponse<BaseResponse>>(activity, "", true) {
                    @Override
                    protected void onSuccess(ApiResponse<BaseResponse> data) {
                        OrderListPresenter.this.data.showOrderDetail(data);
                    }

                    @Override
                    protected void onFailure(String msg) {
                        OrderListPresenter.this.data.showToast(msg);
                    }

                    @Override
                    public void onSessionExpired(String msg) {
                        OrderListPresenter.this.data.showMessage(msg);
                    }
                };
        // A method named fetchOrderDetail on extra is also called by
        // OrderDetailPresenter.confirmReceipt, where the reply is typed
        // ApiResponse<OrderDetailsBean>; here the reply is typed ApiResponse<BaseResponse>.
        extra.fetchOrderDetail(orderNo).subscribe(subscriber);
        disposables.addDisposable(subscriber);
    }

    /**
     * Only orderNo and reason are sent. brandId, orderNo and saleAmount are captured by the callback and
     * returned to showOrderPayment with the response, so none of them may be reassigned.
     */
    @Override
    public void submitOrderPayment(String brandId, String orderNo, double saleAmount, String reason) {
        // Worked example: submitOrderPayment(b, n, 12.5, r) sends fetchOrderToken(n, r) and, on
        // success, calls showOrderPayment(reply, b, n, 12.5). orderNo is both sent and echoed
        // back, and saleAmount stays a double that is never rounded or formatted here.
        LoadingObserver<ApiResponse<String>> subscriber =
                new LoadingObserver<ApiResponse<String>>(activity, "", true) {
                    @Override
                    protected void onSuccess(ApiResponse<String> data) {
                        OrderListPresenter.this.data.showOrderPayment(data, brandId, orderNo, saleAmount);
                    }

                    @Override
                    protected void onFailure(String msg) {
                        OrderListPresenter.this.data.showToast(msg);
                    }

                    @Override
                    public void onSessionExpired(String msg) {
                        OrderListPresenter.this.data.showMessage(msg);
                    }
                };
        extra.fetchOrderToken(orderNo, reason).subscribe(subscriber);
        disposables.addDisposable(subscriber);
    }

    /**
     * orderNo goes to fetchOrderStatusInfo, and the result is shown with showOrderStatus.
     */
    @Override
    public void confirmOrderDelivery(String orderNo) {
        LoadingObserver<ApiResponse<BaseResponse>> subscriber =
                new LoadingObserver<ApiResponse<BaseResponse>>(activity, "", true) {
                    @Override
                    protected void onSuccess(ApiResponse<BaseResponse> data) {
                        OrderListPresenter.this.data.showOrderStatus(data);
                    }

                    @Override
                    protected void onFailure(String msg) {
                        OrderListPresenter.this.data.showToast(msg);
                    }

                    @Override
                    public void onSessionExpired(String msg) {
                        OrderListPresenter.this.data.showMessage(msg);
                    }
                };
        extra.fetchOrderStatusInfo(orderNo).subscribe(subscriber);
        disposables.addDisposable(subscriber);
    }

    /**
     * orderNo, addrId, idCard and realName are sent in that order through fetchOrderComment. The result
     * is shown with showOrderCount.
     */
    @Override
    public void submitOrderComment(String orderNo, String addrId, String idCard, String realName) {
        LoadingObserver<ApiResponse<BaseResponse>> subscriber =
                new LoadingObserver<ApiResponse<BaseResponse>>(activity, "", true) {
                    @Override
                    protected void onSuccess(ApiResponse<BaseResponse> data) {
                        OrderListPresenter.this.data.showOrderCount(data);
                    }

                    @Override
                    protected void onFailure(String msg) {
                        OrderListPresenter.this.data.showToast(msg);
                    }

                    @Override
                    public void onSessionExpired(String msg) {
                        OrderListPresenter.this.data.showMessage(msg);
                    }
                };
        extra.fetchOrderComment(orderNo, addrId, idCard, realName).subscribe(subscriber);
        disposables.addDisposable(subscriber);
    }
}
