/*
 * Builds the request bodies of the coupon page's three calls, plus signed headers for the claim,
 * and returns each call as an Observable composed with RxSchedulers.ioToMain(). loadProduct and
 * submitHomeFloor take the same product, city and activity fields, so a product loaded by one call
 * can be passed straight into the claim. SignModel's coupon order also goes through
 * submitHomeFloor, so any change to its body or headers reaches that page as well.
 */
package model;

import com.google.gson.JsonObject;
import com.solrito.commons.api.ApiClient;
import com.solrito.commons.base.rx.RxSchedulers;
import com.solrito.commons.bean.ProductInfo;
import com.solrito.commons.bean.grain.CouponLick;
import com.solrito.commons.bean.homebean.HomeFloorSubmitBean;
import com.solrito.commons.utils.SignUtils;
import com.solrito.commons.view.mobike.org.jbox2d.common.RandomIdGenerator;
import com.solrito.xcloud.app.utils.RequestBodies;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.ApiResponse;
import app.home.contract.ProductContract;
import io.reactivex.Observable;

/**
 * Model of the CMS coupon page: the coupon product, the shopping link and the claim (a coupon
 * order of one).
 */
public class CouponModel implements ProductContract.ProductModel {

    /** The presenter hands on (product code, city, activity type, activity code). */
    @Override
    public Observable<ApiResponse<ProductInfo>> loadProduct(String productCd, String cityCd, String activityType,
                                                          String activityCode) {
        JsonObject json = new JsonObject();
        json.addProperty("productCd", productCd);
        json.addProperty("cityCd", cityCd);
        json.addProperty("activityType", activityType);
        json.addProperty("activityCode", activityCode);
        // The four arguments become string members in the order they are added: for ("P1", "C1",
        // "2", "A9") the body is
        // {"productCd":"P1","cityCd":"C1","activityType":"2","activityCode":"A9"}.
        return ApiClient.getService(1).productDetails(RequestBodies.buildJsonBody(json.toString()))
                .compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable<ApiResponse<CouponLick>> loadCoupon() {
        // Takes no arguments and sends no body; ExchangeModel, GrainHomeModel and SignModel call
        // the same getCouponLick endpoint.
        return ApiClient.getService(1).getCouponLick().compose(RxSchedulers.ioToMain());
    }

    /** The claim: (product code, count, city, activity type, activity code), signed over the product code. */
    @Override
    public Observable<ApiResponse<HomeFloorSubmitBean>> submitHomeFloor(String productCd, int num, String cityCd,
                                                                      String activityType, String activityCode) {
        // The timestamp and request id are made when submitHomeFloor is called, not when the
        // Observable is subscribed, so subscribing twice to one returned Observable sends the same
        // pair again.
        String timestamp = String.valueOf(System.currentTimeMillis());
        String requestId = String.valueOf(RandomIdGenerator.nextId());
        List<String> signParams = new ArrayList<>();
        signParams.add(productCd);
        Map<String, String> headers = new HashMap<>();
        headers.put("timestamp", timestamp);
        headers.put("requestId", requestId);
        // The sign is computed from the same timestamp and requestId that go into the headers
        // above; making either value again after this line would send headers that no longer match
        // the sign.
        headers.put("sign", SignUtils.sign(signParams, timestamp, requestId));
        JsonObject json = new JsonObject();
        json.addProperty("productCd", productCd);
        // num goes in as a JSON number, unlike the string fields around it.
        json.addProperty("num", num);
        json.addProperty("cityCd", cityCd);
        json.addProperty("activityType", activityType);
        json.addProperty("activityCode", activityCode);
        return ApiClient.getService(1).couponCreateOrder(headers, RequestBodies.buildJsonBody(json.toString()))
                .compose(RxSchedulers.ioToMain());
    }
}
