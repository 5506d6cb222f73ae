// Stand-in for the JPush UPS callback (see cn/jpush/android/api/JPushInterface.java).
package cn.jpush.android.ups;

public interface UPSTurnCallBack {
    void onResult(TokenResult result);
}
