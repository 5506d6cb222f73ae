package com.telriren.android.cache;

import android.content.Context;

final class ContextIdSupplier implements ValueCache.Provider {
    private final Context context;

    private ContextIdSupplier(Context context) {
        this.context = context;
    }

    static ContextIdSupplier of(Context context) {
        return new ContextIdSupplier(context);
    }

    @Override
    public Object compute() {
        return SystemBridge.getContextIdInfo(context);
    }

}
