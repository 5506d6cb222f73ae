package com.telriren.android.cache;

import android.content.Context;

/** Saves the token of the store to the preferences and to its file, off the caller's thread. */
class WriteTask implements Runnable {
    private final TokenStore store;
    private final Context context;

    WriteTask(TokenStore store, Context context) {
        this.store = store;
        this.context = context;
    }

    @Override
    public void run() {
        TokenStore.saveStoredValue(context, store.token);
        TokenStore.writeToFile(context, store.token);
    }
}
