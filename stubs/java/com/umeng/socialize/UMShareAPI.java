// Stand-in for Umeng Share's UMShareAPI (see ShareAction.java): third-party sign-in. When the
// platform app is not installed getPlatformInfo answers 2008; a test may set the platform's answer
// with setPlatformInfo; else the sign-in waits for WeChat's answer, which WeChat hands to the app's
// WXEntryActivity (WXCallbackActivity passes it on to onWeChatResp): an auth code completes it
// with the account WeChat's server gives for it (here the code names the account: openid and
// unionid are the code), a refusal or cancel ends it.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();
    private static final Map<SHARE_MEDIA, Map<String, String>> ANSWERS = new EnumMap<>(SHARE_MEDIA.class);
    private UMShareConfig config = new UMShareConfig();
    /** The WeChat sign-in waiting for WeChat's answer. */
    private UMAuthListener waiting;

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /** For tests: the user data the platform answers a sign-in with (openid, unionid, ...). */
    public static void setPlatformInfo(SHARE_MEDIA platform, Map<String, String> data) {
        if (data == null) {
            ANSWERS.remove(platform);
        } else {
            ANSWERS.put(platform, new HashMap<>(data));
        }
    }

    public void setShareConfig(UMShareConfig config) {
        this.config = config;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return ShareAction.isInstalled(activity, platform);
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        final Map<String, String> answer = ANSWERS.get(platform);
        final boolean installed = isInstall(activity, platform);
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(platform);
            if (!installed) {
                listener.onError(platform, 2, new Throwable("错误码：2008 错误信息：没有安装应用"));
            } else if (answer != null) {
                listener.onComplete(platform, 2, new HashMap<>(answer));
            } else if (platform == SHARE_MEDIA.WEIXIN) {
                waiting = listener;
            } else {
                listener.onError(platform, 2, new Throwable("授权失败"));
            }
        });
    }

    /** WeChat's answer to the sign-in request. */
    public void onWeChatResp(BaseResp resp) {
        UMAuthListener listener = waiting;
        if (!(resp instanceof SendAuth.Resp) || listener == null) return;
        waiting = null;
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            Map<String, String> data = new HashMap<>();
            data.put("openid", ((SendAuth.Resp) resp).code);
            data.put("unionid", ((SendAuth.Resp) resp).code);
            listener.onComplete(SHARE_MEDIA.WEIXIN, 2, data);
        } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            listener.onCancel(SHARE_MEDIA.WEIXIN, 2);
        } else {
            listener.onError(SHARE_MEDIA.WEIXIN, 2, new Throwable("授权失败"));
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
