package com.telriren.android.cache;

import android.content.Context;

final class ContextSourceProvider implements SupplierHolder.ThrowingCallable {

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
