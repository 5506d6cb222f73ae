package com.telriren.android.cache;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

final class WifiNetworkProvider implements SupplierHolder.ThrowingCallable{
    private Context context;
    private ConnectivityManager connectivityManager;
    private WifiManager wifiManager;

    private WifiNetworkProvider(Context context, ConnectivityManager connectivityManager, WifiManager wifiManager) {
        this.context = context;
        this.connectivityManager = connectivityManager;
        this.wifiManager = wifiManager;
    }

    static WifiNetworkProvider create(Context context,
                                      ConnectivityManager connectivityManager,
                                      WifiManager wifiManager){
        return new WifiNetworkProvider(context, connectivityManager, wifiManager);
    }

    @Override
    public Object compute() {
        return DeviceInfoCollector.getWifiNetwork(context, connectivityManager, wifiManager);
    }
}
