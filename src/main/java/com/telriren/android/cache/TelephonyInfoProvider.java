package com.telriren.android.cache;

import android.content.Context;
import android.telephony.TelephonyManager;
import com.telriren.android.probe.device.provider.ThrowingCallable;
import com.telriren.android.shell.common.DeviceInfoCollector;

final class TelephonyInfoProvider implements ThrowingCallable{


    private final Context context;
    private final TelephonyManager telephonyManager;


    private TelephonyInfoProvider(Context context, TelephonyManager telephonyManager) {
        this.context = context;
        this.telephonyManager = telephonyManager;
    }

    static TelephonyInfoProvider create(Context context, TelephonyManager telephonyManager){
        return new TelephonyInfoProvider(context, telephonyManager);
    }

    @Override
    public Object compute() {
        return DeviceInfoCollector.getTelephonyInfo(context, telephonyManager);
    }
}
