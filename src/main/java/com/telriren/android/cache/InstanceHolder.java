package com.telriren.android.cache;

final class InstanceHolder implements SupplierHolder.ThrowingCallable {
    private static InstanceHolder instance = new InstanceHolder();

    static InstanceHolder getInstance() {
        return instance;
    }

    @Override
    public Object compute() throws Throwable{
        return SystemBridge.obtain();
    }
}
