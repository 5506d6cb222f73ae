/*
 * Relays each provider's ready notification to the shared TrustCollector, which builds and stores
 * a result from it.
 */
package com.telriren.android.collector;

import com.telriren.android.collector.collectors.ServiceCallback;
import com.telriren.android.collector.collectors.InfoProvider;

class ResultCallback implements ServiceCallback {

    final TrustCollector collector;

    ResultCallback(TrustCollector collector) {
        this.collector = collector;
    }

    @Override
    public void onInfoReady(InfoProvider provider) {
        collector.handleResult(provider);
    }

}
