package com.solrito.xcloud.app.service;

import com.blankj.utilcode.util.h1_2;
import com.google.gson.o_2;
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

import okhttp3.e0_2;
import okhttp3.x_2;

/**
 * Builds request bodies for the home endpoints. Every call is composed with RxSchedulers.ioToIo().
 */
public class HomeApiService {

    public Observable<ApiResponse<ElementBean>> fetchElements(String cityName) {
        Map<String, String> param = new HashMap<>();
        // When h1_2.g(cityName) holds, "上海" is sent instead. fetchSecondsKill, fetchHomeAd and
        // fetchNavigators apply the same default. fetchNewArrivals, fetchToday, fetchAddress and
        // fetchSplash send the city as given.
        param.put("cityName", h1_2.g(cityName) ? "上海" : cityName);
        return ApiClient.getService(1)
                .postElements(RequestBodies.buildJsonBody(JsonUtils.toJsonString(param)))
                .compose(RxSchedulers.ioToIo());
    }

    public Observable<ApiResponse<HomeSecondsKillBean>> fetchSecondsKill(String cityName) {
        Map<String, String> param = new HashMap<>();
        param.put("cityName", h1_2.g(cityName) ? "上海" : cityName);


        // fetchSecondsKill and fetchGuide use the default service. Every other call here uses
        // getService(1).
        return ApiClient.getDefaultService()
                .postSecondsKill(RequestBodies.buildJsonBody(JsonUtils.toJsonString(param)))
                .compose(RxSchedulers.ioToIo());
    }

    public Observable<ApiResponse<GuideBean>> fetchGuide() {
        return ApiClient.getDefaultService()
                .postGuide(RequestBodies.buildJsonBody(JsonUtils.toJsonString(new HashMap<>())))
                .compose(RxSchedulers.ioToIo());
    }

    public Observable<ApiResponse<HomeADInfoBean>> fetchHomeAd( String cityName) {
        Map<String, String> param = new HashMap<>();
        // Coordinates are read from stored preferences. They are sent as empty strings when none
        // were saved.
        String latitude = SpUtils.get("latitude","");
        String longitude = SpUtils.get("longitude","");
        param.put("cityName", h1_2.g(cityName) ? "上海" : cityName);
        param.put("lat", latitude);
        param.put("lon", longitude);
        return ApiClient.getService(1)
                .postHomeAd(RequestBodies.buildJsonBody(JsonUtils.toJsonString(param)))
                .compose(RxSchedulers.ioToIo());
    }

    public Observable<ApiResponse<NavigatorsBean>> fetchNavigators(String cityName) {
        Map<String, String> param = new HashMap<>();
        param.put("cityName", h1_2.g(cityName) ? "上海" : cityName);
        return ApiClient.getService(1)
                .postNavigators(RequestBodies.buildJsonBody(JsonUtils.toJsonString(param)))
                .compose(RxSchedulers.ioToIo());
    }

    public Observable<ApiResponse<HomeNewArrivalsBean>> fetchNewArrivals(String storeCode, String cityCode, String cityName, String areaCode) {
        o_2 param = new o_2();
        // An exception while adding fields is only printed. The body is still built from whatever
        // fields were added before it.
        try {
            param.B("storeCode", storeCode);
            param.B("cityCode", cityCode);
            param.B("cityName", cityName);
            param.B("areaCode", areaCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The body is serialized with the shared Gson instance and sent as JSON in utf-8.
        e0_2 body = e0_2.f(x_2.j("application/json; charset=utf-8"),
                GsonUtils.getInstance().getGson().y(param));
        return ApiClient.getService(1)
                .postNewArrivals(body)
                .compose(RxSchedulers.ioToIo());
    }

    public Observable<ApiResponse<HomeToDayBean>> fetchToday(String storeCode, String cityName) {

        o_2 param = new o_2();
        try {
            param.B("cityName", cityName);
            param.B("storeCode", storeCode);

        } catch (Exception e) {
            e.printStackTrace();
        }

        e0_2 body = e0_2.f(x_2.j("application/json; charset=utf-8"),
                GsonUtils.getInstance().getGson().y(param));
        return ApiClient.getService(1)
                .postToday(body)
                .compose(RxSchedulers.ioToIo());
    }

    public Observable<ApiResponse<AddressBean>> fetchAddress(String lat, String lon, String cityName) {
        o_2 param = new o_2();
        try {
            param.B("lat", lat);
            param.B("lon", lon);
            param.B("cityName", cityName);
        } catch (Exception e) {
            e.printStackTrace();
        }

        e0_2 body = e0_2.f(x_2.j("application/json; charset=utf-8"),
                GsonUtils.getInstance().getGson().y(param));
        return ApiClient.getService(1)
                .postAddress( body)
                .compose(RxSchedulers.ioToIo());
    }

    public Observable<ApiResponse<String>> fetchAuthToken() {
        // Sends an empty JSON object. The token call takes no parameters.
        return ApiClient.getService(1)
                .postAuthToken(RequestBodies.buildJsonBody(JsonUtils.toJsonString(new HashMap<>())))
                .compose(RxSchedulers.ioToIo());
    }

    public Observable<ApiResponse<SplashBean>> fetchSplash(String cityName,String type) {
        o_2 jsonObject = new o_2();
        try {
            // Latitude and longitude come from preferences here too, and default to empty strings.
            String latitude = SpUtils.get("latitude","");
            String longitude = SpUtils.get("longitude","");
            jsonObject.B("cityName", cityName);
            jsonObject.B("adTypeCd", type);
            jsonObject.B("lat", latitude);
            jsonObject.B("lon", longitude);
        } catch (Exception e) {
            e.printStackTrace();
        }
        e0_2 body = e0_2.f(x_2.j("application/json; charset=utf-8"),
                GsonUtils.getInstance().getGson().y(jsonObject));
        return ApiClient.getService(1)
                .postSplash(body)
                .compose(RxSchedulers.ioToIo());
    }
}
