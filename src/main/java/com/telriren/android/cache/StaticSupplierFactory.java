package com.telriren.android.cache;

final class StaticSupplierFactory implements ValueCache.Provider {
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
