/*
 * Produces a device identifier and reads package details through the PackageManager. getUdidCached
 * looks for the id in memory first, then in the value saved under KEY_UDID through SpUtils, and
 * only then generates a new one. Generation goes through saveUdid, which sets the volatile field
 * and persists the id, so later calls and later app runs get the same value. The id is derived
 * from the Android ID when one is available and is random otherwise, with a different fixed marker
 * after the prefix in each case.
 */
package com.solrito.commons.commonutils;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

import java.util.List;
import java.util.UUID;

public class DeviceIdUtils {
    private static final String udidKey = "KEY_UDID";
    private static volatile String udid;

    @SuppressLint("HardwareIds")
    public static String getAndroidId() {
        // A null setting and an empty one both come back as an empty string, which generateUdid
        // treats as having no Android ID.
        String string = Settings.Secure.getString(Utils.getApp().getContentResolver(), "android_id");
        if ("".equals(string)) {
            return "";
        }
        return string == null ? "" : string;
    }

    public static String getPackageName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).packageName;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Random id when there is no seed, otherwise an id derived from the seed
    private static String buildUdid(String prefix, String seed) {
        if (seed.equals("")) {
            StringBuilder sb = new StringBuilder();
            sb.append(prefix);
            sb.append(UUID.randomUUID().toString().replace("-", ""));
            return sb.toString();
        }
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        // nameUUIDFromBytes is deterministic, so the same seed always yields the same 32 hex
        // characters once the dashes are removed. getBytes uses the platform default charset.
        sb.append(UUID.nameUUIDFromBytes(seed.getBytes()).toString().replace("-", ""));
        return sb.toString();
    }

    public static String getUdid() {
        return getUdidCached("", true);
    }

    public static String getUdidCached(String prefix, boolean useCache) {
        // Without the cache, a new id is generated and saved, replacing the one that earlier calls
        // returned.
        if (!useCache) {
            return generateUdid(prefix);
        }
        if (udid == null) {
            // Double-checked locking: the volatile field lets the unlocked read see a value
            // published by another thread. The lock keeps two first callers from generating
            // different ids.
            synchronized (DeviceIdUtils.class) {
                if (udid == null) {
                    String savedUdid = SpUtils.get(udidKey, null);
                    if (savedUdid != null) {
                        udid = savedUdid;
                        return udid;
                    }
                    return generateUdid(prefix);
                }
            }
        }
        return udid;
    }

    private static String generateUdid(String prefix) {
        try {
            String androidId = getAndroidId();
            if (!TextUtils.isEmpty(androidId)) {
                StringBuilder sb = new StringBuilder();
                sb.append(prefix);
                sb.append("2");
                return saveUdid(sb.toString(), androidId);
            }
        } catch (Exception ignored) {
        }
        // Reached when the Android ID is empty or reading it threw. The id is then random, and it
        // stays stable only because it is persisted.
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append("9");
        return saveUdid(sb.toString(), "");
    }

    public static float getVersionCode(Context context) {
        // Returns 0 when the package lookup fails.
        float versionCode = 0.0f;
        try {
            versionCode = (float) context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception ignored) {
        }
        return versionCode;
    }

    public static String getVersionName(Context context) {
        String versionName = "";
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception ignored) {
            return versionName;
        }
    }

    public static boolean isAppInForeground(Context context) {
        String packageName = getPackageName(context);
        // Only the first running task is requested. The app counts as in the foreground when that
        // task's top activity belongs to this package.
        List<ActivityManager.RunningTaskInfo> runningTasks = ((ActivityManager) context.getSystemService("activity")).getRunningTasks(1);
        if (runningTasks.size() <= 0) {
            return false;
        }
        return packageName.equals(runningTasks.get(0).topActivity.getPackageName());
    }

    private static String saveUdid(String prefix, String seed) {
        udid = buildUdid(prefix, seed);
        SpUtils.put(udidKey, udid);
        return udid;
    }
}
