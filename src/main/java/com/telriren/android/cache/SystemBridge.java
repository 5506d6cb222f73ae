/*
 * Each static method reads one system value and returns it boxed as Object, so callers can treat
 * every supplier alike. getContextInfo, getNetworkInfo and getSimInfo return null when their value
 * is missing. No state is shared between the methods, and they may be called in any order.
 */
package com.telriren.android.cache;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.StatFs;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/** Values of the system that the cache package's suppliers read one at a time. */
final class SystemBridge {

    private SystemBridge() {
    }

    /**
     * Reads the ANDROID_ID secure setting through the context's content resolver.
     */
    static Object getContextIdInfo(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** When the app was first installed (ms). */
    static Object getContextInfo(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.firstInstallTime;
        } catch (Exception e) {
            return null;
        }
    }

    /** Total bytes of the storage holding the app's files. */
    static Object getFileInfo(Context context) {
        StatFs stat = new StatFs(context.getFilesDir().getAbsolutePath());
        return stat.getTotalBytes();
    }

    /**
     * The context argument is not read. The type name comes from the given manager, and is null
     * when there is no active network.
     */
    static Object getNetworkInfo(Context context, ConnectivityManager connectivityManager) {
        NetworkInfo active = connectivityManager.getActiveNetworkInfo();
        return active == null ? null : active.getTypeName();
    }

    static Object getSimInfo(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Null when the telephony service is absent, else the SIM state code boxed as an Integer.
        return manager == null ? null : manager.getSimState();
    }

    static Object getSingletonInfo() {
        return Runtime.getRuntime().availableProcessors();
    }

    static Object getStaticInfo() {
        return Build.HARDWARE;
    }

    /** Time since boot (ms). */
    static Object obtain() {
        return SystemClock.elapsedRealtime();
    }
}
