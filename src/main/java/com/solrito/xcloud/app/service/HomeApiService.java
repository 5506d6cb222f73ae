/*
 * Builds the home-page HTTP requests and returns them as RxJava Observables of ApiResponse for
 * callers to subscribe to. Each method builds a JSON request body in one of two ways. One is a
 * String map serialized by JsonUtils and wrapped by RequestBodies.buildJsonBody. The other is a
 * Gson JsonObject serialized with the GsonUtils Gson and wrapped in an okhttp RequestBody typed as
 * UTF-8 JSON. The body is passed to a service object from ApiClient, and every returned Observable
 * is composed with RxSchedulers.ioToIo(). The class has no fields; stored coordinates are read
 * from SpUtils at call time.
 */
package com.solrito.xcloud.app.service;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.JsonObject;
import com.solrito.commons.api.ApiClient;
import com.solrito.commons.base.rx.RxSchedulers;
import com.solrito.commons.bean.ElementBean;
import com.solrito.commons.bean.homebean.AddressBean;
import com.solrito.commons.bean.homebean.GuideBean;
import com.solrito.commons.bean.homebean.HomeADInfoBean;
import com.solrito.commons.bean.homebean.HomeNewArrivalsBean;
import com.solrito.commons.bean.homebean.HomeSecondsKillBean;
import com.solrito.commons.bean.homebean.HomeToDayBean;
import com.solrito.commons.bean.homebean.NavigatorsBean;
import com.solrito.commons.bean.homebean.SplashBean;
import com.solrito.commons.commonutils.GsonUtils;
import com.solrito.commons.commonutils.SpUtils;
import com.solrito.xcloud.app.utils.JsonUtils;
import com.solrito.xcloud.app.utils.RequestBodies;

import api.ApiResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.MediaType;

public class HomeApiService {

    public Observable<ApiResponse<ElementBean>> fetchElements(String cityName) {
        Map<String, String> param = new HashMap<>();
        // When StringUtils.isEmpty(cityName) holds, "上海" is sent instead. fetchSecondsKill, fetchHomeAd and
        // fetchNavigators apply the same default. fetchNewArrivals, fetchToday, fetchAddress and
        // fetchSplash send the city as given.
        param.put("cityName", StringUtils.isEmpty(cityName) ? "上海" : cityName);
        return ApiClient.getService(1)
                .getElement(RequestBodies.buildJsonBody(JsonUtils.toJsonString(param)))
                .compose(RxSchedulers.ioToIo());
    }

    public Observable<ApiResponse<HomeSecondsKillBean>> fetchSecondsKill(String cityName) {
        Map<String, String> param = new HashMap<>();
        param.put("cityName", StringUtils.isEmpty(cityName) ? "上海" : cityName);


        // Unlike fetchElements, this method and fetchGuide get their service from
        // ApiClient.getDefaultService() rather than getService(1).
        return ApiClient.getDefaultService()
                .homeSeckill(RequestBodies.buildJsonBody(JsonUtils.toJsonString(param)))
                .compose(RxSchedulers.ioToIo());
    }

    /**
     * The body is an empty map, so the request carries no parameters. fetchAuthToken builds its
     * body the same way.
     */
    public Observable<ApiResponse<GuideBean>> fetchGuide() {
        return ApiClient.getDefaultService()
                .aliGuide(RequestBodies.buildJsonBody(JsonUtils.toJsonString(new HashMap<>())))
                .compose(RxSchedulers.ioToIo());
    }

    public Observable<ApiResponse<HomeADInfoBean>> fetchHomeAd( String cityName) {
        Map<String, String> param = new HashMap<>();
        // Coordinates are read from SpUtils under latitude and longitude on every call. When
        // nothing is stored, the default empty string is put into the map, so lat and lon are
        // still present as empty values.
        String latitude = SpUtils.get("latitude","");
        String longitude = SpUtils.get("longitude","");
        param.put("cityName", StringUtils.isEmpty(cityName) ? "上海" : cityName);
        param.put("lat", latitude);
        param.put("lon", longitude);
        return ApiClient.getService(1)
                .getHomepageAd(RequestBodies.buildJsonBody(JsonUtils.toJsonString(param)))
                .compose(RxSchedulers.ioToIo());
    }

