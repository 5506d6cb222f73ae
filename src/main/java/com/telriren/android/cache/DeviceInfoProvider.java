package com.telriren.android.cache;

final class DeviceInfoProvider implements SupplierHolder.ThrowingCallable {

    private static DeviceInfoProvider instance = new DeviceInfoProvider();

    static DeviceInfoProvider getInstance() {
        return instance;
    }


    @Override
    public Object compute() {
        return DeviceInfoCollector.collectDeviceInfo();
    }
}
