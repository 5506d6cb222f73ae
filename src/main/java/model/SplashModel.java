/*
 * Builds the splash screen's three requests and composes each with RxSchedulers.ioToMain().
 * fetchSplash adds the stored location to the city and ad type. fetchPageData reports the
 * agreement as read through the same protocolRead endpoint that SettingModel.updateSetting uses.
 */
package model;

import com.google.gson.JsonObject;
import com.solrito.commons.api.ApiClient;
import com.solrito.commons.base.rx.RxSchedulers;
import com.solrito.commons.bean.homebean.AgreementBean;
import com.solrito.commons.bean.homebean.SplashBean;
import com.solrito.commons.commonutils.GsonUtils;
import com.solrito.commons.commonutils.SpUtils;
import com.solrito.xcloud.app.utils.RequestBodies;

import api.ApiResponse;
import api.BaseResponse;
import io.reactivex.Observable;
import welcomecontract.SplashContract;

/**
 * Splash requests: the newest agreement, the start-up ad of a city, and the agreement-read report
 * sent when the user accepts.
 */
public class SplashModel implements SplashContract.SplashApi {

    @Override
    public Observable<ApiResponse<AgreementBean>> fetchAgreement() {
        // Sends no body; HomeModel.fetchAgreement calls the same endpoint.
        return ApiClient.getService(1).getNewestProtocol().compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable<ApiResponse<SplashBean>> fetchSplash(String city, String adType) {
        JsonObject object = new JsonObject();
        object.addProperty("cityName", city);
        object.addProperty("adTypeCd", adType);
        // Latitude and longitude are read from SpUtils at call time and fall back to the empty
        // default when nothing is stored, so the body always carries lat and lon members.
        object.addProperty("lat", SpUtils.get("latitude", ""));
        object.addProperty("lon", SpUtils.get("longitude", ""));
        return ApiClient.getService(1)
                .getStartAd(RequestBodies.buildJsonBody(GsonUtils.getInstance().toJson(object)))
                .compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable<ApiResponse<BaseResponse>> fetchPageData(int type) {
        JsonObject object = new JsonObject();
        // type goes out as a JSON number.
        object.addProperty("type", type);
        return ApiClient.getService(1)
                .protocolRead(RequestBodies.buildJsonBody(GsonUtils.getInstance().toJson(object)))
                .compose(RxSchedulers.ioToMain());
    }
}
