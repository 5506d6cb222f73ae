/*
 * Sends the home screen's network requests and hands back the pending calls. Each method turns its
 * arguments into a JSON request body and calls one endpoint of the service from
 * ApiClient.getService(1); getSecondsKill alone uses ApiClient.getDefaultService(). Every returned
 * Observable has RxSchedulers.ioToMain() composed onto it. Bodies are built in one of two ways: a
 * HashMap serialized by JsonUtils and wrapped by RequestBodies.buildJsonBody, or a Gson JsonObject
 * serialized by the shared GsonUtils Gson and wrapped with an explicit application/json UTF-8
 * media type. The class has no fields, so calls share no state and need no order; getSplash and
 * getAd both read stored coordinates from SpUtils.
 */
package app.remote2;

import com.google.gson.JsonObject;
import com.solrito.commons.api.ApiClient;
import com.solrito.commons.base.rx.RxSchedulers;
import com.solrito.commons.bean.ElementBean;
import com.solrito.commons.bean.VersionDetail;
import com.solrito.commons.bean.grain.CouponLick;
import com.solrito.commons.bean.homebean.AddressBean;
import com.solrito.commons.bean.homebean.CardCouponBean;
import com.solrito.commons.bean.homebean.HomeADInfoBean;
import com.solrito.commons.bean.homebean.HomeFloorBean;
import com.solrito.commons.bean.homebean.HomeFloorSubmitBean;
import com.solrito.commons.bean.homebean.HomeNewArrivalsBean;
import com.solrito.commons.bean.homebean.HomeSecondsKillBean;
import com.solrito.commons.bean.homebean.HomeToDayBean;
import com.solrito.commons.bean.homebean.MineMessageBean;
import com.solrito.commons.bean.homebean.NavigatorsBean;
import com.solrito.commons.bean.homebean.SplashBean;
import com.solrito.commons.commonutils.GsonUtils;
import com.solrito.commons.commonutils.SpUtils;
import com.solrito.commons.commonutils.StringUtils;
import com.solrito.commons.utils.SignUtils;
import com.solrito.commons.view.mobike.org.jbox2d.common.RandomIdGenerator;
import com.solrito.xcloud.app.utils.JsonUtils;
import com.solrito.xcloud.app.utils.RequestBodies;

import api.ApiResponse;
import api.BaseResponse;

