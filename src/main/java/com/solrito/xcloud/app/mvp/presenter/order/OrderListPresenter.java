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
     * orderNumber goes to fetchOrderTime, and the String payload is shown with showOrderTime.
     */
    @Override
    public void loadOrderList(String orderNumber) {
        LoadingObserver<ApiResponse<String>> subscriber =
                new LoadingObserver<ApiResponse<String>>(activity, "", true) {
                    @Override
                    protected void onSuccess(ApiResponse<String> data) {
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
        extra.fetchOrderTime(orderNumber).subscribe(subscriber);
        disposables.addDisposable(subscriber);
    }

    /**
     * The token argument goes to fetchOrderCount, and the response is shown with showOrderToken.
     */
    @Override
    public void loadOrderCount(String token) {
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
        extra.fetchOrderCount(token).subscribe(subscriber);
        disposables.addDisposable(subscriber);
    }

    /**
     * Sends the same four arguments as loadOrderPageWithStatus. This one uses fetchNewOrder with
     * an OrderNewBean payload and calls showNewOrder.
     */
    @Override
    public void loadOrderPage(String order, int status, int page, int size) {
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
        extra.fetchNewOrder(order, status, page, size).subscribe(subscriber);
        disposables.addDisposable(subscriber);
    }

    /**
     * tag is not sent. It only makes the observer flag true when it is 0, so any other tag passes
     * false.
     */
    @Override
    public void loadOrderPageWithStatus(String order, int status, int page, int size, int tag) {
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
        extra.fetchOrderList(order, status, page, size).subscribe(subscriber);
        disposables.addDisposable(subscriber);
    }

    /**
     * order2, status, reason and token go to fetchOrderRequestResult unchanged. The untyped Object
     * payload is passed straight to showRequestResult.
     */
    @Override
    public void requestOrderRefund(String order2, int status, String reason, String token) {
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
        extra.fetchOrderRequestResult(order2, status, reason, token).subscribe(subscriber);
        disposables.addDisposable(subscriber);
    }

    /**
     * order is sent through fetchOrderDetail, and the BaseResponse is shown with showOrderDetail.
     */
    @Override
    public void cancelOrderById(String order) {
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
        extra.fetchOrderDetail(order).subscribe(subscriber);
        disposables.addDisposable(subscriber);
    }

    /**
     * Only method and token are sent. order, method and money are captured by the callback and
     * returned to showOrderPayment with the response, so none of them may be reassigned.
     */
    @Override
    public void submitOrderPayment(String order, String method, double money, String token) {
        LoadingObserver<ApiResponse<String>> subscriber =
                new LoadingObserver<ApiResponse<String>>(activity, "", true) {
                    @Override
                    protected void onSuccess(ApiResponse<String> data) {
                        OrderListPresenter.this.data.showOrderPayment(data, order, method, money);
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
        extra.fetchOrderToken(method, token).subscribe(subscriber);
        disposables.addDisposable(subscriber);
    }

    /**
     * orderId goes to fetchOrderStatusInfo, and the result is shown with showOrderStatus.
     */
    @Override
    public void confirmOrderDelivery(String orderId) {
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
        extra.fetchOrderStatusInfo(orderId).subscribe(subscriber);
        disposables.addDisposable(subscriber);
    }

    /**
     * id, content, images and token are sent in that order through fetchOrderComment. The result
     * is shown with showOrderCount.
     */
    @Override
    public void submitOrderComment(String id, String content, String images, String token) {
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
        extra.fetchOrderComment(id, content, images, token).subscribe(subscriber);
        disposables.addDisposable(subscriber);
    }
}
