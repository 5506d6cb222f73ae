package stats;

import app.sdk.util.SdkLogger;
import tracking.TrackingContext;

/**
 * Error statistics of the payment SDK's utilities. The SDK's statistics server is not reached
 * from this build: reports go to the SDK log.
 */
public final class StatisticsReporter {
    private StatisticsReporter() {
    }

    public static void reportError(TrackingContext context, String category, String type, String detail) {
        SdkLogger.logWarning(category, type + " " + detail);
    }
}
