// Stand-in for the vivo push SDK (com.vivo.push, a vendor jar): this device is no vivo phone, so
// vendor push is not supported.
package com.vivo.push;

import android.content.Context;

public class PushClient {
    private static final PushClient INSTANCE = new PushClient();

    public static PushClient getInstance(Context context) {
        return INSTANCE;
    }

    public boolean isSupport() {
        return false;
    }
}
