package com.telriren.android.cache;

import com.telriren.android.probe.device.provider.ThrowingCallable;
import com.telriren.android.shell.common.DeviceInfoCollector;

final class ConfigProvider implements ThrowingCallable {

    private static ConfigProvider instance = new ConfigProvider();

    static ConfigProvider getInstance() {
        return instance;
    }

    @Override
    public Object compute() throws Throwable {
        return DeviceInfoCollector.collectConfig();
    }
}
