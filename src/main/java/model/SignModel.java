package model;

import com.google.gson.JsonObject;
import com.solrito.commons.api.ApiClient;
import com.solrito.commons.base.rx.RxSchedulers;
import com.solrito.commons.bean.AccountInfo;
import com.solrito.commons.bean.ExchangeResult;
import com.solrito.commons.bean.GrainRecommend;
import com.solrito.commons.bean.grain.CouponLick;
import com.solrito.commons.bean.homebean.HomeFloorSubmitBean;
import com.solrito.commons.bean.sign.SignBean;
import com.solrito.commons.bean.sign.SignBottomContent;
import com.solrito.commons.bean.sign.SignTip;
import com.solrito.commons.bean.sign.Subgroup;
import com.solrito.xcloud.app.utils.RequestBodies;


import api.ApiResponse;
import io.reactivex.Observable;
import sign.SignContract;

/**
 * Model of the sign-in page: the sign-in itself and its calendar, the tip, the page's CMS content
 * (bottom floors and sub tabs), the grain goods shown there and their exchange.
 */
public class SignModel implements SignContract.SignModel {

    @Override
    public Observable<ApiResponse<SignTip>> fetchSignTip() {
        return ApiClient.getService(1).getSinginTip().compose(RxSchedulers.ioToMain());
    }

    /** Signs today in; the answer is the updated sign-in calendar. */
    @Override
    public Observable<ApiResponse<SignBean>> fetchSignBean() {
        return ApiClient.getService(1).getSinginSign().compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable<ApiResponse<CouponLick>> fetchCouponLick() {
        return ApiClient.getService(1).getCouponLick().compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable<ApiResponse<GrainRecommend>> fetchGrainRecommend(String cityCd) {
        JsonObject json = new JsonObject();
        json.addProperty("cityCd", cityCd);
        return ApiClient.getService(1).grainRecommend(RequestBodies.buildJsonBody(json.toString()))
                .compose(RxSchedulers.ioToMain());
    }

    /** The presenter hands on (city, sub tab id). */
    @Override
    public Observable<ApiResponse<Subgroup>> fetchSubgroup(String cityName, String id) {
        JsonObject json = new JsonObject();
        json.addProperty("cityName", cityName);
        json.addProperty("id", id);
        return ApiClient.getService(1).getSubTab(RequestBodies.buildJsonBody(json.toString()))
                .compose(RxSchedulers.ioToMain());
    }

    /** The coupon goods' CMS order: (product code, count, city, activity type, activity code). */
    @Override
    public Observable<ApiResponse<HomeFloorSubmitBean>> fetchHomeFloorSubmit(String productCd, int num, String cityCd,
                                                                           String activityType, String activityCode) {
        return new CouponModel().submitHomeFloor(productCd, num, cityCd, activityType, activityCode);
    }

    /** The sign-in calendar (days signed, today's state) without signing in. */
    @Override
    public Observable<ApiResponse<SignBean>> fetchSignInfo() {
        return ApiClient.getService(1).getSigninCalendar().compose(RxSchedulers.ioToMain());
    }

    /** The grain goods' exchange: (product code, count, city, activity type, activity code). */
    @Override
    public Observable<ApiResponse<ExchangeResult>> fetchExchangeResult(String productCd, int num, String cityCd,
                                                                     String activityType, String activityCode) {
        JsonObject json = new JsonObject();
        json.addProperty("productCd", productCd);
        json.addProperty("num", num);
        json.addProperty("cityCd", cityCd);
        json.addProperty("activityType", activityType);
        json.addProperty("activityCode", activityCode);
        return ApiClient.getService(1).submitOrderExchange(RequestBodies.buildJsonBody(json.toString()))
                .compose(RxSchedulers.ioToMain());
    }

    /** The account check before an exchange: (product code, city, activity type, activity code). */
    @Override
    public Observable<ApiResponse<AccountInfo>> fetchAccountInfo(String productCd, String cityCd, String activityType,
                                                               String activityCode) {
        JsonObject json = new JsonObject();
        json.addProperty("productCd", productCd);
        json.addProperty("cityCd", cityCd);
        json.addProperty("activityType", activityType);
        json.addProperty("activityCode", activityCode);
        return ApiClient.getService(1).convert(RequestBodies.buildJsonBody(json.toString()))
                .compose(RxSchedulers.ioToMain());
    }

    /** The page's CMS content: (city, page type, ..., version). */
    @Override
    public Observable<ApiResponse<SignBottomContent>> fetchSignBottomContent(String cityName, String pageType, String tabId,
                                                                           String storeId, int version) {
        JsonObject json = new JsonObject();
        json.addProperty("cityName", cityName);
        json.addProperty("pageType", pageType);
        json.addProperty("tabId", tabId);
        json.addProperty("storeId", storeId);
        json.addProperty("version", version);
        return ApiClient.getService(1).signBottomContent(RequestBodies.buildJsonBody(json.toString()))
                .compose(RxSchedulers.ioToMain());
    }
}
