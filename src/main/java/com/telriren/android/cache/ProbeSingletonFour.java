package com.telriren.android.cache;

final class ProbeSingletonFour implements SupplierHolder.ThrowingCallable {
    private static ProbeSingletonFour INSTANCE = new ProbeSingletonFour();

    static ProbeSingletonFour getInstance() {
        return INSTANCE;
    }
    @Override
    public final Object compute() {
        return DeviceInfoCollector.getWifiInfoAll();
    }
}
