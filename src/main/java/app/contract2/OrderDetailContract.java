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
        /**
         * Four callbacks here take ApiResponse<BaseResponse>: this one, showRefundApplyResult,
         * showOrderStatus and showOrderDetailsInfo. Calling the wrong one still compiles.
         */
        void showRefundResult(ApiResponse<BaseResponse> response);

        void showRefundReasons(ApiResponse<String> response);

        void showRefundApplyResult(ApiResponse<BaseResponse> response);

        void showRefundCheck(ApiResponse<RefundMallCheckBean> response);

        void showOrderStatus(ApiResponse<BaseResponse> response);

        void showOrderDetailsInfo(ApiResponse<BaseResponse> response);

        void showOrderNumber(ApiResponse<String> response);

        /**
         * orderNum is not part of fetchOrderDetail's result; it is supplied separately.
         */
        void showOrderDetail(ApiResponse<OrderDetailsBean> response, int orderNum);

        /**
         * showBatchAddResult and fetchBatchAdd share their signatures with OrderAddrBatchContract,
         * so one class can implement both interfaces.
         */
        void showBatchAddResult(ApiResponse<Object> response);

        void showRequestResult(ApiResponse<Object> response);
    }

    public interface Model extends BaseModel {
        Observable<ApiResponse<BaseResponse>> fetchRefundResult(String url, String body, String url1, String logId);

        Observable<ApiResponse<String>> fetchRefundReasons();

        /**
         * This is the same ArrayList type that checkRefundItems and submitRefundItems receive, so
         * the list needs no conversion.
         */
        Observable<ApiResponse<BaseResponse>> fetchRefundApplyResult(String url, String url1, String logId, String confidential, ArrayList<OrderItemDtoListBean> orderItemDtoListBeans);

        Observable<ApiResponse<RefundMallCheckBean>> fetchRefundCheck(String url, ArrayList<OrderItemDtoListBean> orderItemDtoListBeans);

        Observable<ApiResponse<BaseResponse>> fetchOrderStatus(String url);

        Observable<ApiResponse<BaseResponse>> fetchOrderDetailsInfo(String url);

        Observable<ApiResponse<String>> fetchOrderNumber(String url, String version);

        Observable<ApiResponse<OrderDetailsBean>> fetchOrderDetail(String url);

        Observable<ApiResponse<Object>> fetchBatchAdd(OrderAddrBatchAdd orderAddrBatchAdd);

        Observable<ApiResponse<Object>> fetchRequestResult(String url, int states, String path, String deliveryType);
    }

    public static abstract class Presenter extends BasePresenter<OrderDetailContract.View2, OrderDetailContract.Model> {
        public abstract void loadRefundReasons();

        public abstract void batchAddOrder(OrderAddrBatchAdd orderAddrBatchAdd);

        public abstract void submitRefund(String url, String url1, String logId, String confidential);

        public abstract void cancelOrder(String url);

        public abstract void loadOrderDetail(String reason);

        public abstract void confirmReceipt(String url, int states);

        public abstract void submitRefundItems(String url, String url1, String logId, String confidential, ArrayList<OrderItemDtoListBean> orderItemDtoListBeans);

        public abstract void checkRefundItems(String url, ArrayList<OrderItemDtoListBean> orderItemDtoListBeans);

        public abstract void updateRefundStatus(String url, String logId);

        /**
         * Takes exactly the parameters of fetchRequestResult, so they can be forwarded in the same
         * order.
         */
        public abstract void requestRefund(String url, int states, String path, String deliveryType);
    }
}
