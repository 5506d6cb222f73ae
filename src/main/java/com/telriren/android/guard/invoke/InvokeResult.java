package com.telriren.android.guard.invoke;

import com.telriren.android.core.invoke.BaseInvoker;

/** A handler registered in HandlerRegistry that invokes methods of its target class. */
public abstract class InvokeResult extends BaseInvoker {

    public InvokeResult(Class targetClass) {
        super(targetClass);
    }
}
