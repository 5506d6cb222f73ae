/*
 * Checked exception that carries only a message string.
 */
package com.solrito.commons.base.rx;

/**
 * RX exception
 */
public class RxException extends Exception {
    public RxException(String message) {
        super(message);
    }
}
