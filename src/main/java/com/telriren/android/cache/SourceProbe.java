package com.telriren.android.cache;

import com.telriren.android.collector.TrustCollector;
import com.telriren.android.probe.device.provider.ThrowingCallable;
import com.telriren.android.shell.common.DeviceInfoCollector;

final class SourceProbe implements ThrowingCallable {
    private TrustCollector source;

    private SourceProbe(TrustCollector source) {
        this.source = source;
    }

    public static SourceProbe of(TrustCollector source) {
        return new SourceProbe(source);
    }

    @Override
    public Object compute() throws Throwable {
        return DeviceInfoCollector.getCollectorData(source);
    }
}
