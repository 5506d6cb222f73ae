/*
 * Turns address and store requests into JSON request bodies and returns the service's reply as an
 * Observable for the address contract's model. Every method builds its body from its arguments
 * alone, posts it through ApiClient.getService(1) and composes the result with
 * RxSchedulers.ioToMain. The class keeps no state between calls, so callers may invoke the methods
 * in any order. Two methods build a Gson JsonObject and create the OkHttp body inline; the rest
 * put values in a HashMap and pass the JsonUtils string to RequestBodies.buildJsonBody.
 */
package app.order.remote;

import com.google.gson.JsonObject;
import com.solrito.commons.bean.homebean.AddressBeanList;
import com.solrito.commons.bean.order.OrderAddressBean;
import com.solrito.commons.bean.order.OrderAddressBeanInner;
import com.solrito.commons.bean.order.PrimaryAddressBean;
import com.solrito.commons.bean.takeout.TakeawayStoreCheckBean;
import com.solrito.commons.commonutils.GsonUtils;
import com.solrito.xcloud.app.utils.JsonUtils;
import com.solrito.xcloud.app.utils.RequestBodies;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import api.ApiResponse;
import api.BaseResponse;
import app.contract2.AddressContract;
import com.app.commons.config.AppConfig;
import com.solrito.commons.api.ApiClient;
import com.solrito.commons.base.rx.RxSchedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddressApi implements AddressContract.Model {
    @Override
    public Observable<ApiResponse<AddressBeanList>> fetchAddressList(int pageNo, int pageSize, String keywords, String cityName, String latitude, String longitude, boolean isAround) {
        // The store query body is sent to getStoreList. Latitude and longitude travel as strings
        // under the short keys "lat" and "lon", and isAround goes out as the boolean "selfPick".
        JsonObject param = new JsonObject();
        // Any exception thrown while adding properties is printed and swallowed. The request is
        // still built from whatever properties were added before the failure.
        try {
            param.addProperty("pageNo", pageNo);
            param.addProperty("pageSize", pageSize);
            param.addProperty("keywords", keywords);
            param.addProperty("cityName", cityName);
            param.addProperty("lat", latitude);
            param.addProperty("lon", longitude);
            param.addProperty("selfPick", isAround);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The body is serialized with the shared Gson instance from GsonUtils and labelled as
        // UTF-8 JSON, the same content type for both JsonObject-based methods.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.getInstance().getGson().toJson(param));
        return ApiClient.getService(1).getStoreList(body)
                .compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable<ApiResponse<TakeawayStoreCheckBean>> checkTakeawayStore(String storeCode) {
        JsonObject param = new JsonObject();
        try {
            param.addProperty("storeCode", storeCode);
            // The request type depends on the global AppConfig.storeMode. For example, storeMode
            // "0" sends type 2, and any other value sends type 1. If storeMode were null, equals
            // would throw a NullPointerException. The catch below would then swallow it, and the
            // request would go out with storeCode but no type.
            if (AppConfig.storeMode.equals("0")) {
                param.addProperty("type", 2);
            } else {
                param.addProperty("type", 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.getInstance().getGson().toJson(param));
        return ApiClient.getService(1).checkOrderTakeawayStatus(body)
                .compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable<ApiResponse<OrderAddressBeanInner>> addOrderAddress(OrderAddressBeanInner orderAddressBeanInner) {
        // The fifteen address fields are copied one for one into the body, including the id. The
        // map key "city" is filled from getCityName, so the JSON name differs from the bean
        // accessor. editOrderAddress builds the identical map, so a field added here should be
        // added there too.
        Map<String, Object> params = new HashMap<>();
        params.put("id", orderAddressBeanInner.getId());
        params.put("consignee", orderAddressBeanInner.getConsignee());
        params.put("addressCode", orderAddressBeanInner.getAddressCode());
        params.put("area", orderAddressBeanInner.getArea());
        params.put("detailAddr", orderAddressBeanInner.getDetailAddr());
        params.put("beDefault", orderAddressBeanInner.getBeDefault());
        params.put("longitude", orderAddressBeanInner.getLongitude());
        params.put("latitude", orderAddressBeanInner.getLatitude());
        params.put("houseNumber", orderAddressBeanInner.getHouseNumber());
        params.put("addressName", orderAddressBeanInner.getAddressName());
        params.put("province", orderAddressBeanInner.getProvince());
        params.put("city", orderAddressBeanInner.getCityName());
        params.put("district", orderAddressBeanInner.getDistrict());
        params.put("cityCode", orderAddressBeanInner.getCityCode());
        params.put("adCode", orderAddressBeanInner.getAdCode());
        String json = JsonUtils.toJson(params);
        RequestBody body = RequestBodies.buildJsonBody(json);
        // This is the same body editOrderAddress sends, but here it goes to the addOrderAddress
        // endpoint.
        return ApiClient.getService(1).addOrderAddress(body)
                .compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable<ApiResponse<BaseResponse>> fetchStoreStatus(int id) {
        // Only the numeric id is sent, and it is posted to the deleteOrderAddress service method.
        // The reply carries a BaseResponse.
        Map<String, Object> params = new HashMap<>();
        params.put("id",id);
        String json = JsonUtils.toJson(params);
        RequestBody body = RequestBodies.buildJsonBody(json);
        return ApiClient.getService(1).deleteOrderAddress(body)
                .compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable<ApiResponse<OrderAddressBean>> fetchOrderAddress(int pageNo, int pageSize, boolean takeout, boolean prebuy) {
        // The takeout and prebuy flags are sent as JSON booleans next to the paging values, and
        // the result is an OrderAddressBean page from queryAddressList.
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        params.put("takeout", takeout);
        params.put("prebuy", prebuy);

        String json = JsonUtils.toJson(params);
        RequestBody body = RequestBodies.buildJsonBody(json);
        return ApiClient.getService(1).queryAddressList(body)
                .compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable<ApiResponse<OrderAddressBeanInner>> editOrderAddress(OrderAddressBeanInner orderAddressBeanInner) {
        // The fifteen fields match addOrderAddress exactly, with "city" again taken from
        // getCityName. Only the endpoint differs: updateOrderAddress.
        Map<String, Object> params = new HashMap<>();
        params.put("id", orderAddressBeanInner.getId());
        params.put("consignee", orderAddressBeanInner.getConsignee());
        params.put("addressCode", orderAddressBeanInner.getAddressCode());
        params.put("area", orderAddressBeanInner.getArea());
        params.put("detailAddr", orderAddressBeanInner.getDetailAddr());
        params.put("beDefault", orderAddressBeanInner.getBeDefault());
        params.put("longitude", orderAddressBeanInner.getLongitude());
        params.put("latitude", orderAddressBeanInner.getLatitude());
        params.put("houseNumber", orderAddressBeanInner.getHouseNumber());
        params.put("addressName", orderAddressBeanInner.getAddressName());
        params.put("province", orderAddressBeanInner.getProvince());
        params.put("city", orderAddressBeanInner.getCityName());
        params.put("district", orderAddressBeanInner.getDistrict());
        params.put("cityCode", orderAddressBeanInner.getCityCode());
        params.put("adCode", orderAddressBeanInner.getAdCode());
        String json = JsonUtils.toJson(params);
        RequestBody body = RequestBodies.buildJsonBody(json);
        return ApiClient.getService(1).updateOrderAddress(body)
                .compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable<ApiResponse<PrimaryAddressBean>> fetchPrimaryAddress(String orderNo, int addrId) {
        // The order number and the address id are posted together to orderPrimaryAddress, which
        // returns a PrimaryAddressBean.
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo",orderNo);
        params.put("addrId",addrId);

        String json = JsonUtils.toJson(params);
        RequestBody body = RequestBodies.buildJsonBody(json);
        return ApiClient.getService(1).orderPrimaryAddress(body)
                .compose(RxSchedulers.ioToMain());
    }
}
