/*
 * Serves the batch address screen's model. It reads an order's per-address product list and
 * submits a batch of address assignments. Both requests are posted through ApiClient.getService(1)
 * and composed with RxSchedulers.ioToMain. Neither method keeps state.
 */
package app.order.remote;

import com.solrito.commons.bean.order.OrderAddrBatchAdd;
import com.solrito.commons.bean.order.OrderAddrProBuyBean;
import com.solrito.xcloud.app.utils.JsonUtils;
import com.solrito.xcloud.app.utils.RequestBodies;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.ApiResponse;
import app.contract2.OrderAddrBatchContract;
import com.solrito.commons.api.ApiClient;
import com.solrito.commons.base.rx.RxSchedulers;
import okhttp3.RequestBody;

public class OrderBatchAddApi implements OrderAddrBatchContract.Model {

    @Override
    public Observable<ApiResponse<List<OrderAddrProBuyBean>>> fetchProBuyListByAddress(String orderNo) {
        // Only the order number is sent, to orderAddrLogistics. The reply is typed as a list of
        // OrderAddrProBuyBean.
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNo);
        String json = JsonUtils.toJson(params);
        RequestBody body = RequestBodies.buildJsonBody(json);
        return ApiClient.getService(1).orderAddrLogistics(body)
                .compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable<ApiResponse<Object>> fetchBatchAdd(OrderAddrBatchAdd orderAddrBatchAdd) {
        // The whole OrderAddrBatchAdd bean is serialized as the body with no extra keys. The JSON
        // field names therefore follow the bean's own fields, and changing them changes the
        // request.
        String json = JsonUtils.toJson(orderAddrBatchAdd);
        RequestBody body = RequestBodies.buildJsonBody(json);
        return ApiClient.getService(1).orderAddAllAddress(body)
                .compose(RxSchedulers.ioToMain());
    }
}
