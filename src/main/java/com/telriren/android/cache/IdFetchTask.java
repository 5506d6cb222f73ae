package com.telriren.android.cache;

import android.content.Context;

/** Reads the fourth stored device id candidate (the one the native layer keeps) into slot 3. */
class IdFetchTask implements Runnable {
    private final String[] values;
    private final Context context;

    IdFetchTask(String[] values, Context context) {
        this.values = values;
        this.context = context;
    }

    @Override
    public void run() {
        values[3] = DeviceIdCollector.readCachedToken(context);
    }
}
