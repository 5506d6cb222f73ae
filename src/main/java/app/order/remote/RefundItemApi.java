/*
 * Asks for the refund detail items of one order line and returns them as an Observable for the
 * refund item model. The order number and item number are combined in one JSON body, posted to
 * refundDetail through ApiClient.getService(1) and composed with RxSchedulers.ioToMain.
 */
package app.order.remote;

import com.solrito.commons.bean.order.RefundItem;
import com.solrito.xcloud.app.utils.JsonUtils;
import com.solrito.xcloud.app.utils.RequestBodies;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import api.ApiResponse;
import app.contract2.RefundItemContract;
import com.solrito.commons.api.ApiClient;
import com.solrito.commons.base.rx.RxSchedulers;
import okhttp3.RequestBody;

public class RefundItemApi  implements RefundItemContract.Model {
    @Override
    public Observable<ApiResponse<ArrayList<RefundItem>>> fetchRefundItems(String orderNo, String orderItemNo) {
        // Both the order number and the order item number are sent, so the refund detail is scoped
        // to a single line of the order.
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNo);
        params.put("orderItemNo", orderItemNo);

        String json = JsonUtils.toJson(params);
        RequestBody body = RequestBodies.buildJsonBody(json);
        return ApiClient.getService(1).refundDetail(body)
                .compose(RxSchedulers.ioToMain());
    }
}
