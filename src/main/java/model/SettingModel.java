/*
 * Builds each settings request as a small JSON body serialised by body(), posts it through
 * ApiClient.getService(1) and composes the call with RxSchedulers.ioToMain(). getSettings and
 * updateSetting send the same {"type":n} shape to different endpoints. updateSetting hits the
 * protocolRead endpoint that SplashModel.fetchPageData also uses.
 */
package model;

import com.google.gson.JsonObject;
import com.solrito.commons.api.ApiClient;
import com.solrito.commons.base.rx.RxSchedulers;
import com.solrito.commons.bean.SettingBean;
import com.solrito.commons.commonutils.GsonUtils;
import com.solrito.xcloud.app.utils.RequestBodies;

import java.util.List;

import api.ApiResponse;
import api.BaseResponse;
import contract.SettingContract;
import io.reactivex.Observable;
import okhttp3.RequestBody;

/**
 * Settings requests: the compliance groups of a screen, the agreement state, the personalisation
 * switch, the nickname and logout.
 */
public class SettingModel implements SettingContract.SettingApi {

    private static RequestBody body(JsonObject object) {
        // Serialises through the shared GsonUtils instance, as HomeModel's helper of the same name
        // does.
        return RequestBodies.buildJsonBody(GsonUtils.getInstance().toJson(object));
    }

    @Override
    public Observable<ApiResponse<List<SettingBean>>> getSettings(int type) {
        JsonObject object = new JsonObject();
        object.addProperty("type", type);
        // For type 2 the body is {"type":2}, with the number unquoted.
        return ApiClient.getService(1).complianceSetting(body(object)).compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable<ApiResponse<BaseResponse>> updateSetting(int type) {
        JsonObject object = new JsonObject();
        object.addProperty("type", type);
        return ApiClient.getService(1).protocolRead(body(object)).compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable<ApiResponse<BaseResponse>> logout() {
        // Logout posts an empty object.
        return ApiClient.getService(1).setLogout(body(new JsonObject())).compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable<ApiResponse<BaseResponse>> updateNickName(String nickName) {
        JsonObject object = new JsonObject();
        object.addProperty("nickName", nickName);
        // For "abc" the body is {"nickName":"abc"}.
        return ApiClient.getService(1).nameModify(body(object)).compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable<ApiResponse<BaseResponse>> updateSwitch(int statusCd) {
        JsonObject object = new JsonObject();
        // statusCd is sent as a JSON number, for example {"statusCd":1}.
        object.addProperty("statusCd", statusCd);
        return ApiClient.getService(1).personalizedSwitch(body(object)).compose(RxSchedulers.ioToMain());
    }
}
