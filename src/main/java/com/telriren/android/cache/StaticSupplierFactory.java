package com.telriren.android.cache;

import com.telriren.android.probe.device.provider.ThrowingCallable;

final class StaticSupplierFactory implements ThrowingCallable {
    private StaticSupplierFactory() {
    }

    static StaticSupplierFactory create() {
        return new StaticSupplierFactory();
    }

    @Override
    public Object compute() {
        return SystemBridge.getStaticInfo();
    }
}
