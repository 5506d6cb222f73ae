package com.telriren.android.shell.inter;

/** A deferred call: invoke() performs it and returns its result. */
public interface InvokeHandler {
    Object invoke();
}
