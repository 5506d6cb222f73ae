package com.telriren.android.core.proxy;

import com.telriren.android.core.invoke.BaseInvoker;

/** Invoker over the class that HandlerRegistry registers under this handler's name. */
public class SensorHandlerInfo extends BaseInvoker {

    public SensorHandlerInfo(Class targetClass) {
        super(targetClass);
    }
}
