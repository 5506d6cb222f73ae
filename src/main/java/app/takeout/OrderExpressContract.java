/*
 * Declares the contract for loading an order's shipment tracking. loadExpress takes an order
 * number, fetchExpress requests the tracking by sub-order number as an Observable, and showExpress
 * receives the wrapped result.
 */
package app.takeout;

import com.solrito.commons.bean.takeout.OrderExpressBean;

import io.reactivex.Observable;

import api.ApiResponse;
import mvp.BaseModel;
import mvp.BasePresenter;
import mvp.BaseView;

public class OrderExpressContract {

    public interface OrderExpressView extends BaseView {
        void showExpress(ApiResponse<OrderExpressBean> response);
    }

    public interface OrderExpressModel extends BaseModel {
        Observable<ApiResponse<OrderExpressBean>> fetchExpress(
                String subOrderNumber);
    }

    public static abstract class OrderExpressPresenter
            extends BasePresenter<OrderExpressView, OrderExpressModel> {

        public abstract void loadExpress(String orderNo);
    }
}
