package com.telriren.android.guard.invoke;

import com.telriren.android.shell.inter.InvokeHandler;
import com.telriren.android.core.invoke.Proxy2;
import com.telriren.android.core.proxy.SensorHandlerInfo;

class SensorHandler implements InvokeHandler {
    final Class targetClass;

    SensorHandler(Class targetClass) {
        this.targetClass = targetClass;
    }

    @Override
    public Object invoke() {
        return wrapClass();
    }

    public Proxy2 wrapClass() {
        return new SensorHandlerInfo(targetClass);
    }
}
