package com.telriren.android.cache;

import android.content.Context;
import android.net.ConnectivityManager;
import com.telriren.android.probe.device.provider.ThrowingCallable;

final class NetworkSupplier implements ThrowingCallable {
    private final Context context;
    private final ConnectivityManager connectivityManager;

    private NetworkSupplier(Context context, ConnectivityManager connectivityManager) {
        this.context = context;
        this.connectivityManager = connectivityManager;
    }

    static NetworkSupplier of(Context context, ConnectivityManager connectivityManager) {
        return new NetworkSupplier(context, connectivityManager);
    }

    @Override
    public Object compute() {
        return SystemBridge.getNetworkInfo(context, connectivityManager);
    }
}
