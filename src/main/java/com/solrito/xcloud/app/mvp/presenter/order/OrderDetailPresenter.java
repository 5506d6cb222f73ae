/*
 * Sends the requests of an order detail screen and hands each reply to a view method on the
 * inherited data field. These cover order status and details, refund checks and submissions,
 * refund reasons, and batch adding. Each of the ten methods creates a LoadingObserver, subscribes
 * it to one call on extra, and then adds it to disposables. onFailure always calls showToast and
 * onSessionExpired always calls showMessage, and no method here inspects the reply code. Only
 * confirmReceipt passes a value besides the reply into the view.
 */
package com.solrito.xcloud.app.mvp.presenter.order;

import com.solrito.commons.api.LoadingObserver;
import com.solrito.commons.bean.order.OrderAddrBatchAdd;
import com.solrito.commons.bean.order.OrderDetailsBean;
import com.solrito.commons.bean.order.OrderItemDtoListBean;
import com.solrito.commons.bean.order.RefundMallCheckBean;

import java.util.ArrayList;

import app.contract2.OrderDetailContract;
import api.ApiResponse;
import api.BaseResponse;

/**
 * Actions on one order's detail screen. Every observer passes true as the flag.
 */
public class OrderDetailPresenter extends OrderDetailContract.Presenter {

    /**
     * orderNo goes to fetchOrderDetailsInfo, and the plain BaseResponse is shown with
     * showOrderDetailsInfo.
     */
    @Override
    public void cancelOrder(String orderNo) {
        // A new observer is created on every call, so two cancelOrder calls in a row run as two
        // separate subscriptions, each added to disposables; nothing here drops a duplicate
        // request.
        LoadingObserver<ApiResponse<BaseResponse>> subscriber =
                new LoadingObserver<ApiResponse<BaseResponse>>(activity, "", true) {
                    @Override
                    protected void onFailure(String msg) {
                        OrderDetailPresenter.this.data.showToast(msg);
                    }

                    @Override
                    protected void onSuccess(ApiResponse<BaseResponse> data) {
                        // The qualified this is needed because the onSuccess parameter named data
                        // hides the presenter's view field.
                        OrderDetailPresenter.this.data.showOrderDetailsInfo(data);
                    }

                    @Override
                    public void onSessionExpired(String msg) {
                        OrderDetailPresenter.this.data.showMessage(msg);
                    }
                };
        extra.fetchOrderDetailsInfo(orderNo).subscribe(subscriber);
        // Subscribing before addDisposable means the container receives the observer whose request
        // is already running, which is the order every method in this class follows.
        disposables.addDisposable(subscriber);
    }

    /**
     * tag is not sent with orderNo. The callback captures it and passes it back to
     * showOrderDetail with the response, so it must stay effectively final.
     */
    @Override
    public void confirmReceipt(String orderNo, int tag) {
        LoadingObserver<ApiResponse<OrderDetailsBean>> subscriber =
                new LoadingObserver<ApiResponse<OrderDetailsBean>>(activity, "", true) {
                    @Override
                    protected void onFailure(String msg) {
                        OrderDetailPresenter.this.data.showToast(msg);
                    }

                    @Override
                    protected void onSuccess(ApiResponse<OrderDetailsBean> data) {
                        // Worked example: confirmReceipt(orderNo, 3) sends only orderNo to
                        // fetchOrderDetail, and when the reply arrives the view gets
                        // showOrderDetail(reply, 3).
                        OrderDetailPresenter.this.data.showOrderDetail(data, tag);
                    }

                    @Override
                    public void onSessionExpired(String msg) {
                        OrderDetailPresenter.this.data.showMessage(msg);
                    }
                };
        extra.fetchOrderDetail(orderNo).subscribe(subscriber);
        disposables.addDisposable(subscriber);
    }