    public Observable<ApiResponse<NavigatorsBean>> fetchNavigators(String cityName) {
        Map<String, String> param = new HashMap<>();
        param.put("cityName", StringUtils.isEmpty(cityName) ? "上海" : cityName);
        return ApiClient.getService(1)
                .getNavigatorsBean(RequestBodies.buildJsonBody(JsonUtils.toJsonString(param)))
                .compose(RxSchedulers.ioToIo());
    }

    /**
     * cityName is sent exactly as passed. HomeDataManager.loadNewArrivals replaces an empty city
     * with the default before calling, so for this request the default is applied by the caller.
     */
    public Observable<ApiResponse<HomeNewArrivalsBean>> fetchNewArrivals(String storeCode, String cityCode, String cityName, String areaCode) {
        JsonObject param = new JsonObject();
        // If adding a property throws, the exception is printed. The request is still sent with
        // whatever properties were added before it.
        try {
            param.addProperty("storeCode", storeCode);
            param.addProperty("cityCode", cityCode);
            param.addProperty("cityName", cityName);
            param.addProperty("areaCode", areaCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Serialized with the shared Gson instance from GsonUtils, so that instance's settings
        // decide how the body is written, including any null members.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtils.getInstance().getGson().toJson(param));
        return ApiClient.getService(1)
                .newProductSearchResult(body)
                .compose(RxSchedulers.ioToIo());
    }

    public Observable<ApiResponse<HomeToDayBean>> fetchToday(String storeCode, String cityName) {

        JsonObject param = new JsonObject();
        try {
            param.addProperty("cityName", cityName);
            param.addProperty("storeCode", storeCode);

        } catch (Exception e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtils.getInstance().getGson().toJson(param));
        return ApiClient.getService(1)
                .getDiscountCommodity(body)
                .compose(RxSchedulers.ioToIo());
    }

    /**
     * lat, lon and cityName are sent as given under those three keys. No default city is
     * substituted here.
     */
    public Observable<ApiResponse<AddressBean>> fetchAddress(String lat, String lon, String cityName) {
        JsonObject param = new JsonObject();
        try {
            param.addProperty("lat", lat);
            param.addProperty("lon", lon);
            param.addProperty("cityName", cityName);
        } catch (Exception e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtils.getInstance().getGson().toJson(param));
        return ApiClient.getService(1)
                .getStoreInfo( body)
                .compose(RxSchedulers.ioToIo());
    }

    /**
     * The body is an empty map. A non-empty String payload from this call is what
     * HomeDataManager.loadAuthKey stores as app_auth_key.
     */
    public Observable<ApiResponse<String>> fetchAuthToken() {
        return ApiClient.getService(1)
                .quertIntegral(RequestBodies.buildJsonBody(JsonUtils.toJsonString(new HashMap<>())))
                .compose(RxSchedulers.ioToIo());
    }

    /**
     * type is sent under the key adTypeCd. The stored coordinates are read inside the try block,
     * so a failure there is printed and the request goes out with an empty or partial body.
     */
    public Observable<ApiResponse<SplashBean>> fetchSplash(String cityName,String type) {
        JsonObject jsonObject = new JsonObject();
        try {
            String latitude = SpUtils.get("latitude","");
            String longitude = SpUtils.get("longitude","");
            jsonObject.addProperty("cityName", cityName);
            jsonObject.addProperty("adTypeCd", type);
            jsonObject.addProperty("lat", latitude);
            jsonObject.addProperty("lon", longitude);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtils.getInstance().getGson().toJson(jsonObject));
        return ApiClient.getService(1)
                .getStartAd(body)
                .compose(RxSchedulers.ioToIo());
    }
}
