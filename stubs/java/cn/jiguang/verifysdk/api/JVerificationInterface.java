// Stand-in for the JVerification one-key (carrier) login SDK (cn.jiguang.verifysdk, not served by
// a registry). No carrier can be asked here: verification is not available (code 2016) unless a
// test calls setCarrierAnswer(...) first, which then answers pre-login with 7000 and login with
// 6000 and the given token. Results arrive on the main thread, as the SDK delivers them.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public final class JVerificationInterface {
    public static final int PRE_LOGIN_OK = 7000;
    public static final int LOGIN_OK = 6000;
    public static final int NOT_AVAILABLE = 2016;

    private static String securityNum;
    private static String operator;
    private static String token;

    private JVerificationInterface() {
    }

    /** For tests: the carrier answers with this masked number, operator (CM/CU/CT) and token. */
    public static void setCarrierAnswer(String maskedNumber, String carrier, String loginToken) {
        securityNum = maskedNumber;
        operator = carrier;
        token = loginToken;
    }

    /** For tests: back to no carrier. */
    public static void clearCarrierAnswer() {
        setCarrierAnswer(null, null, null);
    }

    public static boolean checkVerifyEnable(Context context) {
        return token != null;
    }

    public static void preLogin(Context context, int timeout, PreLoginListener listener) {
        final String number = securityNum;
        final String carrier = operator;
        final boolean available = token != null;
        post(() -> {
            if (available) {
                listener.onResult(PRE_LOGIN_OK, "pre login success", carrier, number, new JSONObject());
            } else {
                listener.onResult(NOT_AVAILABLE, "当前网络环境不支持认证", "", "", new JSONObject());
            }
        });
    }

    public static void loginAuth(Context context, int timeout, VerifyListener listener) {
        final String loginToken = token;
        final String carrier = operator;
        post(() -> {
            if (loginToken != null) {
                listener.onResult(LOGIN_OK, loginToken, carrier, new JSONObject());
            } else {
                listener.onResult(NOT_AVAILABLE, "当前网络环境不支持认证", "", new JSONObject());
            }
        });
    }

    public static void clearPreLoginCache(Context context) {
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
