package com.telriren.android.cache;

import com.telriren.android.collector.TrustCollector;

final class SourceProbe implements SupplierHolder.ThrowingCallable {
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
