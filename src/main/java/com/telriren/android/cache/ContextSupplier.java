package com.telriren.android.cache;

import android.content.Context;
import com.telriren.android.probe.device.provider.ThrowingCallable;

final class ContextSupplier implements ThrowingCallable {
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
