package com.telriren.android.cache;

import com.telriren.android.probe.device.provider.ThrowingCallable;
import com.telriren.android.shell.common.DeviceInfoCollector;

final class ProbeSingletonFour implements ThrowingCallable {
    private static ProbeSingletonFour INSTANCE = new ProbeSingletonFour();

    static ProbeSingletonFour getInstance() {
        return INSTANCE;
    }
    @Override
    public final Object compute() {
        return DeviceInfoCollector.getWifiInfoAll();
    }
}
