/*
 * Fetches the order tab definitions for the order tab model, using a call that takes no request
 * body, composed with RxSchedulers.ioToMain.
 */
package app.order.remote;

import com.solrito.commons.bean.OrderTabBean;

import io.reactivex.Observable;

import java.util.List;

import api.ApiResponse;
import app.contract2.OrderTabContract;
import com.solrito.commons.api.ApiClient;
import com.solrito.commons.base.rx.RxSchedulers;

public class OrderTabApi implements OrderTabContract.Model {

    @Override
    public Observable<ApiResponse<List<OrderTabBean>>> fetchOrderTabs() {
        // No parameters are built. The reply is a list of OrderTabBean from getOrderTabList on
        // service 1.
        return ApiClient.getService(1).getOrderTabList()
                .compose(RxSchedulers.ioToMain());
    }
}
