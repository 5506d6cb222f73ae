package com.telriren.android.cache;

final class ProbeSingletonFive implements SupplierHolder.ThrowingCallable {
    private ProbeSingletonFive() {
    }
    static ProbeSingletonFive newInstance(){
        return new ProbeSingletonFive();
    }
    @Override
    public Object compute() {
        return DeviceInfoCollector.getNetworkInfoAll();
    }
}
