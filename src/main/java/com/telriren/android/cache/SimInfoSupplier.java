package com.telriren.android.cache;

import android.content.Context;
import com.telriren.android.probe.device.provider.ThrowingCallable;

final class SimInfoSupplier implements ThrowingCallable {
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
