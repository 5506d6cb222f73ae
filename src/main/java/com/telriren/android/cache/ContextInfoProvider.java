package com.telriren.android.cache;

import android.content.Context;
import com.telriren.android.probe.device.provider.ThrowingCallable;
import com.telriren.android.shell.common.DeviceInfoCollector;

final class ContextInfoProvider implements ThrowingCallable {

    private Context context;
    private ContextInfoProvider(Context ctx){
        this.context = ctx;
    }
    public static ContextInfoProvider create(Context ctx){
        return new ContextInfoProvider(ctx);
    }
    @Override
    public Object compute() {
        return DeviceInfoCollector.getContextInfo(context);
    }
}
