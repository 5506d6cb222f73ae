// Stand-in for the JPush UPS result (see cn/jpush/android/api/JPushInterface.java).
package cn.jpush.android.ups;

public class TokenResult {
    private final int returnCode;

    public TokenResult(int returnCode) {
        this.returnCode = returnCode;
    }

    /** 0 on success. */
    public int getReturnCode() {
        return returnCode;
    }
}
