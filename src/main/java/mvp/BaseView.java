/*
 * Minimal view contract with two ways to present a text message.
 */
package mvp;

public interface BaseView {

    void showMessage(String message);

    void showToast(String message);
}
