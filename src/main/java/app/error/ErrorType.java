/*
 * Error with a message and an int code, plus two predefined codes for network and server reach
 * failures.
 */
package app.error;

public class ErrorType extends BaseError {
    // 网络未连接
    public static final int NETWORK_UNAVAILABLE = 0;
    // 无法连接服务器
    public static final int SERVER_NOT_REACH = 1;

    public ErrorType(String message, int code) {
        super(message, code);
    }
}
