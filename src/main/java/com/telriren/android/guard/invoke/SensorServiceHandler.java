package com.telriren.android.guard.invoke;

import com.telriren.android.shell.inter.InvokeHandler;
import com.telriren.android.core.invoke.Proxy2;
import com.telriren.android.core.proxy.SensorServiceInfo;

class SensorServiceHandler implements InvokeHandler {
    final Class targetClass;

    SensorServiceHandler(Class targetClass) {
        this.targetClass = targetClass;
    }

    @Override
    public Object invoke() {
        return wrapClass();
    }

    public Proxy2 wrapClass() {
        return new SensorServiceInfo(targetClass);
    }
}
