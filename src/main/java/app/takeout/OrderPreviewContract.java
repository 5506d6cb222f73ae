/*
 * MVP contract for an order preview request. The model returns an RxJava Observable of an
 * ApiResponse wrapping OrderPreviewBean. The view has two callbacks, one for the order preview and
 * one for a coupon preview. The abstract presenter, typed to this view and model, declares the one
 * request method.
 */
package app.takeout;

import com.solrito.commons.bean.takeout.ExpressOrderAddress;
import com.solrito.commons.bean.takeout.MerchantOrderRequest;
import com.solrito.commons.bean.takeout.OrderCouponPreviewBean;
import com.solrito.commons.bean.takeout.OrderPreviewBean;
import com.solrito.commons.bean.takeout.TakeOutOrderAddress;

import api.ApiResponse;

import io.reactivex.Observable;

import java.util.List;

import mvp.BaseModel;
import mvp.BasePresenter;
import mvp.BaseView;

public class OrderPreviewContract {


    public interface OrderPreviewModel extends BaseModel {

        Observable<ApiResponse<OrderPreviewBean>> fetchOrderPreview(
                int storeType,
                String storeId,
                String couponId,
                TakeOutOrderAddress address,
                ExpressOrderAddress expressAddress,
                List<MerchantOrderRequest> orders,
                String couponAutoSelected,
                String memo,
                String extraInfo,
                int autoNextDay,
                boolean needPreviewCoupon);
    }

    public interface OrderPreviewView extends BaseView {

        /**
         * Both callbacks get the full ApiResponse rather than just the bean, so whatever status it
         * carries reaches the view with the data.
         */
        void onOrderPreviewLoaded(ApiResponse<OrderPreviewBean> response);

        void onCouponPreviewLoaded(ApiResponse<OrderCouponPreviewBean> response);
    }

    public abstract static class OrderPreviewPresenter extends BasePresenter<OrderPreviewView, OrderPreviewModel> {

        /**
         * Takes the same eleven parameters in the same order as the model's fetchOrderPreview, so
         * arguments can be forwarded by position.
         */
        public abstract void previewOrder(
                int storeType,
                String storeId,
                String couponId,
                TakeOutOrderAddress address,
                ExpressOrderAddress expressAddress,
                List<MerchantOrderRequest> orders,
                String couponAutoSelected,
                String memo,
                String extraInfo,
                int autoNextDay,
                boolean needPreviewCoupon);

    }
}
