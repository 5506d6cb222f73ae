/*
 * Builds and sends the member screen's HTTP requests, returning each reply as an Observable that
 * has already gone through RxSchedulers.ioToMain. The city-based member-center calls and the
 * dialog call post a small JSON object serialized with Gson to ApiClient's default service. The
 * coupon, order and account calls go to ApiClient.getService(1), and the order and account calls
 * build their bodies from a HashMap via JsonUtils and RequestBodies. Only submitHomeFloor adds
 * signed headers.
 */
package com.solrito.xcloud.app.ui.member;

import com.google.gson.JsonObject;
import com.solrito.commons.api.ApiClient;
import com.solrito.commons.base.rx.RxSchedulers;
import com.solrito.commons.bean.AccountInfo;
import com.solrito.commons.bean.ExchangeResult;
import com.solrito.commons.bean.grain.CouponLick;
import com.solrito.commons.bean.homebean.HomeFloorSubmitBean;
import com.solrito.commons.bean.member.DialogContent;
import com.solrito.commons.bean.member.MemberCenterBean;
import com.solrito.commons.commonutils.GsonUtils;
import com.solrito.commons.utils.SignUtils;
import com.solrito.commons.view.mobike.org.jbox2d.common.RandomIdGenerator;
import com.solrito.xcloud.app.utils.JsonUtils;
import com.solrito.xcloud.app.utils.RequestBodies;

import api.ApiResponse;
import api.BaseResponse;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MemberModelImpl implements MemberContract.MemberModel {

    @Override
    public Observable<ApiResponse<List<MemberCenterBean>>> fetchMemberCenterByCity(String cityName) {
        // The body is a single cityName property; the three city-based fetches build the same body
        // and differ only in the service method they call.
        JsonObject json = new JsonObject();
        try {
            json.addProperty("cityName",cityName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The JSON text is wrapped with an explicit UTF-8 JSON media type, so the server receives
        // it as application/json.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.getInstance().getGson().toJson(json));

        return ApiClient.getDefaultService()
                .personCenterAdvertise(body)
                .compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable<ApiResponse<List<MemberCenterBean>>> fetchAllMemberCenters() {
        JsonObject json = new JsonObject();
        // An empty JsonObject serializes to {}, so this request carries no city filter and goes to
        // the V2 endpoint.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.getInstance().getGson().toJson(json));

        return ApiClient.getDefaultService()
                .personCenterAdvertiseV2(body)
                .compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable<ApiResponse<List<MemberCenterBean>>> fetchMemberCenterListByCity(String cityName) {
        JsonObject json = new JsonObject();
        try {
            json.addProperty("cityName",cityName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.getInstance().getGson().toJson(json));

        return ApiClient.getDefaultService()
                .memberCenterProduct(body)
                .compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable<ApiResponse<CouponLick>> fetchCoupon() {

        // No body is sent; the coupon call goes to the service at index 1 rather than the default
        // service.
        return ApiClient.getService(1)
                .getCouponLick()
                .compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable<ApiResponse<List<MemberCenterBean>>> fetchMemberCityList(String cityName) {
        JsonObject json = new JsonObject();
        try {
            json.addProperty("cityName",cityName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.getInstance().getGson().toJson(json));

        // Posts the cityName body to the queryCenterTasks endpoint; its reply is read as a
        // MemberCenterBean list like the other three fetches.
        return ApiClient.getDefaultService()
                .queryCenterTasks(body)
                .compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable<ApiResponse<HomeFloorSubmitBean>> submitHomeFloor(
            String productCd,
            int num,
            String cityCd,
            String activityType,
            String activityCode) {
        // A new timestamp and requestId are generated on every call; the same two values go into
        // the signature and into the headers, so they must stay paired.
        String timestamp = String.valueOf(System.currentTimeMillis());
        String requestId = String.valueOf(RandomIdGenerator.nextId());

        // Only productCd is signed; num, cityCd and the activity fields go in the body only. For
        // productCd P1 the list passed to SignUtils.sign is just [P1].
        List<String> signParams = new ArrayList<>();
        signParams.add(productCd);

        String sign = SignUtils.sign(signParams, timestamp, requestId);

        Map<String, String> headers = new HashMap<>();
        headers.put("timestamp", timestamp);
        headers.put("requestId", requestId);
        headers.put("sign", sign);

        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("productCd", productCd);
        bodyMap.put("num", num);
        bodyMap.put("cityCd", cityCd);
        // source is a fixed constant added to every order, not taken from the caller.
        bodyMap.put("source", "JRTH00000001");
        bodyMap.put("activityType", activityType);
        bodyMap.put("activityCode", activityCode);

        // Keys come from a HashMap, so their order in the JSON is not fixed.
        RequestBody body = RequestBodies.buildJsonBody(JsonUtils.toJson(bodyMap));

        return ApiClient.getService(1)
                .couponCreateOrder(headers, body)
                .compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable<ApiResponse<ExchangeResult>> exchangeProduct(
            String productCd,
            int num,
            String cityCd,
            String activityType,
            String activityCode
    ) {
        // Same body fields as submitHomeFloor minus source, and no signed headers are built for
        // this call.
        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("productCd", productCd);
        bodyMap.put("num", num);
        bodyMap.put("cityCd", cityCd);
        bodyMap.put("activityType", activityType);
        bodyMap.put("activityCode", activityCode);

        RequestBody body = RequestBodies.buildJsonBody(JsonUtils.toJson(bodyMap));
        return ApiClient.getService(1)
                .submitOrderExchange(body)
                .compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable<ApiResponse<AccountInfo>> fetchAccountInfo(
            String productCd,
            String cityCd,
            String activityType,
            String activityCode
    ) {
        // Same fields as the order requests except num; the reply is read as AccountInfo from the
        // convert endpoint.
        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("productCd", productCd);
        bodyMap.put("cityCd", cityCd);
        bodyMap.put("activityType", activityType);
        bodyMap.put("activityCode", activityCode);

        RequestBody body = RequestBodies.buildJsonBody(JsonUtils.toJson(bodyMap));
        return ApiClient.getService(1)
                .convert(body)
                .compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable<ApiResponse<BaseResponse>> fetchUserInfo() {
        // Posts with no body to receiveCenterGift and returns the reply as a bare BaseResponse.
        return ApiClient.getDefaultService()
                .receiveCenterGift()
                .compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable<ApiResponse<DialogContent>> fetchDialogContent() {

        // Sends an empty {} body to getDialogContent on the default service.
        JsonObject json = new JsonObject();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.getInstance().getGson().toJson(json));

        return ApiClient.getDefaultService()
                .getDialogContent(body)
                .compose(RxSchedulers.ioToMain());
    }

}
