package com.telriren.android.cache;

import com.telriren.android.probe.device.provider.ThrowingCallable;
import com.telriren.android.shell.common.DeviceInfoCollector;

final class StaticInfoProvider implements ThrowingCallable{

    private StaticInfoProvider(){};

    public static StaticInfoProvider create(){
        return new StaticInfoProvider();
    }

    @Override
    public Object compute() {
        return DeviceInfoCollector.getStaticInfo();
    }
}
