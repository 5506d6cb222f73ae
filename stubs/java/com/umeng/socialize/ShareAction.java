// Stand-in for Umeng Share (com.umeng.socialize, not served by a registry). A share goes through
// the platform's app: when that app (WeChat) is installed on the device the share is handed to
// it and recorded (getShared()) and the callback gets onResult; otherwise onError with Umeng's
// "2008" (app not installed). Callbacks arrive on the main thread.
package com.umeng.socialize;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShareAction {
    private static final List<ShareAction> SHARED = new ArrayList<>();

    private final Activity activity;
    private SHARE_MEDIA platform;
    private Object media;
    private String text;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(Object media) {
        this.media = media;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        final boolean installed = isInstalled(activity, platform);
        if (installed) {
            SHARED.add(this);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback == null) return;
            callback.onStart(platform);
            if (installed) {
                callback.onResult(platform);
            } else {
                callback.onError(platform, new Throwable("错误码：2008 错误信息：没有安装应用"));
            }
        });
    }

    public SHARE_MEDIA getPlatform() {
        return platform;
    }

    public Object getMedia() {
        return media;
    }

    public String getText() {
        return text;
    }

    /** The shares handed to the platform app, oldest first. */
    public static List<ShareAction> getShared() {
        return Collections.unmodifiableList(SHARED);
    }

    static boolean isInstalled(Activity activity, SHARE_MEDIA platform) {
        if (activity == null || platform == null) return false;
        try {
            activity.getPackageManager().getPackageInfo(platform.getAppPackage(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
