package com.telriren.android.cache;

import android.content.Context;
import com.telriren.android.probe.device.provider.ThrowingCallable;

final class ContextIdSupplier implements ThrowingCallable {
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
