package com.telriren.android.cache;

import android.content.Context;

final class FileSupplier implements ValueCache.Provider {

    private final Context context;

    private FileSupplier(Context context) {
        this.context = context;
    }

    static FileSupplier of(Context context) {
        return new FileSupplier(context);
    }

    @Override
    public Object compute() {
        return SystemBridge.getFileInfo(context);
    }
}
