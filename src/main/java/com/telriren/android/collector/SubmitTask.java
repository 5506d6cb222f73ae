/*
 * Runs on the collector's single worker thread and hands that collector's executor to one
 * provider; TrustCollector.initCollectors queues one such task per provider.
 */
package com.telriren.android.collector;

import com.telriren.android.collector.collectors.InfoProvider;

class SubmitTask implements Runnable {

    final TrustCollector collector;
    final InfoProvider provider;

    SubmitTask(TrustCollector collector, InfoProvider provider) {
        this.collector = collector;
        this.provider = provider;
    }

    @Override
    public void run() {
        provider.setExecutor(collector.executor);
    }
}
