package com.telriren.android.cache;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import com.telriren.android.probe.device.provider.ThrowingCallable;
import com.telriren.android.shell.common.DeviceInfoCollector;

final class WifiNetworkProvider implements ThrowingCallable{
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
