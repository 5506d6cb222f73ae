package com.telriren.android.cache;

import com.telriren.android.probe.device.provider.ThrowingCallable;
import com.telriren.android.shell.common.DeviceInfoCollector;


final class InstanceProvider implements ThrowingCallable {

    static ThrowingCallable getInstance() {
        return instance;
    }

    private static InstanceProvider instance = new InstanceProvider();

    @Override
    public final Object compute() {
        return DeviceInfoCollector.getSharedDemotionData();
    }
}
