package app.error;

/**
 * An error with a message for the user and a numeric code (ErrorType lists the codes).
 */
public class BaseError extends Exception {
    public final int code;

    public BaseError(String message, int code) {
        super(message);
        this.code = code;
    }
}
