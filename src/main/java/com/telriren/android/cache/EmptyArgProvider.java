package com.telriren.android.cache;

final class EmptyArgProvider implements SupplierHolder.ThrowingCallable{

    private EmptyArgProvider(){}

    public static EmptyArgProvider create(){
        return new EmptyArgProvider();
    }

    @Override
    public Object compute() throws Throwable {
        return DeviceInfoCollector.getEmptyArgInfo();
    }
}
