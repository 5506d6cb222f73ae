/*
 * Requests the star detail list by posting an empty JSON object, serialized to {} with Gson as
 * UTF-8 application/json, to the default service's starDetail endpoint.
 */
package com.solrito.xcloud.app.ui.member;

import com.google.gson.JsonObject;
import com.solrito.commons.api.ApiClient;
import com.solrito.commons.base.rx.RxSchedulers;
import com.solrito.commons.bean.member.StarDetail;
import com.solrito.commons.commonutils.GsonUtils;

import api.ApiResponse;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class StarDetailModelImpl implements StarDetailContract.StarDetailModel {
    @Override
    public Observable<ApiResponse<List<StarDetail>>> fetchStarDetails() {
        JsonObject json = new JsonObject();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.getInstance().getGson().toJson(json));

        // The returned Observable already passes through RxSchedulers.ioToMain before the
        // presenter subscribes to it.
        return ApiClient.getDefaultService()
                .starDetail(body)
                .compose(RxSchedulers.ioToMain());
    }
}
