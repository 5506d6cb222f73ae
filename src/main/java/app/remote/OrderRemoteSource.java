/*
 * Remote order data source for trade details. Each method puts its arguments into a map under the
 * server's field names, serializes the map to a JSON body and calls an endpoint on API service 1.
 * Each result is composed with the ioToMain schedulers transformer. The offline order query also
 * adds the current city from the home data cache.
 */
package app.remote;

import api.ApiResponse;
import com.solrito.commons.api.ApiClient;
import com.solrito.commons.base.rx.RxSchedulers;
import com.solrito.commons.bean.InvoiceData;
import com.solrito.commons.bean.OrderDetail;
import com.solrito.commons.bean.OrderOfflineDetailBean;
import com.solrito.commons.bean.homebean.AddressBean;
import com.solrito.xcloud.app.homecache.HomeDataManager;
import com.solrito.xcloud.app.utils.JsonUtils;
import com.solrito.xcloud.app.utils.RequestBodies;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import contract.TradeDetailContract;

public class OrderRemoteSource implements TradeDetailContract.Model {
    @Override
    public Observable<ApiResponse<OrderOfflineDetailBean>> queryOfflineOrder(String orderId, String remark) {
        AddressBean cityInfo = HomeDataManager.getInstance().getAddress();
        // When no address is cached, the city is sent as an empty string instead of being left
        // out.
        String cityName = cityInfo != null ? cityInfo.getCityName() : "";
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("orderNo", orderId);
        // The remark argument is sent as the order status.
        requestParams.put("orderStatus", remark);
        requestParams.put("cityName", cityName);
        RequestBody requestBody = RequestBodies.buildJsonBody(JsonUtils.toJson(requestParams));
        return ApiClient.getService(1).getOfflineOrderDetailNet(requestBody).compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable<ApiResponse<OrderDetail>> queryOrderDetail(String storeId, String orderNo, String channelId, String xClientId) {
        Map<String, Object> requestParams = new HashMap<>();
        // The map keys differ from the parameter names: orderNo is sent as billId, channelId as
        // posSeq and xClientId as time.
        requestParams.put("storeId", storeId);
        requestParams.put("billId", orderNo);
        requestParams.put("posSeq", channelId);
        requestParams.put("time", xClientId);
        RequestBody requestBody = RequestBodies.buildJsonBody(JsonUtils.toJson(requestParams));
        return ApiClient.getService(1).ticket(requestBody).compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable<ApiResponse<InvoiceData>> queryInvoice(String storeId) {
        Map<String, Object> requestParams = new HashMap<>();
        // The single argument is sent under the evPickupCode key.
        requestParams.put("evPickupCode", storeId);
        RequestBody requestBody = RequestBodies.buildJsonBody(JsonUtils.toJson(requestParams));
        return ApiClient.getService(1).billInvoice(requestBody).compose(RxSchedulers.ioToMain());
    }
}
