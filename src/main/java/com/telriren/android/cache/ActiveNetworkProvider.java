package com.telriren.android.cache;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.telriren.android.shell.inter.InvokeHandler;

class ActiveNetworkProvider implements InvokeHandler{

    final ConnectivityManager connectivityManager;

    ActiveNetworkProvider(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    public NetworkInfo getActiveNetworkInfo(){
        return connectivityManager.getActiveNetworkInfo();
    }

    @Override
    public Object invoke() {
        return getActiveNetworkInfo();
    }
}
