package com.telriren.android.cache;

import android.content.Context;
import android.net.wifi.WifiManager;
import com.telriren.android.probe.device.provider.ThrowingCallable;
import com.telriren.android.shell.common.DeviceInfoCollector;

final class WifiMacProvider implements ThrowingCallable{

    private final Context context;
    private final WifiManager wifiManager;

    private WifiMacProvider(Context context, WifiManager wifiManager) {
        this.context = context;
        this.wifiManager = wifiManager;
    }

    static WifiMacProvider create(Context context, WifiManager wifiManager){
        return new WifiMacProvider(context, wifiManager);
    }

    @Override
    public Object compute() throws Throwable {
        return getWifiMac();
    }

    public String getWifiMac() {
        return DeviceInfoCollector.getWifiMac(context, wifiManager);
    }
}
