package com.telriren.android.cache;

import android.content.Context;

final class ContextUtilProvider implements SupplierHolder.ThrowingCallable {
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
