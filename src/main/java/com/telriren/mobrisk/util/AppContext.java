/*
 * Holds one process-wide application Context. The first setContext call with a non-null value
 * stores its application context, later calls are ignored, and getContext returns null until then.
 */
package com.telriren.mobrisk.util;

import android.content.Context;

public class AppContext {
    private static Context context;
    public static synchronized Context getContext() {
        return context;
    }
    public static synchronized void setContext(Context context) {
        if(context != null && AppContext.context == null) {
            AppContext.context = context.getApplicationContext();
        }
    }
}
