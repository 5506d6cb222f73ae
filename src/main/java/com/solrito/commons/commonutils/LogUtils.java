package com.solrito.commons.commonutils;

import android.util.Log;

import com.solrito.commons.api.ApiFeatureFlags;

public class LogUtils {
    public static void logIfEnabled(String tag, String msg) {
        if (!ApiFeatureFlags.isReady()) {
            logLong(tag, msg);
        }
    }

    // Messages longer than 3072 characters are written as several entries
    public static void logLong(String tag, String msg) {
        if (!(tag == null || tag.length() == 0 || msg == null || msg.length() == 0)) {
            if (msg.length() <= 3072) {
                Log.e(tag, msg);
                return;
            }
            while (msg.length() > 3072) {
                String substring = msg.substring(0, 3072);
                msg = msg.substring(3072);
                Log.e(tag, substring);
            }
            Log.e(tag, msg);
        }
    }
}
