package com.telriren.android.cache;

import android.content.Context;
import com.telriren.android.probe.device.provider.ThrowingCallable;
import com.telriren.android.shell.common.DeviceInfoCollector;

final class ContextDataProvider implements ThrowingCallable{

    private final Context context;

    private ContextDataProvider(Context ctx){
        this.context = ctx;
    }

    static ContextDataProvider create(Context ctx){
        return new ContextDataProvider(ctx);
    }

    @Override
    public Object compute() {
        return DeviceInfoCollector.getContextData(context);
    }
}
