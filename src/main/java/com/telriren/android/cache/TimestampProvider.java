package com.telriren.android.cache;

import com.telriren.android.probe.device.provider.ThrowingCallable;
import com.telriren.android.shell.common.DeviceInfoCollector;

final class TimestampProvider implements ThrowingCallable {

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
