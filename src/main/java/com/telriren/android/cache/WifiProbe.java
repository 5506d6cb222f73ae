package com.telriren.android.cache;

import android.content.Context;
import android.net.wifi.WifiManager;
import com.telriren.android.probe.device.provider.ThrowingCallable;
import com.telriren.android.shell.common.DeviceInfoCollector;

final class WifiProbe implements ThrowingCallable {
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
