package com.telriren.android.cache;

import com.telriren.android.probe.cache.DataSources.ThrowingCallable;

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
