/*
 * Lazily reads the host package's version name, caches it, and returns an empty string when it
 * cannot be read.
 */
package com.telriren.mobrisk.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

public class AppVersion {
    private static volatile String versionName;

    public static String getVersionName(Context context) {
        // Double-checked lazy load: the volatile versionName is read without the lock, then
        // rechecked under it. The PackageManager comes from AppContext but the package name comes
        // from the argument. If AppContext is unset, the NullPointerException is swallowed and
        // versionName stays null, so the next call retries.
        if (versionName == null) {
            synchronized (AppVersion.class) {
                try {
                    Context mContext = AppContext.getContext();
                    PackageInfo pi = mContext.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    if (pi != null && versionName == null) {
                        versionName = pi.versionName;
                    }
                } catch (Throwable e) {
                    // ignore
                }
            }
        }

        if (TextUtils.isEmpty(versionName)) {
            return "";
        }
        return versionName;
    }

}
