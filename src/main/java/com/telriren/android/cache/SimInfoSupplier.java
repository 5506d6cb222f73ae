package com.telriren.android.cache;

import android.content.Context;

final class SimInfoSupplier implements ValueCache.Provider {
    private Context context;

    private SimInfoSupplier(Context context) {
        this.context = context;
    }

    public static SimInfoSupplier of(Context context) {
        return new SimInfoSupplier(context);
    }

    @Override
    public Object compute() {
        return SystemBridge.getSimInfo(context);
    }
}
