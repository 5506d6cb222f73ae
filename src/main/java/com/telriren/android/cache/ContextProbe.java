package com.telriren.android.cache;

import android.content.Context;

final class ContextProbe implements SupplierHolder.ThrowingCallable {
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
