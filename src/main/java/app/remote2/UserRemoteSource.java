/*
 * Sends the sign-in and account requests for the UserContract model. Most methods fill a Gson
 * JsonObject, or a HashMap in getInvite, post it as a JSON body through ApiClient.getService(1),
 * and return the call's Observable composed with RxSchedulers.ioToMain(). getUser and
 * updateUserInfo read the push registration id from JPushManager at the moment they are called,
 * and getUser also reads the analytics anonymous id from SensorsDataAPI. logout differs: it builds
 * no body and wraps a synchronous execute() in Observable.fromCallable. No state is kept between
 * calls.
 */
package app.remote2;

import api.ApiResponse;
import api.BaseResponse;
import app.contract.UserContract;
import com.google.gson.JsonObject;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.solrito.commons.api.ApiClient;
import com.solrito.commons.base.rx.RxSchedulers;
import com.solrito.commons.bean.InviteBean;
import com.solrito.commons.bean.homebean.AliHomeBean;
import com.solrito.commons.bean.homebean.UserInfoBean;
import com.solrito.commons.commonutils.GsonUtils;
import com.solrito.xcloud.app.jpush.JPushManager;
import com.solrito.xcloud.app.utils.JsonUtils;
import com.solrito.xcloud.app.utils.RequestBodies;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UserRemoteSource implements UserContract.UserModel {

    @Override
    public Observable<ApiResponse> getSimpleResult(String jpushId) {
        JsonObject object = new JsonObject();
        try {
            object.addProperty("jpushId", jpushId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.getInstance().getGson().toJson(object));
        // The return type is the raw ApiResponse, so callers get no typed payload from
        // bindJpushId.
        return ApiClient.getService(1).bindJpushId(body).compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable<ApiResponse<AliHomeBean>> getAliHome(String authCode) {
        JsonObject object = new JsonObject();
        try {
            object.addProperty("authCode", authCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.getInstance().getGson().toJson(object));
        return ApiClient.getService(1).getAliUserId(body).compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable<ApiResponse<InviteBean>> getInvite(String code, String memberCode, String flag) {
        Map<String, Object> map=new HashMap<>();
        map.put("code",code);
        map.put("memberCode",memberCode);
        map.put("flag",flag);
        // Same map-to-JSON path as in HomeRemoteSource: the three strings become top-level keys.
        RequestBody body= RequestBodies.buildJsonBody(JsonUtils.toJson(map));
        return ApiClient.getService(1).submitCode(body).compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable<ApiResponse<UserInfoBean>> getUser(String token) {
        JsonObject object = new JsonObject();
        try {
            object.addProperty("token", token);
            // openChannelCd is the fixed string "7" here, whereas updateUserInfo takes it from its
            // caller. The two SDK lookups run inside the try, so if one throws, the body is sent
            // without that key and any key after it. For example, a failing getRegistrationId
            // leaves token, openChannelCd, newVersion and distinctId.
            object.addProperty("openChannelCd", "7");
            object.addProperty("newVersion", Boolean.TRUE);
            object.addProperty("distinctId", SensorsDataAPI.sharedInstance().getAnonymousId());
            object.addProperty("jpushId", JPushManager.getInstance().getRegistrationId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.getInstance().getGson().toJson(object));
        return ApiClient.getService(1).oneLoginNet(body).compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable<ApiResponse<UserInfoBean>> updateUserInfo(String mobile, String verifyCode, String openId, String openChannelCd, String grantType, String distinctId,String unionId) {
        JsonObject object = new JsonObject();
        try {
            object.addProperty("mobile", mobile);
            object.addProperty("verifyCode", verifyCode);
            object.addProperty("openId", openId);
            object.addProperty("openChannelCd", openChannelCd);
            // The grantType argument is sent under the key grantTypeCd.
            object.addProperty("grantTypeCd", grantType);
            object.addProperty("distinctId", distinctId);
            object.addProperty("newVersion", Boolean.TRUE);
            object.addProperty("unionId",unionId);
            object.addProperty("jpushId", JPushManager.getInstance().getRegistrationId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.getInstance().getGson().toJson(object));
        return ApiClient.getService(1).loginNet(body).compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable<ApiResponse<BaseResponse>> logout() {
        // Not a sign-out: the sign-in calls this (LoginActivity, BandPhoneActivity) to have the
        // member's coupons pre-released. It sends no request body.
        return Observable.fromCallable(() -> ApiClient.getService(1)
                        .couponPreRelease(ApiClient.getCommonHeaders()).execute().body())
                .compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable<ApiResponse<BaseResponse>> setState(String mobile, boolean state, String distinctId) {
        JsonObject object = new JsonObject();
        try {
            object.addProperty("mobile",mobile);
            // The boolean state is sent as firstSend, and newVersion is always true.
            object.addProperty("firstSend", state);
            object.addProperty("distinctId", distinctId);
            object.addProperty("newVersion", Boolean.TRUE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.getInstance().getGson().toJson(object));
        return ApiClient.getService(1).codeVerification(body).compose(RxSchedulers.ioToMain());
    }
}
