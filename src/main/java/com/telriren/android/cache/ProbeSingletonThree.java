package com.telriren.android.cache;

final class ProbeSingletonThree implements SupplierHolder.ThrowingCallable {
    private static ProbeSingletonThree INSTANCE = new ProbeSingletonThree();

    static ProbeSingletonThree getInstance() {
        return INSTANCE;
    }

    @Override
    public Object compute() {
        return DeviceInfoCollector.getSensorData();
    }
}
