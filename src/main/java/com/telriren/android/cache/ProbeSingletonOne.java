package com.telriren.android.cache;

final class ProbeSingletonOne implements SupplierHolder.ThrowingCallable {
    private static ProbeSingletonOne INSTANCE = new ProbeSingletonOne();

    static ProbeSingletonOne getInstance() {
        return INSTANCE;
    }

    @Override
    public Object compute() throws Throwable {
        return DeviceInfoCollector.getDemotionData();
    }
}
