package com.telriren.android.cache;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import com.telriren.android.probe.device.provider.ThrowingCallable;
import com.telriren.android.shell.common.DeviceInfoCollector;

final class NetworkProbe implements ThrowingCallable {
    private final Context context;
    private final WifiManager wifiManager;
    private final ConnectivityManager connectivityManager;// 连接管理器类，提供查询网络连接信息以及接入点管理的功能。
    private final TelephonyManager telephonyManager;

    private NetworkProbe(Context context, WifiManager wifiManager, ConnectivityManager connectivityManager, TelephonyManager telephonyManager) {
        this.context = context;
        this.wifiManager = wifiManager;
        this.connectivityManager = connectivityManager;
        this.telephonyManager = telephonyManager;
    }

    static NetworkProbe of(Context context, WifiManager wifiManager, ConnectivityManager connectivityManager, TelephonyManager telephonyManager) {
        return new NetworkProbe(context, wifiManager, connectivityManager, telephonyManager);
    }

    @Override
    public Object compute() {
        return DeviceInfoCollector.getNetworkInfo(context, wifiManager, connectivityManager, telephonyManager);
    }
}
