package com.telriren.android.cache;

import com.telriren.android.probe.device.provider.ThrowingCallable;

final class SingletonSupplier implements ThrowingCallable {
    private static SingletonSupplier INSTANCE = new SingletonSupplier();

    static SingletonSupplier getInstance() {
        return INSTANCE;
    }

    @Override
    public Object compute() {
        return SystemBridge.getSingletonInfo();
    }
}
