/*
 * Declares a checked exception whose four constructors pass a message, a cause, both or neither
 * straight to Exception, with a fixed serialVersionUID for stable serialization.
 */
package ui.error;

public class WheelException extends Exception {

    private static final long serialVersionUID = 894798122053539238L;

    public WheelException() {
        super();
    }

    /**
     * Constructor
     *
     * @param detailMessage the detail message for this exception.
     */
    public WheelException(String detailMessage) {
        super(detailMessage);
    }

    public WheelException(String message, Throwable cause) {
        super(message, cause);
    }

    public WheelException(Throwable cause) {
        super(cause);
    }
}
