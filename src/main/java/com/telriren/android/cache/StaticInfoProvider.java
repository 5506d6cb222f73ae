package com.telriren.android.cache;

final class StaticInfoProvider implements SupplierHolder.ThrowingCallable{

    private StaticInfoProvider(){};

    public static StaticInfoProvider create(){
        return new StaticInfoProvider();
    }

    @Override
    public Object compute() {
        return DeviceInfoCollector.getStaticInfo();
    }
}
