package com.telriren.android.cache;

import android.content.Context;
import com.telriren.android.probe.device.provider.ThrowingCallable;
import com.telriren.android.shell.common.DeviceInfoCollector;

final class ContextUtilProvider implements ThrowingCallable {
    private Context context;

    private ContextUtilProvider(Context ctx){
        this.context = ctx;
    }

    public static ContextUtilProvider create(Context ctx){
        return new ContextUtilProvider(ctx);
    }

    @Override
    public Object compute() {
        return DeviceInfoCollector.getContextUtil(context);
    }
}
