package com.telriren.android.cache;

import com.telriren.android.probe.device.provider.ThrowingCallable;
import com.telriren.android.shell.common.DeviceInfoCollector;

final class ProbeSingletonOne implements ThrowingCallable {
    private static ProbeSingletonOne INSTANCE = new ProbeSingletonOne();

    static ProbeSingletonOne getInstance() {
        return INSTANCE;
    }

    @Override
    public Object compute() throws Throwable {
        return DeviceInfoCollector.getDemotionData();
    }
}
