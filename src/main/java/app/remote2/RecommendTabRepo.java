/*
 * Fetches one page of a recommendation tab. getRecommend packs paging, component and tab ids,
 * city, store and the stored coordinates into a Gson JsonObject. It posts that object as a UTF-8
 * JSON body to themeRecommendTab on ApiClient.getService(1) and returns the call with
 * RxSchedulers.ioToMain() applied.
 */
package app.remote2;

import com.google.gson.JsonObject;
import com.solrito.commons.api.ApiClient;
import com.solrito.commons.base.rx.RxSchedulers;
import com.solrito.commons.bean.homebean.RecommendTabBean;
import com.solrito.commons.commonutils.GsonUtils;
import com.solrito.commons.commonutils.SpUtils;

import api.ApiResponse;

import app.contract.RecommendContract;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RecommendTabRepo implements RecommendContract.RecommendModel {
    @Override
    public Observable<ApiResponse<RecommendTabBean>> getRecommend(int pageNo, int pageSize, String cmptId, String tabId, String cityName, String storeCode) {
        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("pageNo", pageNo);
            jsonObject.addProperty("pageSize", pageSize);
            jsonObject.addProperty("cmptId", cmptId);
            jsonObject.addProperty("tabId", tabId);
            jsonObject.addProperty("cityName", cityName);
            jsonObject.addProperty("storeCode", storeCode);
            // The coordinates come from SpUtils, with "" used when none are stored, so the lat and
            // lon keys are always present.
            String lat = SpUtils.get("latitude","");
            String lon = SpUtils.get("longitude","");
            jsonObject.addProperty("lat",lat );
            jsonObject.addProperty("lon", lon);
            // channelTypeCd is the fixed number 1 on every call, added as a JSON number rather
            // than a string.
            jsonObject.addProperty("channelTypeCd", 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        GsonUtils.getInstance().getGson().toJson(jsonObject));
        return ApiClient.getService(1).themeRecommendTab(body).compose(RxSchedulers.ioToMain());
    }
}
