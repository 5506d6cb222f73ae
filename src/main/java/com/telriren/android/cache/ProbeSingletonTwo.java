package com.telriren.android.cache;

import com.telriren.android.probe.device.provider.ThrowingCallable;
import com.telriren.android.shell.common.DeviceInfoCollector;

final class ProbeSingletonTwo implements ThrowingCallable {
    private static ProbeSingletonTwo INSTANCE = new ProbeSingletonTwo();

    static ProbeSingletonTwo getInstance() {
        return INSTANCE;
    }

    @Override
    public Object compute() throws Throwable {
        return DeviceInfoCollector.getSensorInfoAll();
    }
}
