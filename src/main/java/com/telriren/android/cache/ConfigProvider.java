package com.telriren.android.cache;

final class ConfigProvider implements SupplierHolder.ThrowingCallable {

    private static ConfigProvider instance = new ConfigProvider();

    static ConfigProvider getInstance() {
        return instance;
    }

    @Override
    public Object compute() throws Throwable {
        return DeviceInfoCollector.collectConfig();
    }
}
