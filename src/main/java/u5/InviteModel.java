/*
 * Builds the invitation requests on service 1 of ApiClient: reading the current invite or share
 * activity with an empty JSON body, and submitting a code together with the member code. Both
 * Observables are composed with RxSchedulers.ioToMain before they are returned.
 */
package u5;

import com.google.gson.JsonObject;
import com.solrito.commons.api.ApiClient;
import com.solrito.commons.base.rx.RxSchedulers;
import com.solrito.commons.bean.InviteBean;
import com.solrito.commons.commonutils.GsonUtils;
import com.solrito.xcloud.app.utils.RequestBodies;

import api.ApiResponse;
import invitecontract.InviteContract;
import io.reactivex.Observable;

/**
 * Requests of the store/invitation-code page: the current activity, and submitting (or skipping)
 * a code for the member.
 */
public class InviteModel implements InviteContract.Model {

    @Override
    public Observable<ApiResponse<InviteBean>> getInviteInfo() {
        return ApiClient.getService(1).checkInviteOrShare(RequestBodies.buildJsonBody("{}"))
                .compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable<ApiResponse<InviteBean>> invite(String code, String memberCode, String type) {
        JsonObject object = new JsonObject();
        object.addProperty("code", code);
        object.addProperty("memberCode", memberCode);
        // The type argument is sent under the JSON key flag, not type; for example, type "1"
        // reaches the server as "flag":"1".
        object.addProperty("flag", type);
        return ApiClient.getService(1)
                .submitCode(RequestBodies.buildJsonBody(GsonUtils.getInstance().toJson(object)))
                .compose(RxSchedulers.ioToMain());
    }
}
