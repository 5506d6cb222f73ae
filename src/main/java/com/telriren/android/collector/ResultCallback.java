package com.telriren.android.collector;

import com.telriren.android.collector.collectors.ServiceCallback;
import com.telriren.android.identity.service.ServiceIdProvider;

class ResultCallback implements ServiceCallback {

    final TrustCollector collector;

    ResultCallback(TrustCollector collector) {
        this.collector = collector;
    }

    @Override
    public void onInfoReady(ServiceIdProvider provider) {
        collector.handleResult(provider);
    }

}
