package com.telriren.android.cache;

import com.telriren.android.probe.device.provider.ThrowingCallable;
import com.telriren.android.shell.common.DeviceInfoCollector;

final class DeviceInfoProvider implements ThrowingCallable {

    private static DeviceInfoProvider instance = new DeviceInfoProvider();

    static DeviceInfoProvider getInstance() {
        return instance;
    }


    @Override
    public Object compute() {
        return DeviceInfoCollector.collectDeviceInfo();
    }
}
