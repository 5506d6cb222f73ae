package com.telriren.android.cache;

import android.content.Context;
import com.telriren.android.probe.device.provider.ThrowingCallable;

final class FileSupplier implements ThrowingCallable {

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
