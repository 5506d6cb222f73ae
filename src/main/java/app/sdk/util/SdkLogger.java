/*
 * Routes SDK log text to one static LogListener set through setLogger. Each level helper formats
 * the tag and message, and logError and logThrowable add a stack trace. Everything ends in log,
 * which timestamps the text and hands it to the listener. Without a listener log does nothing, and
 * log swallows any Throwable it hits.
 */
package app.sdk.util;

import sdk.SdkConfig.LogListener;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SdkLogger {
    
    public static LogListener logger;
    public static final String TAG = "alipaysdk";
    
    public static void setLogger(LogListener listener) {
        logger = listener;
    }
    
    public static void log(String message) {
        try {
            // The static field is read twice, so a concurrent setLogger(null) between the check
            // and the call throws, and the catch below absorbs it.
            if (SdkLogger.logger != null) {
                SimpleDateFormat dateFormat = new SimpleDateFormat("", Locale.getDefault());
                String formatedMsg = String.format("[AlipaySDK] %s %s", dateFormat.format(new Date()), message);
                logger.onLog(formatedMsg);
            }
        } catch (Throwable e) {
            
        }
    }
    
    public static void logDebug(String tag, String message) {
        log(formatMessage(tag, message));
    }
    
    public static void logError(String tag, String message, Throwable throwable) {
        log(formatMessage(tag, message) + " " + stackTraceToString(throwable));
    }
    
    public static void logInfo(String tag, String message) {
        log(formatMessage(tag, message));
    }
    
    /**
     * Null is ignored here, unlike logError, whose stack-trace step needs a non-null throwable.
     */
    public static void logThrowable(Throwable throwable) {
        if (throwable == null) {
            return;
        }
        
        try {
            log(stackTraceToString(throwable));
        } catch (Throwable e) {
            
        }
    }
    
    public static void logVerbose(String tag, String message) {
        log(formatMessage(tag, message));
    }
    
    public static void logWarning(String tag, String message) {
        log(formatMessage(tag, message));
    }
    
    public static String formatMessage(String tag, String message) {
        // A null tag or message becomes an empty string before formatting.
        String realTag = (tag == null) ? "" : tag;
        String realMsg = (message == null) ? "" : message;
        
        return String.format("", realTag, realMsg);
    }
    
    public static String stackTraceToString(Throwable throwable) {
        StringWriter writer = new StringWriter();
        // printStackTrace writes the full trace, causes included, into the in-memory writer, and
        // its contents come back as one string.
        throwable.printStackTrace(new PrintWriter(writer));
        
        return writer.toString();
    }
}
