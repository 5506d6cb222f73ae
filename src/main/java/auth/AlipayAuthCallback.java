package auth;

/**
 * Receives the Alipay authorisation result that PayAppLauncher dispatches (not installed, retry
 * later, or the auth code). A screen implements the names it handles; the others do nothing.
 */
public interface AlipayAuthCallback {

    default void onAlipayNotInstalled(String message) {
        showWarning(message);
    }

    default void onAuthRetry(String message) {
        showNotice(message);
    }

    default void onAuthSuccess(String authCode) {
        onLoadUser(authCode);
    }

    default void showWarning(String message) {
    }

    default void showNotice(String message) {
    }

    /** Called with the auth code of a successful authorisation. */
    default void onLoadUser(String authCode) {
    }
}
