/*
 * Declares the contract for the order confirmation screen: previewing an order's prices, loading
 * delivery addresses and submitting the order. The presenter methods take screen values such as
 * identifiers and a points type. The model requests take their own argument sets, so each
 * presenter implementation has to map one onto the other before calling the model. Preview and
 * address results reach the view wrapped in ApiResponse, and submission arrives as an unwrapped
 * body. showError takes only a text message.
 */
package app.takeout;

import com.solrito.commons.bean.order.OrderAddressBean;
import com.solrito.commons.bean.takeout.ExpressOrderAddress;
import com.solrito.commons.bean.takeout.MerchantOrder;
import com.solrito.commons.bean.takeout.MerchantOrderRequest;
import com.solrito.commons.bean.takeout.OrderPreviewBean;
import com.solrito.commons.bean.takeout.OrderSubmitBean;
import com.solrito.commons.bean.takeout.PlatformPointUseInfo;
import com.solrito.commons.bean.takeout.TakeOutOrderAddress;

import io.reactivex.Observable;

import java.util.List;

import api.ApiResponse;
import mvp.BaseModel;
import mvp.BasePresenter;
import mvp.BaseView;

public class OrderConfirmContract {

    public interface OrderConfirmView extends BaseView {
        /**
         * The boolean travels with the preview result, so the view receives a flag from the caller
         * alongside the response.
         */
        void showPreview(ApiResponse<OrderPreviewBean> response, boolean addBack);
        void showAddress(ApiResponse<OrderAddressBean> response);
        /**
         * Takes the unwrapped submit body plus a list of integers, the same type as the extraList
         * parameter of submitOrder.
         */
        void showSubmitResult(OrderSubmitBean body, List<Integer> reqBodyList);

        void showError(String message);
    }

    public interface OrderConfirmModel extends BaseModel {
        /**
         * money and integer are strings while totalPointsDeduction is an int, so those amounts
         * must be turned into text before calling.
         */
        Observable<ApiResponse<OrderPreviewBean>> fetchPreview(
                int shippingFeeRate,
                String exceptLoadOrder,
                String asc,
                TakeOutOrderAddress takeoutOrderAddress,
                ExpressOrderAddress expressOrderAddress,
                List<MerchantOrderRequest> merchantOrderRequestList,
                String platform,
                String money,
                String integer,
                int totalPointsDeduction,
                boolean userCouponList);

        Observable<ApiResponse<OrderAddressBean>> fetchAddress(
                int pageCurrent,
                int pageSize,
                boolean type,
                boolean userId);

        /**
         * Takes the merchant order list before the takeout address, and the coupon id as a string.
         */
        Observable<ApiResponse<OrderSubmitBean>> submitOrderRequest(
                int shippingFee,
                String platform,
                String totalShippingFee,
                int fillCard,
                List<MerchantOrder> takeoutOrderAddress,
                TakeOutOrderAddress orderRequestList,
                ExpressOrderAddress expressOrderAddress,
                PlatformPointUseInfo platformPointUseInfo,
                String chioceCouponId,
                String money,
                String integer,
                boolean isCommodity);
    }

    public static abstract class OrderConfirmPresenter
            extends BasePresenter<OrderConfirmView, OrderConfirmModel> {

        public abstract void previewOrder(int shippingFeeRate, String exceptLoadOrder, String asc,
                                          TakeOutOrderAddress takeoutOrderAddress,
                                          ExpressOrderAddress expressOrderAddress,
                                          List<MerchantOrderRequest> merchantOrderList,
                                          String platform, String uuid, String orderNo,
                                          int pointsType, boolean flag);

        public abstract void loadAddress(int page, int size, boolean newQuery, boolean firstLoad);

        /**
         * Carries extraList, which the model request does not take, so it can be passed on to
         * showSubmitResult together with the body.
         */
        public abstract void submitOrder(int shippingFeeRate, String platform, String uuid, int pointsType,
                                         List<MerchantOrder> addresses,
                                         TakeOutOrderAddress takeoutOrderAddress,
                                         ExpressOrderAddress expressOrderAddress,
                                         PlatformPointUseInfo info, String merchantKey,
                                         String payKey, String requestId,
                                         List<Integer> extraList, boolean isSingle);
    }
}
