/*
 * A checked exception that carries no message or cause.
 */
package com.telriren.android.threading.util;

public class CryptoException extends Exception {

    public CryptoException() {
    }
    
}
