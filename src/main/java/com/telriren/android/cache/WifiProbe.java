package com.telriren.android.cache;

import android.content.Context;
import android.net.wifi.WifiManager;

final class WifiProbe implements SupplierHolder.ThrowingCallable {
    private final Context context;
    private final WifiManager wifiManager;

    private WifiProbe(Context context, WifiManager wifiManager) {
        this.context = context;
        this.wifiManager = wifiManager;
    }

    static WifiProbe of(Context context, WifiManager wifiManager) {
        return new WifiProbe(context, wifiManager);
    }

    @Override
    public Object compute() {
        return DeviceInfoCollector.getWifiInfo(context, wifiManager);
    }
}
