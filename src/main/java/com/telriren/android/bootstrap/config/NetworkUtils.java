/*
 * Both public checks go through activeNetwork(), which turns a missing connectivity service or any
 * thrown error into null. Callers then see false or -1 instead of an exception.
 */
package com.telriren.android.bootstrap.config;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** State of the active network connection. */
public class NetworkUtils {

    private static NetworkInfo activeNetwork(Context context) {
        try {
            ConnectivityManager manager =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            return manager == null ? null : manager.getActiveNetworkInfo();
        } catch (Throwable e) {
            return null;
        }
    }

    public static boolean isNetworkConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        // Needs both an active network and its connected state, so an active network that is still
        // connecting gives false.
        return info != null && info.isConnected();
    }

    /** ConnectivityManager type of the active network (0 mobile, 1 wifi, ...), -1 without one. */
    public static int getNetworkType(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info == null ? -1 : info.getType();
    }
}
