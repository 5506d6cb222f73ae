/*
 * Adapts a Class to the InvokeHandler interface: every call to invoke returns a new
 * ClassInvokeResult wrapping the stored class.
 */
package com.telriren.android.guard.invoke;

import com.telriren.android.guard.invoke.ClassInvokeResult;
import com.telriren.android.guard.invoke.InvokeResult;
import com.telriren.android.shell.inter.InvokeHandler;

class ClassInvoker implements InvokeHandler {
    final Class clazz;

    ClassInvoker(Class clazz) {
        this.clazz = clazz;
    }

    @Override
    public Object invoke() {
        return wrapClass();
    }

    public InvokeResult wrapClass() {
        return new ClassInvokeResult(clazz);
    }
}
