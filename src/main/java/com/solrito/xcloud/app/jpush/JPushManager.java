/*
 * Wraps the JPush client API behind one lazily created instance. It binds the device's push
 * registration id to the logged-in account on the backend, sets the alias and tags, and turns push
 * on or off through JPushUPSManager. Every alias or tag call bumps a shared sequence number, which
 * the SDK reports back in the result callbacks that PushMessageReceiver logs. bindDevice reads two
 * stored values, the auth token and the previously bound registration id, so it sends a request
 * only while a token exists and no id has been saved yet.
 */
package com.solrito.xcloud.app.jpush;

import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.ups.JPushUPSManager;
import cn.jpush.android.ups.TokenResult;
import cn.jpush.android.ups.UPSTurnCallBack;

import com.google.gson.JsonObject;
import com.solrito.commons.api.ApiClient;
import com.solrito.commons.api.LoadingObserver;
import com.solrito.commons.base.BaseApp;
import com.solrito.commons.base.rx.DisposableManager;
import com.solrito.commons.base.rx.RxSchedulers;
import com.solrito.commons.commonutils.GsonUtils;
import com.solrito.commons.commonutils.LogUtils;
import com.solrito.commons.commonutils.SpUtils;

import io.reactivex.Observable;

import java.util.LinkedHashSet;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import api.ApiResponse;

public class JPushManager {
    private static final String TAG = "JPushManager";

    /**
     * Request number passed to each JPush alias and tag call. It is only ever incremented, so each
     * call gets a new number, and that number comes back in its result callback.
     */
    private int sequence = 0;

    private JPushManager() {
    }

    private static class SingletonHolder {
        private static JPushManager INSTANCE = new JPushManager();
    }

    public static JPushManager getInstance() {
        return JPushManager.SingletonHolder.INSTANCE;
    }

    public void bindDevice(){
        // Without an auth token there is no logged-in account to bind to, so nothing is sent.
        if(TextUtils.isEmpty((String) SpUtils.get("app_auth_token", ""))){
            return;
        }
        // A stored registration id marks a finished binding. It is written only after a 200
        // response below.
        if(!TextUtils.isEmpty((String) SpUtils.get("jpush_register_id", ""))){
            return;
        }

        JsonObject jsonBody = new JsonObject();
        // If reading the id throws, the error is printed and the request still goes out without
        // the jpushId property.
        try {
            jsonBody.addProperty("jpushId", getRegistrationId());
        } catch (Exception e){
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.getInstance().getGson().toJson(jsonBody));
        Observable observable = ApiClient.getService(1).bindJpushId(requestBody).compose(RxSchedulers.ioToMain());
        // The manager is created on the first bind and reused afterwards, so every binding
        // observer is tracked in the same manager.
        if (disposables == null) {
            disposables = new DisposableManager();
        }
        LoadingObserver<ApiResponse> disposable = new LoadingObserver<ApiResponse>() {
            @Override
            protected void onFailure(String msg) {
                LogUtils.debugTagged(TAG, "绑定JPush 设备失败"+msg);
            }

            @Override
            protected void onSuccess(ApiResponse apiResponse) {
                // Only code 200 stores the id. Any other code or a failure leaves it unset, so the
                // next bindDevice call sends the request again.
                if (apiResponse.getCode() == 200) {
                    LogUtils.debugTagged(TAG, "绑定JPush 设备成功"+getRegistrationId());

                    SpUtils.put("jpush_register_id",getRegistrationId());
                } else {
                    LogUtils.debugTagged(TAG, "绑定JPush 设备失败"+apiResponse.getMessage());
                }
            }

            @Override
            public void onSessionExpired(String msg) {
            }
        };
        observable.subscribe(disposable);
        disposables.addDisposable(disposable);
        // The alias is set right after subscribing, without waiting for the backend response, and
        // the registration id itself is used as the alias.
        String registrationId = JPushInterface.getRegistrationID(BaseApp.getContext());
        if (!registrationId.isEmpty()) {
            setAlias(registrationId);
        } else {
            LogUtils.logIfEnabled(TAG, "Get registration fail");
        }

    }

    public DisposableManager disposables;

    /**
     * addTags appends this tag to the device's existing tags, while setTags below replaces all of
     * them with this single tag.
     */
    public void addTag(String tag) {
        sequence += 1;
        Set<String> set = new LinkedHashSet<>();
        set.add(tag);
        JPushInterface.addTags(BaseApp.getContext(), sequence, set);
    }

    public void setTag(String tag) {
        sequence += 1;
        Set<String> set = new LinkedHashSet<>();
        set.add(tag);
        JPushInterface.setTags(BaseApp.getContext(), sequence, set);
    }

    public void deleteTag(String tag) {
        sequence += 1;
        Set<String> set = new LinkedHashSet<>();
        set.add(tag);
        JPushInterface.deleteTags(BaseApp.getContext(), sequence, set);
    }


    public String getRegistrationId(){
        return JPushInterface.getRegistrationID(BaseApp.getContext());
    }

    public void setAlias(String aliasId) {
        LogUtils.logIfEnabled(TAG, "setMemberAlias  " + aliasId);
        sequence += 1;
        JPushInterface.setAlias(BaseApp.getContext(), sequence, aliasId);
    }

    public void release() {

    }

    public void turnOffPush() {
        JPushUPSManager.turnOffPush(BaseApp.getContext(), new UPSTurnCallBack() {
            @Override
            public void onResult(final TokenResult res) {
                // A return code of 0 is logged as success; any other value is logged together with
                // the code.
                if (res.getReturnCode() == 0) {
                    LogUtils.logIfEnabled(TAG, "turnOffPush success");
                } else {
                    LogUtils.logIfEnabled(TAG, "turnOffPush fail" + res.getReturnCode());
                }
            }
        });
    }

    public void turnOnPush() {
        JPushUPSManager.turnOnPush(BaseApp.getContext(), new UPSTurnCallBack() {
            @Override
            public void onResult(final TokenResult res) {
                if (res.getReturnCode() == 0) {
                    LogUtils.logIfEnabled(TAG, "Get turnOnPush success");
                } else {
                    LogUtils.logIfEnabled(TAG, "Get turnOnPush fail " + res.getReturnCode());
                }
            }
        });
    }

}
