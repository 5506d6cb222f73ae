/*
 * Asks the service for the product purchase list of one order, given only its order number, for
 * the ProBuy contract's model. The order number is wrapped in a one-key JSON body and posted to
 * orderAddrProBuyList through ApiClient.getService(1), and the reply is composed with
 * RxSchedulers.ioToMain.
 */
package app.order.remote;

import com.solrito.commons.bean.order.OrderAddrProBuyBean;
import com.solrito.xcloud.app.utils.JsonUtils;
import com.solrito.xcloud.app.utils.RequestBodies;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.ApiResponse;
import app.contract2.ProBuyContract;
import com.solrito.commons.api.ApiClient;
import com.solrito.commons.base.rx.RxSchedulers;
import okhttp3.RequestBody;

public class OrderAddressProductApi implements ProBuyContract.Model {
    @Override
    public Observable<ApiResponse<List<OrderAddrProBuyBean>>> fetchProBuyList(String orderNo) {
        // The order number is the only field in the body, and the reply is a list of
        // OrderAddrProBuyBean.
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo",orderNo);

        String json = JsonUtils.toJson(params);
        RequestBody body = RequestBodies.buildJsonBody(json);
        return ApiClient.getService(1).orderAddrProBuyList(body)
                .compose(RxSchedulers.ioToMain());
    }
}
