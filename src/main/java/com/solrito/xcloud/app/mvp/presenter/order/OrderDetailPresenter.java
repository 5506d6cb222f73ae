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
     * orderNum goes to fetchOrderDetailsInfo, and the plain BaseResponse is shown with
     * showOrderDetailsInfo.
     */
    @Override
    public void cancelOrder(String orderNum) {
        LoadingObserver<ApiResponse<BaseResponse>> subscriber =
                new LoadingObserver<ApiResponse<BaseResponse>>(activity, "", true) {
                    @Override
                    protected void onFailure(String msg) {
                        OrderDetailPresenter.this.data.showToast(msg);
                    }

                    @Override
                    protected void onSuccess(ApiResponse<BaseResponse> data) {
                        OrderDetailPresenter.this.data.showOrderDetailsInfo(data);
                    }

                    @Override
                    public void onSessionExpired(String msg) {
                        OrderDetailPresenter.this.data.showMessage(msg);
                    }
                };
        extra.fetchOrderDetailsInfo(orderNum).subscribe(subscriber);
        disposables.addDisposable(subscriber);
    }

    /**
     * tag is not sent with orderNum. The callback captures it and passes it back to
     * showOrderDetail with the response, so it must stay effectively final.
     */
    @Override
    public void confirmReceipt(String orderNum, int tag) {
        LoadingObserver<ApiResponse<OrderDetailsBean>> subscriber =
                new LoadingObserver<ApiResponse<OrderDetailsBean>>(activity, "", true) {
                    @Override
                    protected void onFailure(String msg) {
                        OrderDetailPresenter.this.data.showToast(msg);
                    }

                    @Override
                    protected void onSuccess(ApiResponse<OrderDetailsBean> data) {
                        OrderDetailPresenter.this.data.showOrderDetail(data, tag);
                    }

                    @Override
                    public void onSessionExpired(String msg) {
                        OrderDetailPresenter.this.data.showMessage(msg);
                    }
                };
        extra.fetchOrderDetail(orderNum).subscribe(subscriber);
        disposables.addDisposable(subscriber);
    }

    /**
     * Both orderNum and orderId are sent to fetchOrderNumber, and the String payload goes to
     * showOrderNumber.
     */
    @Override
    public void updateRefundStatus(String orderNum, String orderId) {
        LoadingObserver<ApiResponse<String>> subscriber =
                new LoadingObserver<ApiResponse<String>>(activity, "", true) {
                    @Override
                    protected void onFailure(String msg) {
                        OrderDetailPresenter.this.data.showToast(msg);
                    }

                    @Override
                    protected void onSuccess(ApiResponse<String> data) {
                        OrderDetailPresenter.this.data.showOrderNumber(data);
                    }

                    @Override
                    public void onSessionExpired(String msg) {
                        OrderDetailPresenter.this.data.showMessage(msg);
                    }
                };
        extra.fetchOrderNumber(orderNum, orderId).subscribe(subscriber);
        disposables.addDisposable(subscriber);
    }

    /**
     * The arguments keep the order orderNum, type, reason, token for fetchRequestResult. The
     * Object payload goes to showRequestResult as is.
     */
    @Override
    public void requestRefund(String orderNum, int type, String reason, String token) {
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
        extra.fetchRequestResult(orderNum, type, reason, token).subscribe(subscriber);
        disposables.addDisposable(subscriber);
    }

    /**
     * refundStatus and list are sent together, and the RefundMallCheckBean result is shown with
     * showRefundCheck.
     */
    @Override
    public void checkRefundItems(String refundStatus, ArrayList<OrderItemDtoListBean> list) {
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
        extra.fetchRefundCheck(refundStatus, list).subscribe(subscriber);
        disposables.addDisposable(subscriber);
    }

    /**
     * Differs from submitRefund by the extra list argument. It reports through
     * showRefundApplyResult instead of showRefundResult.
     */
    @Override
    public void submitRefundItems(String refundStatus, String reason, String describe, String token, ArrayList<OrderItemDtoListBean> list) {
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
        extra.fetchRefundApplyResult(refundStatus, reason, describe, token, list).subscribe(subscriber);
        disposables.addDisposable(subscriber);
    }

    /**
     * The value named token is what fetchOrderStatus receives, and the result goes to
     * showOrderStatus.
     */
    @Override
    public void loadOrderDetail(String token) {
        LoadingObserver<ApiResponse<BaseResponse>> subscriber =
                new LoadingObserver<ApiResponse<BaseResponse>>(activity, "", true) {
                    @Override
                    protected void onFailure(String msg) {
                        OrderDetailPresenter.this.data.showToast(msg);
                    }

                    @Override
                    protected void onSuccess(ApiResponse<BaseResponse> data) {
                        OrderDetailPresenter.this.data.showOrderStatus(data);
                    }

                    @Override
                    public void onSessionExpired(String msg) {
                        OrderDetailPresenter.this.data.showMessage(msg);
                    }
                };
        extra.fetchOrderStatus(token).subscribe(subscriber);
        disposables.addDisposable(subscriber);
    }

    /**
     * refundStatus, reason, describe and token are forwarded in that order to fetchRefundResult.
     */
    @Override
    public void submitRefund(String refundStatus, String reason, String describe, String token) {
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
        extra.fetchRefundResult(refundStatus, reason, describe, token).subscribe(subscriber);
        disposables.addDisposable(subscriber);
    }

    /**
     * Takes no arguments. The reasons arrive as a single String payload and are handed to
     * showRefundReasons as is.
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
     * Uses the same fetchBatchAdd call as OrderAddrBatchAddPresenter.batchAddOrderItems, but
     * reports to this contract's showBatchAddResult.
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
