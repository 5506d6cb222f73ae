package com.telriren.android.cache;

final class TimestampProvider implements SupplierHolder.ThrowingCallable {

    private static TimestampProvider instance = new TimestampProvider();
    private static long timestamp;

    static TimestampProvider forTimestamp(long t) {
        timestamp = t;
        return instance;
    }

    @Override
    public Object compute() {
        return DeviceInfoCollector.elapsedSince(timestamp);
    }
}
