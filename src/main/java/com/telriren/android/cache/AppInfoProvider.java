package com.telriren.android.cache;

final class AppInfoProvider implements SupplierHolder.ThrowingCallable {

    private static AppInfoProvider instance = new AppInfoProvider();

    static AppInfoProvider getInstance() {
        return instance;
    }


    @Override
    public Object compute() {
        return DeviceInfoCollector.collectAppInfo();
    }
}
