package com.telriren.android.guard.invoke;

/** The handler that ClassInvoker registers for a target class. */
public class ClassInvokeResult extends InvokeResult {

    public ClassInvokeResult(Class targetClass) {
        super(targetClass);
    }
}
