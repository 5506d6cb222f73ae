/*
 * Sends the store and address requests and hands back the pending calls. Each method wraps its
 * arguments in a Gson JsonObject and serializes it with the shared GsonUtils Gson as an
 * application/json UTF-8 body. It then calls one endpoint of ApiClient.getService(1) and returns
 * that Observable with RxSchedulers.ioToMain() applied. getAddressList is the one call that sends
 * no body. The class has no fields, so methods share no state and can be called in any order.
 * deleteAddress and setDefault send the same storeCode-only body to two different endpoints.
 */
package app.remote2;

import com.google.gson.JsonObject;
import com.solrito.commons.api.ApiClient;
import com.solrito.commons.base.rx.RxSchedulers;
import com.solrito.commons.bean.homebean.AddressBean;
import com.solrito.commons.bean.homebean.AddressBeanList;
import com.solrito.commons.bean.takeout.TakeawayStoreCheckBean;
import com.solrito.commons.commonutils.GsonUtils;
import com.app.commons.config.AppConfig;

import api.ApiResponse;

import app.contract.AddressContract;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class StoreAddressRepo implements AddressContract.AddressModel {
    /**
     * Sends only storeCode to delStoreToLovList. The response type is Object, so callers get no
     * typed payload.
     */
    @Override
    public Observable<ApiResponse<Object>> deleteAddress(String storeCode) {
        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("storeCode", storeCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        GsonUtils.getInstance().getGson().toJson(jsonObject));
        return ApiClient.getService(1).delStoreToLovList(body).compose(RxSchedulers.ioToMain());
    }

    /**
     * type is 2 only when AppConfig.mode is exactly "0", and 1 for any other value.
     */
    @Override
    public Observable<ApiResponse<TakeawayStoreCheckBean>> checkTakeawayStore(String storeCode) {
        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("storeCode", storeCode);
            // If AppConfig.mode were null, the call on it would throw inside the try. The catch
            // would then log the error, and the body would be sent with storeCode but no type.
            if (AppConfig.mode.equals("0")){
                jsonObject.addProperty("type", 2);
            }else {
                jsonObject.addProperty("type", 1);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        GsonUtils.getInstance().getGson().toJson(jsonObject));
        return ApiClient.getService(1).checkOrderTakeawayStatus(body).compose(RxSchedulers.ioToMain());
    }

    /**
     * Sends the same storeCode-only body as deleteAddress, but posts it to addStoreToLovList
     * instead of delStoreToLovList.
     */
    @Override
    public Observable<ApiResponse<Object>> setDefault(String storeCode) {
        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("storeCode", storeCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        GsonUtils.getInstance().getGson().toJson(jsonObject));
        return ApiClient.getService(1).addStoreToLovList(body).compose(RxSchedulers.ioToMain());
    }

    /**
     * Builds no request body; the cityList call's list is returned with only the scheduler
     * transformer applied.
     */
    @Override
    public Observable<ApiResponse<List<AddressBean>>> getAddressList() {
        return ApiClient.getService(1).cityList().compose(RxSchedulers.ioToMain());
    }

    /**
     * The call goes to the nearby-addresses endpoint, which returns a list.
     */
    @Override
    public Observable<ApiResponse<List<AddressBean>>> saveAddress(String lat, String lon) {
        // Sends only lat and lon, as the strings given. Unlike searchAddresses, it includes no
        // city, keyword or paging fields.
        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("lat", lat);
            jsonObject.addProperty("lon", lon);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        GsonUtils.getInstance().getGson().toJson(jsonObject));
        return ApiClient.getService(1).getLovStoreList(body).compose(RxSchedulers.ioToMain());
    }

    /**
     * latitude and longitude stay JSON strings.
     */
    @Override
    public Observable<ApiResponse<AddressBeanList>> searchAddresses(int pageNo, int pageSize, String keywords,
                                                                    String cityName, String latitude, String longitude, boolean selfPick, boolean showRecentStore) {
        // pageNo and pageSize are added as JSON numbers, and selfPick and showRecentStore as JSON
        // booleans. For example, pageNo 1, pageSize 10 and selfPick true give "pageNo":1,
        // "pageSize":10 and "selfPick":true. The latitude and longitude parameters are sent under
        // the keys lat and lon.
        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("pageNo", pageNo);
            jsonObject.addProperty("pageSize", pageSize);
            jsonObject.addProperty("keywords", keywords);
            jsonObject.addProperty("cityName", cityName);
            jsonObject.addProperty("lat", latitude);
            jsonObject.addProperty("lon", longitude);
            jsonObject.addProperty("selfPick", selfPick);
            jsonObject.addProperty("showRecentStore", showRecentStore);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        GsonUtils.getInstance().getGson().toJson(jsonObject));
        return ApiClient.getService(1).getStoreList(body).compose(RxSchedulers.ioToMain());
    }

    /**
     * Uses the same queryStoreInfo endpoint as HomeDataRepo.getAddress, but identifies the store
     * by storeCode alone instead of coordinates and city name.
     */
    @Override
    public Observable<ApiResponse<AddressBean>> getAddressDetail(String storeCode) {
        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("storeCode", storeCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        GsonUtils.getInstance().getGson().toJson(jsonObject));
        return ApiClient.getService(1).queryStoreInfo(body).compose(RxSchedulers.ioToMain());
    }
}
