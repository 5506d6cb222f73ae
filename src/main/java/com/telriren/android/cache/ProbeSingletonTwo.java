package com.telriren.android.cache;

final class ProbeSingletonTwo implements SupplierHolder.ThrowingCallable {
    private static ProbeSingletonTwo INSTANCE = new ProbeSingletonTwo();

    static ProbeSingletonTwo getInstance() {
        return INSTANCE;
    }

    @Override
    public Object compute() throws Throwable {
        return DeviceInfoCollector.getSensorInfoAll();
    }
}
