/*
 * Contract for an identifier provider: nullable id and log queries, a support check, a source
 * label, and an executor setter that starts binding in BaseServiceClient.
 */
package com.telriren.android.collector.collectors;

import androidx.annotation.Nullable;

import java.util.concurrent.ThreadPoolExecutor;

public interface InfoProvider {
    @Nullable
    String getOaid();

    @Nullable
    String getSecondaryId();

    boolean isSupported();

    String getSource();

    @Nullable
    String getLog();

    void setExecutor(ThreadPoolExecutor executor);
}
