package com.solrito.commons.commonutils;

/**
 * Whether the app may call its backend: only after the user has accepted the privacy agreement
 * (WelcomeActivity clears "is_account_login_one" when they do).
 */
public class AppStateUtils {

    public static boolean canRequest() {
        Boolean firstRun = CmsCacheUtils.get("is_account_login_one", true);
        return firstRun != null && !firstRun;
    }
}
