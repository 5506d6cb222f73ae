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
         * url, journalPrice and price arrive alongside the response. price is a double while
         * journalPrice is a String, so they are separate values to keep consistent.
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
         * orderId here and wayId in fetchOrderDetail are Strings, while fetchOrderRequestResult
         * takes an int orderId.
         */
        Observable<ApiResponse<BaseResponse>> fetchOrderStatusInfo(String orderId);
        Observable<ApiResponse<String>> fetchOrderToken(String url, String requestBody);

        Observable<ApiResponse<OrderNewBean>> fetchNewOrder(String id, int page, int states, int advAid);

        Observable<ApiResponse<BaseResponse>> fetchOrderDetail(String wayId);

        Observable<ApiResponse<String>> fetchOrderTime(String url);

        /**
         * page, pageSize and advAid are ints in the same order as in loadOrderPage.
         */
        Observable<ApiResponse<OrderList>> fetchOrderList(String url, int page, int pageSize, int advAid);

        Observable<ApiResponse<String>> fetchOrderCount(String type);

        Observable<ApiResponse<Object>> fetchOrderRequestResult(String url, int orderId, String createId, String productId);

        Observable<ApiResponse<BaseResponse>> fetchOrderComment(String url, String url1, String type, String images);
    }

    public static abstract class Presenter extends BasePresenter<View2, Model> {
        public abstract void loadOrderList(String reason);

        public abstract void loadOrderCount(String status);

        public abstract void loadOrderPage(String url, int page, int pageSize, int advAid);

        public abstract void loadOrderPageWithStatus(String url, int requestType, int advAid, int status, int flag);

        public abstract void submitOrderComment(String url, String content, String variables, String type);

        public abstract void confirmOrderDelivery(String url);

        public abstract void cancelOrderById(String url);

        /**
         * price is a double, the same type that showOrderPayment receives.
         */
        public abstract void submitOrderPayment(String url, String type, double price, String flag);

        public abstract void requestOrderRefund(String url, int requestType, String advAid, String variables);
    }
}
