package com.telriren.android.cache;

import android.content.Context;
import com.telriren.android.probe.device.provider.ThrowingCallable;
import com.telriren.android.shell.common.DeviceInfoCollector;

final class DeviceInfoProvider2 implements ThrowingCallable{
    private final Context context;

    private DeviceInfoProvider2(Context ctx){
        this.context = ctx;
    }

    static DeviceInfoProvider2 create(Context ctx){
        return new DeviceInfoProvider2(ctx);
    }

    @Override
    public Object compute() throws Throwable {
        return getDeviceInfo();
    }

    public String getDeviceInfo() {
        return DeviceInfoCollector.getDeviceInfo(context);
    }
}
