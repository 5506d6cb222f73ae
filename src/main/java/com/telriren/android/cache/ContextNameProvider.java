package com.telriren.android.cache;

import android.content.Context;
import com.telriren.android.probe.device.provider.ThrowingCallable;
import com.telriren.android.shell.common.DeviceInfoCollector;

final class ContextNameProvider implements ThrowingCallable{

    private final Context context;

    private ContextNameProvider(Context context){
        this.context = context;
    }

    static ContextNameProvider create(Context ctx){
        return new ContextNameProvider(ctx);
    }

    @Override
    public Object compute() {
        return DeviceInfoCollector.getContextName(context);
    }
}
