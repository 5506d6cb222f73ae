// Stand-in for Umeng Share's UMShareAPI (see ShareAction.java): third-party sign-in. No WeChat
// account can be asked here, so getPlatformInfo answers an error (not signed in) unless a test
// set the platform's answer with setPlatformInfo, or the platform app is not installed (2008).
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();
    private static final Map<SHARE_MEDIA, Map<String, String>> ANSWERS = new EnumMap<>(SHARE_MEDIA.class);
    private UMShareConfig config = new UMShareConfig();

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
            } else if (answer == null) {
                listener.onError(platform, 2, new Throwable("授权失败"));
            } else {
                listener.onComplete(platform, 2, new HashMap<>(answer));
            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
