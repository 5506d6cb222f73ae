/*
 * Builds the two authorisation requests of an embedded web page on service 1 of ApiClient, both
 * posting a JSON body that carries only the page's authId. Each Observable is composed with
 * RxSchedulers.ioToMain before it is returned, so the presenter subscribes to a ready call.
 */
package model;

import com.google.gson.JsonObject;
import com.solrito.commons.api.ApiClient;
import com.solrito.commons.base.rx.RxSchedulers;
import com.solrito.commons.bean.WebThirdAuthBean;
import com.solrito.commons.commonutils.GsonUtils;
import com.solrito.xcloud.app.mvp.contract.WebContract;
import com.solrito.xcloud.app.utils.RequestBodies;

import api.ApiResponse;
import api.BaseResponse;
import io.reactivex.Observable;
import okhttp3.RequestBody;

/**
 * WebActivity's requests: the third-party authorisation check and grant of an H5 page.
 */
public class WebModel implements WebContract.Model {

    @Override
    public Observable<ApiResponse<BaseResponse>> accountAuth(String authId) {
        // This is the grant request. Its answer is a plain BaseResponse, while the check in
        // thirdPartyAuth returns WebThirdAuthBean details.
        return ApiClient.getService(1).webThirdAuthAuth(body(authId)).compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable<ApiResponse<WebThirdAuthBean>> thirdPartyAuth(String authId) {
        return ApiClient.getService(1).webThirdAuthCheck(body(authId)).compose(RxSchedulers.ioToMain());
    }

    /**
     * The body is serialised by the shared Gson instance of GsonUtils; for example, authId "a1"
     * gives {"authId":"a1"}.
     */
    private static RequestBody body(String authId) {
        JsonObject object = new JsonObject();
        object.addProperty("authId", authId);
        return RequestBodies.buildJsonBody(GsonUtils.getInstance().toJson(object));
    }
}
