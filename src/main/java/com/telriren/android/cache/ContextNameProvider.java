package com.telriren.android.cache;

import android.content.Context;

final class ContextNameProvider implements SupplierHolder.ThrowingCallable{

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
