/*
 * Requests the one-tap-login pre-login result from the verification SDK, unless a login token is
 * already stored or a request is still pending. Each result is written to the cache under the
 * "sp_onekey…" keys and posted on the event bus as "pre_login_onkey". The static flag is the only
 * shared state: it is set before the SDK call and cleared when the callback arrives.
 */
package com.solrito.xcloud.app.utils;

import android.text.TextUtils;
import android.util.Log;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.PreLoginListener;

import com.solrito.commons.base.BaseApp;
import com.solrito.commons.base.eventBus.EventBusUtils;
import com.solrito.commons.base.eventBus.EventMessage;
import com.solrito.commons.bean.EventPreLogin;
import com.solrito.commons.commonutils.CmsCacheUtils;
import com.solrito.commons.commonutils.SpUtils;
import com.solrito.commons.sensors.SensorsTracker;

import org.json.JSONObject;

public class PreLoginHelper {

    /**
     * Set before the SDK call and cleared first thing in the callback. Calls made while it is true
     * return at once, so only one request is pending at a time.
     */
    private static boolean preLoginInProgress = false;
    /**
     * 获取一键登录手机号
     */
    public static void preLogin(int authType) {
        // A non-empty "app_auth_token" means the user is already logged in, so no request is made.
        if (!TextUtils.isEmpty(SpUtils.get("app_auth_token",""))) {
            //已经登陆不需要预登陆
            return;
        }
        if (preLoginInProgress) {
            //如果正在预登录，那么就直接中断掉
            return;
        }

        preLoginInProgress = true;
        JVerificationInterface.preLogin(BaseApp.getContext(), authType, new PreLoginListener() {

            @Override
            public void onResult(int code, String content,String operator,String securityNum,  JSONObject jsb) {
                preLoginInProgress = false;

                Log.i("jiguangTest","code="+code+" content="+content +"operator " +operator +" securityNum"+securityNum);
                // Code 7000 takes the success branch, which caches the number, the operator and
                // the time in milliseconds. Any other code overwrites those keys with "" and 0L,
                // so values from an earlier success are not reused.
                if (code == 7000) {
                    SensorsTracker.trackPreLoginResult(true, code, content + "");
                    CmsCacheUtils.put("sp_onekeyphone", securityNum);
                    CmsCacheUtils.put("sp_onekey_operator", operator);
                    CmsCacheUtils.put("sp_onekey_time", System.currentTimeMillis());
                } else {
                    CmsCacheUtils.put("sp_onekeyphone", "");
                    CmsCacheUtils.put("sp_onekey_operator", "");
                    CmsCacheUtils.put("sp_onekey_time", 0L);
                    SensorsTracker.trackPreLoginResult(false, code, content + "");
                }
                /// 缓存预登陆信息，成不成功，直接抛给需要获取预登陆的地方
                EventPreLogin eventPreLogin = new EventPreLogin();
                eventPreLogin.setCode(code);
                eventPreLogin.setContent(content);
                eventPreLogin.setOperator(operator);
                eventPreLogin.setSecurityNum(securityNum);

                // Posted for both outcomes, so subscribers must check getCode() themselves.
                EventBusUtils.post(new EventMessage<>("pre_login_onkey", eventPreLogin));
            }
        });
    }
}
