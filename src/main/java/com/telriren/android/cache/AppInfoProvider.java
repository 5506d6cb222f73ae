package com.telriren.android.cache;

import com.telriren.android.probe.device.provider.ThrowingCallable;
import com.telriren.android.shell.common.DeviceInfoCollector;

final class AppInfoProvider implements ThrowingCallable {

    private static AppInfoProvider instance = new AppInfoProvider();

    static AppInfoProvider getInstance() {
        return instance;
    }


    @Override
    public Object compute() {
        return DeviceInfoCollector.collectAppInfo();
    }
}
