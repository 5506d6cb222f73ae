package com.telriren.android.collector;

import com.telriren.android.identity.service.ServiceIdProvider;

class SubmitTask implements Runnable {

    final TrustCollector collector;
    final ServiceIdProvider provider;

    SubmitTask(TrustCollector collector, ServiceIdProvider provider) {
        this.collector = collector;
        this.provider = provider;
    }

    @Override
    public void run() {
        provider.setExecutor(collector.executor);
    }
}
