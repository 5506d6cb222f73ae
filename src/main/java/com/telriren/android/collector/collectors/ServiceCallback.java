/*
 * Called once a provider can be queried, whether its service bound or binding failed.
 */
package com.telriren.android.collector.collectors;

public interface ServiceCallback {
    void onInfoReady(InfoProvider infoProvider);
}
