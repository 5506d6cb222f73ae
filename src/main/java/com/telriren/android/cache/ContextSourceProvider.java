package com.telriren.android.cache;

import android.content.Context;
import com.telriren.android.probe.device.provider.ThrowingCallable;
import com.telriren.android.shell.common.DeviceInfoCollector;

final class ContextSourceProvider implements ThrowingCallable {

    private final Context context;

    private ContextSourceProvider(Context ctx){
        this.context = ctx;
    }

    static ContextSourceProvider create(Context ctx){
        return new ContextSourceProvider(ctx);
    }

    @Override
    public Object compute() {
        return DeviceInfoCollector.getContextSource(context);
    }
}
