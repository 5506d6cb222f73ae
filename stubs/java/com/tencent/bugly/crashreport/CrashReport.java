// Stand-in for Bugly crash reporting (com.tencent.bugly.crashreport; an analytics SDK that
// uploads to its own servers): crashes are written to the log, with no upload, then handed on to
// the handler that was installed before.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public final class CrashReport {
    private static String appId;

    private CrashReport() {
    }

    public static synchronized void initCrashReport(Context context, String id, boolean debug) {
        if (appId != null) {
            return;
        }
        appId = id;
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            Log.e("CrashReport", "crash in " + thread.getName() + " (app " + appId + ")", error);
            if (previous != null) {
                previous.uncaughtException(thread, error);
            }
        });
    }
}
