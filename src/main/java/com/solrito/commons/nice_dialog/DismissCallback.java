package com.solrito.commons.nice_dialog;

/**
 * Told when a {@link BaseNiceDialog} goes away, however it was closed.
 */
public interface DismissCallback {
    void onDismiss();
}
