package com.telriren.android.cache;

import android.content.Context;
import com.telriren.android.probe.device.provider.ThrowingCallable;
import com.telriren.android.shell.common.DeviceInfoCollector;

final class ContextProbe implements ThrowingCallable {
    private Context context;

    private ContextProbe(Context context) {
        this.context = context;
    }

    public static ContextProbe of(Context context) {
        return new ContextProbe(context);
    }

    @Override
    public Object compute() {
        return DeviceInfoCollector.getCpuInfo(context);
    }
}
