package com.telriren.android.cache;

import com.telriren.android.probe.device.provider.ThrowingCallable;
import com.telriren.android.shell.common.DeviceInfoCollector;


final class FactoryProvider implements ThrowingCallable {
    private FactoryProvider() {
    }

    public static FactoryProvider create() {
        return new FactoryProvider();
    }

    @Override
    public Object compute() {
        return DeviceInfoCollector.getCollector();
    }
}
