package com.telriren.android.core.proxy;

import com.telriren.android.core.invoke.BaseInvoker;

/** Invoker over the class that HandlerRegistry registers under this handler's name. */
public class ServiceInfo extends BaseInvoker {

    public ServiceInfo(Class targetClass) {
        super(targetClass);
    }
}