    /**
     * Both orderNo and orderDesc are sent to fetchOrderNumber, and the String payload goes to
     * showOrderNumber.
     */
    @Override
    public void updateRefundStatus(String orderNo, String orderDesc) {
        LoadingObserver<ApiResponse<String>> subscriber =
                new LoadingObserver<ApiResponse<String>>(activity, "", true) {
                    @Override
                    protected void onFailure(String msg) {
                        OrderDetailPresenter.this.data.showToast(msg);
                    }

                    @Override
                    protected void onSuccess(ApiResponse<String> data) {
                        // The String payload is passed on without any check of its code or
                        // content.
                        OrderDetailPresenter.this.data.showOrderNumber(data);
                    }

                    @Override
                    public void onSessionExpired(String msg) {
                        OrderDetailPresenter.this.data.showMessage(msg);
                    }
                };
        extra.fetchOrderNumber(orderNo, orderDesc).subscribe(subscriber);
        disposables.addDisposable(subscriber);
    }

    /**
     * The arguments keep the order orderNo, orderStatus, remark, memberCode for fetchRequestResult. The
     * Object payload goes to showRequestResult as is.
     */
    @Override
    public void requestRefund(String orderNo, int orderStatus, String remark, String memberCode) {
        LoadingObserver<ApiResponse<Object>> subscriber =
                new LoadingObserver<ApiResponse<Object>>(activity, "", true) {
                    @Override
                    protected void onFailure(String msg) {
                        OrderDetailPresenter.this.data.showToast(msg);
                    }

                    @Override
                    protected void onSuccess(ApiResponse<Object> data) {
                        OrderDetailPresenter.this.data.showRequestResult(data);
                    }

                    @Override
                    public void onSessionExpired(String msg) {
                        OrderDetailPresenter.this.data.showMessage(msg);
                    }
                };
        // Worked example: requestRefund(orderNo, 2, remark, memberCode) calls
        // fetchRequestResult(orderNo, 2, remark, memberCode). orderStatus is the only int and is
        // not range-checked here.
        extra.fetchRequestResult(orderNo, orderStatus, remark, memberCode).subscribe(subscriber);
        disposables.addDisposable(subscriber);
    }

    /**
     * orderNo and orderItemDtoList are sent together, and the RefundMallCheckBean result is shown with
     * showRefundCheck.
     */
    @Override
    public void checkRefundItems(String orderNo, ArrayList<OrderItemDtoListBean> orderItemDtoList) {
        LoadingObserver<ApiResponse<RefundMallCheckBean>> subscriber =
                new LoadingObserver<ApiResponse<RefundMallCheckBean>>(activity, "", true) {
                    @Override
                    protected void onFailure(String msg) {
                        OrderDetailPresenter.this.data.showToast(msg);
                    }

                    @Override
                    protected void onSuccess(ApiResponse<RefundMallCheckBean> data) {
                        OrderDetailPresenter.this.data.showRefundCheck(data);
                    }

                    @Override
                    public void onSessionExpired(String msg) {
                        OrderDetailPresenter.this.data.showMessage(msg);
                    }
                };
        // The list object given by the caller is the one passed to fetchRefundCheck. This method
        // neither copies nor filters it, so an empty list is sent as is.
        extra.fetchRefundCheck(orderNo, orderItemDtoList).subscribe(subscriber);
        disposables.addDisposable(subscriber);
    }

    /**
     * Differs from submitRefund by the extra orderItemDtoList argument. It reports through
     * showRefundApplyResult instead of showRefundResult.
     */
    @Override
    public void submitRefundItems(String orderNo, String refundAmount, String info, String refundType, ArrayList<OrderItemDtoListBean> orderItemDtoList) {
        LoadingObserver<ApiResponse<BaseResponse>> subscriber =
                new LoadingObserver<ApiResponse<BaseResponse>>(activity, "", true) {
                    @Override
                    protected void onFailure(String msg) {
                        OrderDetailPresenter.this.data.showToast(msg);
                    }

                    @Override
                    protected void onSuccess(ApiResponse<BaseResponse> data) {
                        OrderDetailPresenter.this.data.showRefundApplyResult(data);
                    }

                    @Override
                    public void onSessionExpired(String msg) {
                        OrderDetailPresenter.this.data.showMessage(msg);
                    }
                };
        // refundAmount is a String and is not parsed or rounded in this presenter, so its format
        // is whatever the caller supplies. orderItemDtoList is passed last, after refundType.
        extra.fetchRefundApplyResult(orderNo, refundAmount, info, refundType, orderItemDtoList).subscribe(subscriber);
        disposables.addDisposable(subscriber);
    }

