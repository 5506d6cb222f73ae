package com.telriren.android.cache;

import com.telriren.android.probe.device.provider.ThrowingCallable;
import com.telriren.android.shell.common.DeviceInfoCollector;

final class EmptyArgProvider implements ThrowingCallable{

    private EmptyArgProvider(){}

    public static EmptyArgProvider create(){
        return new EmptyArgProvider();
    }

    @Override
    public Object compute() throws Throwable {
        return DeviceInfoCollector.getEmptyArgInfo();
    }
}
