package com.telriren.android.cache;

final class SingletonSupplier implements ValueCache.Provider {
    private static SingletonSupplier INSTANCE = new SingletonSupplier();

    static SingletonSupplier getInstance() {
        return INSTANCE;
    }

    @Override
    public Object compute() {
        return SystemBridge.getSingletonInfo();
    }
}
