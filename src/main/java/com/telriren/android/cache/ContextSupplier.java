package com.telriren.android.cache;

import android.content.Context;

final class ContextSupplier implements ValueCache.Provider {
    private final Context context;

    private ContextSupplier(Context context) {
        this.context = context;
    }

    static ContextSupplier of(Context context) {
        return new ContextSupplier(context);
    }

    @Override
    public Object compute() {
        return SystemBridge.getContextInfo(context);
    }
}
