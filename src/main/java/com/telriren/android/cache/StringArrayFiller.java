package com.telriren.android.cache;

import android.content.Context;

class StringArrayFiller implements Runnable{
    final String[] target;
    final Context context;

    StringArrayFiller(String[] target, Context context) {
        this.target = target;
        this.context = context;
    }

    @Override
    public void run() {
        target[3] = DeviceIdCollector.readCachedToken(context);
    }
}
