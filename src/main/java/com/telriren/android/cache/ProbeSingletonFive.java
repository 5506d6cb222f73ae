package com.telriren.android.cache;

import com.telriren.android.probe.device.provider.ThrowingCallable;
import com.telriren.android.shell.common.DeviceInfoCollector;

final class ProbeSingletonFive implements ThrowingCallable {
    private ProbeSingletonFive() {
    }
    static ProbeSingletonFive newInstance(){
        return new ProbeSingletonFive();
    }
    @Override
    public Object compute() {
        return DeviceInfoCollector.getNetworkInfoAll();
    }
}