import app.contract.HomeContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HomeDataRepo implements HomeContract.HomeModel {
    /**
     * Takes no input and builds no body; the getOverdueStatus call is returned with only the
     * scheduler transformer applied.
     */
    @Override
    public Observable<ApiResponse<CardCouponBean>> getCardCoupon() {
        return ApiClient.getService(1).getOverdueStatus().compose(RxSchedulers.ioToMain());
    }

    /**
     * options is handed to the serializer as the list itself.
     */
    @Override
    public Observable<ApiResponse<BaseResponse>> submitSections(String name, String id, String cityName, List<String> options) {
        // HashMap keeps no insertion order, so JsonUtils may emit these four keys in any order;
        // only the key names and their values make up the body.
        Map<String, Object> params = new HashMap<>();

        params.put("name", name);
        params.put("id", id);
        params.put("cityName", cityName);
        // A null or empty options list is passed on as it is; nothing here checks or trims it, and
        // how it appears in the JSON depends on JsonUtils.
        params.put("options", options);
        String json = JsonUtils.toJson(params);

        RequestBody requestBody = RequestBodies.buildJsonBody(json);
        return ApiClient.getService(1).featBack(requestBody).compose(RxSchedulers.ioToMain());

    }

    /**
     * Sends a body holding only cityName to the closerQuar endpoint. The try/catch only logs a
     * runtime error from addProperty, and the body is then still sent with whatever properties
     * were added before it; the other JsonObject-based methods here follow the same pattern.
     */
    @Override
    public Observable<ApiResponse<Boolean>> checkFavorite(String cityName) {
        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("cityName", cityName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Serializing through the shared GsonUtils instance with an explicit UTF-8 JSON media type
        // gives this body the same encoding as every other JsonObject-based request in this class.
        RequestBody body =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        GsonUtils.getInstance().getGson().toJson(jsonObject));
        return ApiClient.getService(1).closerQuar(body).compose(RxSchedulers.ioToMain());
    }

    /**
     * Sends the same name and id keys as submitSections, without cityName or options, and posts
     * them to questionResultsClose instead of featBack.
     */
    @Override
    public Observable<ApiResponse<BaseResponse>> updateState(String name, String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("name", name);
        params.put("id", id);
        String json = JsonUtils.toJson(params);

        RequestBody requestBody = RequestBodies.buildJsonBody(json);
        return ApiClient.getService(1).questionResultsClose(requestBody).compose(RxSchedulers.ioToMain());
    }

    /**
     * lat and lon arrive as strings and are added as JSON strings, not numbers.
     * StoreAddressRepo.getAddressDetail uses the same queryStoreInfo endpoint but sends a
     * storeCode instead of coordinates.
     */
    @Override
    public Observable<ApiResponse<AddressBean>> getAddress(String lat, String lon, String cityName) {
        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("lat", lat);
            jsonObject.addProperty("lon", lon);
            jsonObject.addProperty("cityName", cityName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        GsonUtils.getInstance().getGson().toJson(jsonObject));
        return ApiClient.getService(1).queryStoreInfo(body).compose(RxSchedulers.ioToMain());
    }
    /**
     * Unlike every other method in this class, this call goes through
     * ApiClient.getDefaultService() rather than getService(1).
     */
    @Override
    public Observable<ApiResponse<HomeSecondsKillBean>> getSecondsKill(String cityName) {
        Map<String, Object> params = new HashMap<>();
        // When StringUtils.isBlank(cityName) is true, a fixed default city name is sent instead,
        // so the body always carries a cityName; any other value is sent as given. getNavigators
        // applies the same default.
        params.put("cityName",StringUtils.isBlank(cityName)?"上海":cityName);
        String json = JsonUtils.toJson(params);
        RequestBody requestBody = RequestBodies.buildJsonBody(json);
        return ApiClient.getDefaultService().homeSeckill(requestBody).compose(RxSchedulers.ioToMain());
    }

    /**
     * The message id travels under the key "id" and is posted to the exposure endpoint.
     */
    @Override
    public Observable<ApiResponse<BaseResponse>> markRead(String messageId) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", messageId);
        String json = JsonUtils.toJson(params);

        RequestBody requestBody = RequestBodies.buildJsonBody(json);
        return ApiClient.getService(1).exposure(requestBody).compose(RxSchedulers.ioToMain());
    }

    /**
     * memberCode and startTime are passed through as given; no format is checked or applied to
     * startTime here.
     */
    @Override
    public Observable<ApiResponse<BaseResponse>> updateInfo(String memberCode, String startTime) {
        Map<String, Object> params = new HashMap<>();
        params.put("memberCode", memberCode);
        params.put("startTime", startTime);
        String json = JsonUtils.toJson(params);

        RequestBody requestBody = RequestBodies.buildJsonBody(json);
        return ApiClient.getService(1).task(requestBody).compose(RxSchedulers.ioToMain());
    }

    /**
     * The coordinates are not parameters; they are read from SpUtils under "latitude" and
     * "longitude". When nothing is stored, the default "" is used, so lat and lon are always
     * present in the body, possibly as empty strings.
     */
    @Override
    public Observable<ApiResponse<SplashBean>> getSplash(String cityName, String adTypeCd) {
        JsonObject jsonObject = new JsonObject();
        try {
            String lat = SpUtils.get("latitude","");
            String lon = SpUtils.get("longitude","");
            jsonObject.addProperty("cityName", cityName);
            jsonObject.addProperty("adTypeCd", adTypeCd);
            jsonObject.addProperty("lat", lat);
            jsonObject.addProperty("lon", lon);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        GsonUtils.getInstance().getGson().toJson(jsonObject));
        return ApiClient.getService(1).getStartAd(body).compose(RxSchedulers.ioToMain());
    }

    /**
     * activityCode is the only field, and it is posted to giveMemGiftPack.
     */
    @Override
    public Observable<ApiResponse<BaseResponse>> markAllRead(String activityCode) {
        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("activityCode", activityCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        GsonUtils.getInstance().getGson().toJson(jsonObject));
        return ApiClient.getService(1).giveMemGiftPack(body).compose(RxSchedulers.ioToMain());
    }

    /**
     * The four location identifiers are sent as given. Unlike the city fallback in getSecondsKill,
     * none of them is checked or defaulted here.
     */
    @Override
    public Observable<ApiResponse<HomeNewArrivalsBean>> getNewArrivals(String storeCode, String cityCode, String cityName, String areaCode) {
        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("storeCode", storeCode);
            jsonObject.addProperty("cityCode", cityCode);
            jsonObject.addProperty("cityName", cityName);
            jsonObject.addProperty("areaCode", areaCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        GsonUtils.getInstance().getGson().toJson(jsonObject));
        return ApiClient.getService(1).newProductSearchResult(body).compose(RxSchedulers.ioToMain());
    }

    /**
     * Like getCardCoupon, builds no body; the getCouponLick call is returned with only the
     * scheduler transformer applied.
     */
    @Override
    public Observable<ApiResponse<CouponLick>> getCoupon() {
        return ApiClient.getService(1).getCouponLick().compose(RxSchedulers.ioToMain());
    }

    /**
     * Reads the stored coordinates the same way getSplash does, with the same "" default, but
     * sends no adTypeCd.
     */
    @Override
    public Observable<ApiResponse<HomeADInfoBean>> getAd(String cityName) {
        JsonObject jsonObject = new JsonObject();
        try {
            String lat = SpUtils.get("latitude","");
            String lon = SpUtils.get("longitude","");
            jsonObject.addProperty("cityName", cityName);
            jsonObject.addProperty("lat", lat);
            jsonObject.addProperty("lon", lon);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        GsonUtils.getInstance().getGson().toJson(jsonObject));
        return ApiClient.getService(1).getHomepageAd(body).compose(RxSchedulers.ioToMain());
    }

    /**
     * pageNo and pageSize go into the map as boxed Integers beside the city string. For example,
     * getFloor("c", 1, 20) yields a body with city "c", pageNo 1 and pageSize 20, in whatever key
     * order JsonUtils produces.
     */
    @Override
    public Observable<ApiResponse<HomeFloorBean>> getFloor(String city, int pageNo, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("city", city);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        String json = JsonUtils.toJson(params);
        RequestBody requestBody = RequestBodies.buildJsonBody(json);
        return ApiClient.getService(1).themeRecommend(requestBody).compose(RxSchedulers.ioToMain());

    }

    /**
     * The JsonObject gets no properties, so Gson serializes it to the empty object {}; the
     * endpoint still receives a JSON body rather than none.
     */
    @Override
    public Observable<ApiResponse<MineMessageBean>> getMessage() {
        JsonObject jsonObject = new JsonObject();
        RequestBody body =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        GsonUtils.getInstance().getGson().toJson(jsonObject));
        return ApiClient.getService(1).messageTotal(body).compose(RxSchedulers.ioToMain());
    }
    /**
     * Applies the same blank-city fallback as getSecondsKill, but builds the body as a JsonObject
     * and sends it through getService(1).
     */
    @Override
    public Observable<ApiResponse<NavigatorsBean>> getNavigators(String cityName) {
        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("cityName", StringUtils.isBlank(cityName)?"上海":cityName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        GsonUtils.getInstance().getGson().toJson(jsonObject));
        return ApiClient.getService(1).getNavigatorsBean(body).compose(RxSchedulers.ioToMain());
    }

    /**
     * Sends an order request with signed headers. timestamp and requestId are each produced once,
     * and those same strings go both into the header map and into SignUtils.sign. This way the
     * sign header is computed from exactly the values sent beside it.
     */
    @Override
    public Observable<ApiResponse<HomeFloorSubmitBean>> submitFloor(String productCd,
                                                                    int num,
                                                                    String cityCd, String activityType, String activityCode) {
        // signed request headers: timestamp, request id and a signature over the product id
        Map<String, String> headers = new HashMap<>();
        // Holds the current time in milliseconds as a decimal string, so it differs from call to
        // call.
        String timestamp = String.valueOf(System.currentTimeMillis());
        String requestId = String.valueOf(RandomIdGenerator.nextId());

        // The signature input is a one-element list holding only productCd. num, cityCd and the
        // activity fields are not part of what is signed.
        List<String> idList = new ArrayList<>();
        idList.add(productCd);

        headers.put("timestamp", timestamp);
        headers.put("requestId", requestId);
        headers.put("sign", SignUtils.sign(idList, timestamp, requestId));

        // num stays an int in this map, while every other value is a string.
        Map<String, Object> params = new HashMap<>();
        params.put("productCd", productCd);
        // source is a fixed code on every call.
        params.put("num", num);
        params.put("cityCd", cityCd);
        params.put("source", "JRTH00000001");
        params.put("activityType", activityType);
        params.put("activityCode", activityCode);

        String bodyJson = JsonUtils.toJson(params);
        RequestBody body = RequestBodies.buildJsonBody(bodyJson);
        // couponCreateOrder is the only call in this class that takes a header map alongside the
        // body.
        return ApiClient.getService(1).couponCreateOrder(headers, body).compose(RxSchedulers.ioToMain());
    }

    /**
     * cityName and storeCode are sent without defaults. The parameter order does not matter in the
     * body; only the key names do.
     */
    @Override
    public Observable<ApiResponse<HomeToDayBean>> getToday(String storeCode, String cityName) {
        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("cityName", cityName);
            jsonObject.addProperty("storeCode", storeCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        GsonUtils.getInstance().getGson().toJson(jsonObject));
        return ApiClient.getService(1).getDiscountCommodity(body).compose(RxSchedulers.ioToMain());
    }

    /**
     * appTypeCd and version are posted as given to the update endpoint; no version comparison
     * happens here, and the VersionDetail comes back from that call.
     */
    @Override
    public Observable<ApiResponse<VersionDetail>> getVersion(String appTypeCd, String version) {
        Map<String, Object> params = new HashMap<>();
        params.put("appTypeCd", appTypeCd);
        params.put("version", version);
        String json = JsonUtils.toJson(params);
        RequestBody requestBody = RequestBodies.buildJsonBody(json);
        return ApiClient.getService(1).update(requestBody).compose(RxSchedulers.ioToMain());

    }

    /**
     * Posts a single cityName field to getElement. Compare getFloor, which posts city plus paging
     * fields to themeRecommend.
     */
    @Override
    public Observable<ApiResponse<ElementBean>> getFloorData(String cityName) {
        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("cityName", cityName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        GsonUtils.getInstance().getGson().toJson(jsonObject));
        return ApiClient.getService(1).getElement(body).compose(RxSchedulers.ioToMain());
    }
}
