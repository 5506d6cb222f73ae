/*
 * Contract for an order detail screen: loading the detail, cancelling, confirming receipt, refund
 * reasons, refund checks and applications, and batch adds. Model methods return Observables of
 * ApiResponse whose payload types match the View2 show methods, and Presenter ties both together
 * through BasePresenter's type parameters. Order numbers travel as strings throughout.
 */
package app.contract2;

import com.solrito.commons.bean.order.OrderAddrBatchAdd;
import com.solrito.commons.bean.order.OrderDetailsBean;
import com.solrito.commons.bean.order.OrderItemDtoListBean;
import com.solrito.commons.bean.order.RefundMallCheckBean;

import api.ApiResponse;
import api.BaseResponse;
import io.reactivex.Observable;
import mvp.BaseModel;
import mvp.BasePresenter;
import mvp.BaseView;

import java.util.ArrayList;

/**
 * 订单详情
 */
public class OrderDetailContract {
    public interface View2 extends BaseView {
        void showRefundResult(ApiResponse<BaseResponse> response);

        void showRefundReasons(ApiResponse<String> response);

        void showRefundApplyResult(ApiResponse<BaseResponse> response);

        void showRefundCheck(ApiResponse<RefundMallCheckBean> response);

        void showOrderStatus(ApiResponse<BaseResponse> response);

        void showOrderDetailsInfo(ApiResponse<BaseResponse> response);

        void showOrderNumber(ApiResponse<String> response);

        /**
         * orderNum is neither produced by fetchOrderDetail nor taken by loadOrderDetail, so it is
         * supplied alongside the response rather than inside it.
         */
        void showOrderDetail(ApiResponse<OrderDetailsBean> response, int orderNum);

        void showBatchAddResult(ApiResponse<Object> response);

        void showRequestResult(ApiResponse<Object> response);
    }

    public interface Model extends BaseModel {
        Observable<ApiResponse<BaseResponse>> fetchRefundResult(String orderNo, String addrId, String idCard, String realName);

        Observable<ApiResponse<String>> fetchRefundReasons();

        /**
         * Refund amount and refund type are strings, not numbers. The item list is the same
         * ArrayList type that checkRefundItems passes to fetchRefundCheck.
         */
        Observable<ApiResponse<BaseResponse>> fetchRefundApplyResult(String orderNo, String refundAmount, String info, String refundType, ArrayList<OrderItemDtoListBean> orderItemDtoList);

        Observable<ApiResponse<RefundMallCheckBean>> fetchRefundCheck(String orderNo, ArrayList<OrderItemDtoListBean> orderItemDtoList);

        Observable<ApiResponse<BaseResponse>> fetchOrderStatus(String orderNo);

        Observable<ApiResponse<BaseResponse>> fetchOrderDetailsInfo(String orderNo);

        Observable<ApiResponse<String>> fetchOrderNumber(String orderNo, String orderDesc);

        Observable<ApiResponse<OrderDetailsBean>> fetchOrderDetail(String orderNo);

        Observable<ApiResponse<Object>> fetchBatchAdd(OrderAddrBatchAdd orderAddrBatchAdd);

        /**
         * Has the same parameter list as OrderListContract's fetchOrderRequestResult, with an
         * untyped Object payload.
         */
        Observable<ApiResponse<Object>> fetchRequestResult(String orderNo, int orderStatus, String remark, String memberCode);
    }

    public static abstract class Presenter extends BasePresenter<OrderDetailContract.View2, OrderDetailContract.Model> {
        public abstract void loadRefundReasons();

        public abstract void batchAddOrder(OrderAddrBatchAdd orderAddrBatchAdd);

        /**
         * Parameters match fetchRefundResult one for one, all as strings, including addrId.
         */
        public abstract void submitRefund(String orderNo, String addrId, String idCard, String realName);

        public abstract void cancelOrder(String orderNo);

        public abstract void loadOrderDetail(String orderNo);

        /**
         * The status is an int, like orderStatus in requestRefund.
         */
        public abstract void confirmReceipt(String orderNo, int states);

        public abstract void submitRefundItems(String orderNo, String refundAmount, String info, String refundType, ArrayList<OrderItemDtoListBean> orderItemDtoList);

        public abstract void checkRefundItems(String orderNo, ArrayList<OrderItemDtoListBean> orderItemDtoList);

        /**
         * Its two strings match fetchOrderNumber, whose String result goes to showOrderNumber.
         */
        public abstract void updateRefundStatus(String orderNo, String orderDesc);

        public abstract void requestRefund(String orderNo, int orderStatus, String remark, String memberCode);
    }
}
