// Stand-in for the JPush UPS manager (see cn/jpush/android/api/JPushInterface.java): turning push
// on or off is kept as a flag and always succeeds.
package cn.jpush.android.ups;

import android.content.Context;

public final class JPushUPSManager {
    private static boolean pushOn = true;

    private JPushUPSManager() {
    }

    public static void turnOnPush(Context context, UPSTurnCallBack callBack) {
        pushOn = true;
        callBack.onResult(new TokenResult(0));
    }

    public static void turnOffPush(Context context, UPSTurnCallBack callBack) {
        pushOn = false;
        callBack.onResult(new TokenResult(0));
    }

    public static boolean isPushOn() {
        return pushOn;
    }
}