    /**
     * orderNo is what fetchOrderStatus receives, and the result goes to
     * showOrderStatus.
     */
    @Override
    public void loadOrderDetail(String orderNo) {
        LoadingObserver<ApiResponse<BaseResponse>> subscriber =
                new LoadingObserver<ApiResponse<BaseResponse>>(activity, "", true) {
                    @Override
                    protected void onFailure(String msg) {
                        OrderDetailPresenter.this.data.showToast(msg);
                    }

                    @Override
                    protected void onSuccess(ApiResponse<BaseResponse> data) {
                        // loadOrderDetail and confirmReceipt both take one orderNo but call
                        // different extra methods, fetchOrderStatus here and fetchOrderDetail
                        // there, and they report through different view methods.
                        OrderDetailPresenter.this.data.showOrderStatus(data);
                    }

                    @Override
                    public void onSessionExpired(String msg) {
                        OrderDetailPresenter.this.data.showMessage(msg);
                    }
                };
        extra.fetchOrderStatus(orderNo).subscribe(subscriber);
        disposables.addDisposable(subscriber);
    }

    /**
     * orderNo, addrId, idCard and realName are forwarded in that order to fetchRefundResult.
     */
    @Override
    public void submitRefund(String orderNo, String addrId, String idCard, String realName) {
        LoadingObserver<ApiResponse<BaseResponse>> subscriber =
                new LoadingObserver<ApiResponse<BaseResponse>>(activity, "", true) {
                    @Override
                    protected void onFailure(String msg) {
                        OrderDetailPresenter.this.data.showToast(msg);
                    }

                    @Override
                    protected void onSuccess(ApiResponse<BaseResponse> data) {
                        OrderDetailPresenter.this.data.showRefundResult(data);
                    }

                    @Override
                    public void onSessionExpired(String msg) {
                        OrderDetailPresenter.this.data.showMessage(msg);
                    }
                };
        // All four values are Strings, including addrId, and none is checked for null or emptiness
        // before the call.
        extra.fetchRefundResult(orderNo, addrId, idCard, realName).subscribe(subscriber);
        disposables.addDisposable(subscriber);
    }

    /**
     * Takes no input and always passes true. The reasons arrive as one String payload for
     * showRefundReasons, so any splitting into separate reasons happens outside this class.
     */
    @Override
    public void loadRefundReasons() {
        LoadingObserver<ApiResponse<String>> subscriber =
                new LoadingObserver<ApiResponse<String>>(activity, "", true) {
                    @Override
                    protected void onFailure(String msg) {
                        OrderDetailPresenter.this.data.showToast(msg);
                    }

                    @Override
                    protected void onSuccess(ApiResponse<String> data) {
                        OrderDetailPresenter.this.data.showRefundReasons(data);
                    }

                    @Override
                    public void onSessionExpired(String msg) {
                        OrderDetailPresenter.this.data.showMessage(msg);
                    }
                };
        extra.fetchRefundReasons().subscribe(subscriber);
        disposables.addDisposable(subscriber);
    }

    /**
     * Sends item unchanged to fetchBatchAdd, the same call that
     * OrderAddrBatchAddPresenter.batchAddOrderItems makes, and shows the untyped Object reply with
     * showBatchAddResult.
     */
    @Override
    public void batchAddOrder(OrderAddrBatchAdd item) {
        LoadingObserver<ApiResponse<Object>> subscriber =
                new LoadingObserver<ApiResponse<Object>>(activity, "", true) {
                    @Override
                    protected void onFailure(String msg) {
                        OrderDetailPresenter.this.data.showToast(msg);
                    }

                    @Override
                    protected void onSuccess(ApiResponse<Object> data) {
                        OrderDetailPresenter.this.data.showBatchAddResult(data);
                    }

                    @Override
                    public void onSessionExpired(String msg) {
                        OrderDetailPresenter.this.data.showMessage(msg);
                    }
                };
        extra.fetchBatchAdd(item).subscribe(subscriber);
        disposables.addDisposable(subscriber);
    }
}
