/*
 * Groups the view, model and presenter types for the after-sale application screen. The
 * presenter's abstract methods take screen-level arguments. The model exposes matching server
 * requests as RxJava Observables of ApiResponse, covering refund submission, cancellation,
 * operator location, receipt confirmation, order detail, urging and lookup. Because every
 * presenter method returns void, results can reach the screen only through the view's show
 * callbacks.
 */
package app.takeout;

import com.solrito.commons.bean.takeout.AfterApplyLookupBean;
import com.solrito.commons.bean.takeout.GoodInfoBean;
import com.solrito.commons.bean.takeout.OperatorLocationBean;
import com.solrito.commons.bean.takeout.OrderDetailNewBean;

import io.reactivex.Observable;

import java.util.List;

import api.ApiResponse;
import mvp.BaseModel;
import mvp.BasePresenter;
import mvp.BaseView;

public class AfterApplyContract {

    public interface AfterApplyView extends BaseView {
        void showOperatorLocation(ApiResponse<OperatorLocationBean> response);
        void showStringResult(ApiResponse<String> response);
        /**
         * Pairs the lookup response with a list of goods, so the caller's original list reaches
         * the view together with the server result.
         */
        void showApplyLookup(ApiResponse<AfterApplyLookupBean> response, List<GoodInfoBean> originalGoods);
        /**
         * Carries the order number, customer id, price and refund flow beside the response, so
         * these request values arrive at the view with the result.
         */
        void showSubmitExpressResult(ApiResponse<String> response, String merchantOrderNum, String customerId, double price, String refundFlow);
        void showUrgeResult(ApiResponse<String> response);
        /**
         * Unlike the other callbacks, this one takes the unwrapped body rather than an
         * ApiResponse, so any check of the response status has to happen before it is called.
         */
        void showOrderDetail(OrderDetailNewBean body);
        void showReceiptResult(ApiResponse<String> response);
    }

    public interface AfterApplyModel extends BaseModel {
        Observable<ApiResponse<String>> submitRefundRequest(
                String refundOrderSn,
                String customerId);

        Observable<ApiResponse<String>> cancelApplyRequest(
                String merchantOrderNum);

        Observable<ApiResponse<OperatorLocationBean>> fetchOperatorLocation(
                String serviceProductCode);

        Observable<ApiResponse<String>> confirmReceipt(
                String merchantOrderNum);

        Observable<ApiResponse<OrderDetailNewBean>> fetchOrderDetail(
                String merchantOrderNum);

        Observable<ApiResponse<String>> urgeMerchantRequest(
                String refundOrderSn);

        /**
         * The goods list has the same type as the second argument of showApplyLookup, which lets
         * the same list be handed back to the view.
         */
        Observable<ApiResponse<AfterApplyLookupBean>> lookupApply(
                String orderTableNumber,
                List<GoodInfoBean> refundOrderItemList);
    }

    public static abstract class AfterApplyPresenter
            extends BasePresenter<AfterApplyView, AfterApplyModel> {

        /**
         * The int price is not a parameter of submitRefundRequest, and the customer id that the
         * request needs is not a parameter here.
         */
        public abstract void submitRefund(String refundOrderSn, int totalPrice);
        public abstract void cancelApply(String merchantOrderNum);
        public abstract void loadOperatorLocation(String serviceProductCode);
        public abstract void loadOrderDetail(String orderNum);
        public abstract void urgeMerchant(String refundNum);
        public abstract void loadApplyLookup(String payKey, List<GoodInfoBean> refundItems);
        /**
         * Takes an express type and number that no model method in this contract accepts.
         */
        public abstract void submitReturnExpress(String merchantOrderNum, String customerId,
                                                 double refundPrice, String expressType,
                                                 String expressNum);
    }
}
