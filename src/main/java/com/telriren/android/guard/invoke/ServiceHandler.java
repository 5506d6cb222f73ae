package com.telriren.android.guard.invoke;

import com.telriren.android.shell.inter.InvokeHandler;
import com.telriren.android.core.invoke.Proxy2;
import com.telriren.android.core.proxy.ServiceInfo;

class ServiceHandler implements InvokeHandler {
    final Class targetClass;

    ServiceHandler(Class targetClass) {
        this.targetClass = targetClass;
    }

    @Override
    public Object invoke() {
        return wrapClass();
    }

    public Proxy2 wrapClass() {
        return new ServiceInfo(targetClass);
    }
}
