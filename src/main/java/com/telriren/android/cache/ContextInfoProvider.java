package com.telriren.android.cache;

import android.content.Context;

final class ContextInfoProvider implements SupplierHolder.ThrowingCallable {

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
