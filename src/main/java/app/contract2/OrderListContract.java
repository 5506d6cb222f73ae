/*
 * Contract for order list screens: paged order lists by status or keyword, counts, detail and
 * status lookups, payment, delivery confirmation, cancellation, comments and refund requests.
 * Model returns Observables of ApiResponse and View2 receives them. Presenter is bound to both
 * through BasePresenter's type parameters.
 */
package app.contract2;

import com.solrito.commons.bean.order.OrderList;
import com.solrito.commons.bean.takeout.OrderNewBean;

import api.ApiResponse;
import api.BaseResponse;
import io.reactivex.Observable;
import mvp.BaseModel;
import mvp.BasePresenter;
import mvp.BaseView;

public class OrderListContract {
    public interface View2 extends BaseView {
        void showOrderStatus(ApiResponse<BaseResponse> response);

        void showRequestResult(ApiResponse<Object> response);

        /**
         * Besides the response, the view gets a url, a journal price string and the price as a
         * double, none of which any Model method returns.
         */
        void showOrderPayment(ApiResponse<String> response, String url, String journalPrice, double price);

        void showOrderCount(ApiResponse<BaseResponse> response);

        void showOrderList(ApiResponse<OrderList> response);

        void showOrderTime(ApiResponse<String> response);

        void showOrderToken(ApiResponse<String> response);

        void showOrderDetail(ApiResponse<BaseResponse> response);

        void showNewOrder(ApiResponse<OrderNewBean> response);
    }

    public interface Model extends BaseModel {
        /**
         * orderNo here and in fetchOrderDetail is a String, while fetchOrderRequestResult takes an
         * int status after it.
         */
        Observable<ApiResponse<BaseResponse>> fetchOrderStatusInfo(String orderNo);
        /**
         * number and reason are both strings, and the String result fits showOrderToken.
         */
        Observable<ApiResponse<String>> fetchOrderToken(String number, String reason);

        Observable<ApiResponse<OrderNewBean>> fetchNewOrder(String keyword, int status, int pageNo, int pageSize);

        Observable<ApiResponse<BaseResponse>> fetchOrderDetail(String orderNo);

        Observable<ApiResponse<String>> fetchOrderTime(String orderId);

        /**
         * dataType, page and pageSize are ints in the same order as in loadOrderPage.
         */
        Observable<ApiResponse<OrderList>> fetchOrderList(String statusCd, int dataType, int page, int pageSize);

        Observable<ApiResponse<String>> fetchOrderCount(String orderId);

        Observable<ApiResponse<Object>> fetchOrderRequestResult(String orderNo, int status, String remark, String memberCode);

        /**
         * Takes the same four strings as OrderDetailContract's fetchRefundResult.
         */
        Observable<ApiResponse<BaseResponse>> fetchOrderComment(String orderNo, String addrId, String idCard, String realName);
    }

    public static abstract class Presenter extends BasePresenter<View2, Model> {
        public abstract void loadOrderList(String orderId);

        public abstract void loadOrderCount(String orderId);

        /**
         * Parameters match fetchNewOrder, whose OrderNewBean result fits showNewOrder.
         */
        public abstract void loadOrderPage(String keyword, int status, int pageNo, int pageSize);

        /**
         * The first four parameters line up with fetchOrderList, while flag has no counterpart in
         * any Model method.
         */
        public abstract void loadOrderPageWithStatus(String statusCd, int dataType, int page, int pageSize, int flag);

        public abstract void submitOrderComment(String orderNo, String addrId, String idCard, String realName);

        public abstract void confirmOrderDelivery(String orderNo);

        public abstract void cancelOrderById(String orderNo);

        /**
         * saleAmount is a double, the same type that showOrderPayment receives.
         */
        public abstract void submitOrderPayment(String brandId, String orderNo, double saleAmount, String reason);

        /**
         * Same parameters, in the same order, as fetchOrderRequestResult, whose Object payload
         * fits showRequestResult.
         */
        public abstract void requestOrderRefund(String orderNo, int status, String remark, String memberCode);
    }
}
