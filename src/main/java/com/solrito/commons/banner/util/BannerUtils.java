/*
 * Small banner helpers: dp-to-pixel conversion using the system display density, wrapping of page
 * indices, and error logging that is printed only while the static flag set through setDebug is
 * on.
 */
package com.solrito.commons.banner.util;

import android.content.res.Resources;
import android.util.Log;

public class BannerUtils {

    private static final String TAG = "";
    private static boolean debugEnabled = false;

    public static int dp2px( float dp) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5, which becomes 28.
        return (int) (dp * scale + 0.5f);
    }


    /**
     * 取模运算，count 为 0 时返回 0
     */
    public static int modulo(int position, int count) {
        if (count != 0) {
            // Adding count first lets a position of -1 wrap: with count 5, (-1 + 5) % 5 = 4.
            // Positions below -count still come out negative.
            return (position + count) % count;
        }
        return 0;
    }

    public static int fiveHundredRemainder(int count) {
        // Largest multiple of count that is not above 500: count 3 gives 500 - 2 = 498. A count of
        // 0 throws ArithmeticException.
        return 500  - 500 % count;
    }


    public static boolean isDebug() {
        return debugEnabled;
    }

    public static void logError(String msg) {
        if (isDebug()) {
            logErrorWithTag(TAG,msg);
        }
    }

    public static void logErrorWithTag(String flag, String msg) {
        if (isDebug()) {
            Log.e(flag,msg);
        }
    }

    public static void setDebug(boolean debug) {
        debugEnabled = debug;
    }

}
