/*
 * Looks up the device's active network and current wifi connection through the system services,
 * returning null when a service is not available.
 */
package network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import tracking.TrackingContext;

/** The device's active network and wifi connection. */
public final class NetworkInfoProvider {
    private NetworkInfoProvider() {
    }

    public static NetworkInfo getNetworkInfo(TrackingContext tracking, Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The result is null when there is no ConnectivityManager or no active network, so callers
        // must check it before reading the type or state.
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    public static WifiInfo getWifiInfo(TrackingContext tracking, Context context) {
        WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return manager == null ? null : manager.getConnectionInfo();
    }
}
