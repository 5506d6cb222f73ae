package com.telriren.android.cache;

import android.content.Context;

final class ContextDataProvider implements SupplierHolder.ThrowingCallable{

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
