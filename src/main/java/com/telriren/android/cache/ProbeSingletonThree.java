package com.telriren.android.cache;

import com.telriren.android.probe.device.provider.ThrowingCallable;
import com.telriren.android.shell.common.DeviceInfoCollector;

final class ProbeSingletonThree implements ThrowingCallable {
    private static ProbeSingletonThree INSTANCE = new ProbeSingletonThree();

    static ProbeSingletonThree getInstance() {
        return INSTANCE;
    }

    @Override
    public Object compute() {
        return DeviceInfoCollector.getSensorData();
    }
}
