/*
 * Writes debug output in two ways. logLong sends text straight to android.util.Log at error level,
 * in chunks. The remaining wrappers forward to the Logger library only while the static enabled
 * flag is set. enabled starts false, so the wrappers stay silent until setEnabled(true) has run.
 */
package com.solrito.commons.commonutils;

import android.util.Log;

import com.orhanobut.logger.LogLevel;
import com.orhanobut.logger.Logger;
import com.solrito.commons.api.ApiFeatureFlags;

public class LogUtils {
    public static void logIfEnabled(String tag, String msg) {
        // Logs only while ApiFeatureFlags.isReady() returns false.
        if (!ApiFeatureFlags.isReady()) {
            logLong(tag, msg);
        }
    }

    // Messages longer than 3072 characters are written as several entries
    public static void logLong(String tag, String msg) {
        // A null or empty tag or message logs nothing. Example: a 7000-character message is
        // written as pieces of 3072, 3072 and 856 characters.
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

    /**
     * This field is public and unsynchronized; writing it directly skips the Logger configuration
     * that setEnabled applies.
     */
    public static boolean enabled;

    // Configures the logger; when disabled the log level is NONE and every method below is a no-op
    public static void setEnabled(boolean value) {
        enabled = value;
        // The enabled branch tags output "logger" and prints two method lines of the call stack.
        if (enabled) {
            Logger.init("logger")
                .methodCount(2)
                .logLevel(LogLevel.FULL)
                .methodOffset(0);
        } else {
            Logger.init()
                .methodCount(3)
                .hideThreadInfo()
                .logLevel(LogLevel.NONE)
                .methodOffset(2);
        }
    }

    public static void debug(String message) {
        if (enabled) {
            Logger.d(message);
        }
    }

    public static void debugTagged(String tag, String message) {
        if (enabled) {
            Logger.d(tag, message);
        }
    }

    /**
     * debugArgs forwards the format and arguments to Logger.d; logArgs and info both go to
     * Logger.i in the same way.
     */
    public static void debugArgs(String format, Object... args) {
        if (enabled) {
            Logger.d(format, args);
        }
    }

    public static void error(Throwable throwable, String format, Object... args) {
        if (enabled) {
            Logger.e(throwable, format, args);
        }
    }

    public static void warn(String format, Object... args) {
        if (enabled) {
            Logger.w(format, args);
        }
    }

    public static void json(String json) {
        if (enabled) {
            Logger.json(json);
        }
    }

    public static void logArgs(String format, Object... args) {
        if (enabled) {
            Logger.i(format, args);
        }
    }

    public static void info( String format, Object... args) {
        if (enabled) {
            Logger.i(format, args);
        }
    }

    public static void wtf(String format, Object... args) {
        if (enabled) {
            Logger.wtf(format, args);
        }
    }

    public static void xml(String xml) {
        if (enabled) {
            Logger.xml(xml);
        }
    }
}
