package app.sdk.util;

import android.os.SystemClock;

public class ClickThrottle {
    
    public static long lastCallMillis = -1;
    public static final long MIN_INTERVAL_MS = 3000;
    
    public ClickThrottle() {
    }
    
    // True when called again within MIN_INTERVAL_MS of the last accepted call
    public synchronized static boolean isThrottled() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastCallMillis < MIN_INTERVAL_MS) {
            return true;
        }
        lastCallMillis = now;
        return false;
    }
}
