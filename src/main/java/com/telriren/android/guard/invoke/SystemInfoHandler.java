package com.telriren.android.guard.invoke;

import com.telriren.android.shell.inter.InvokeHandler;
import com.telriren.android.core.invoke.Proxy2;
import com.telriren.android.core.invoke.SystemInfo;

class SystemInfoHandler implements InvokeHandler {
    final Class targetClass;

    SystemInfoHandler(Class targetClass) {
        this.targetClass = targetClass;
    }

    @Override
    public Object invoke() {
        return wrapClass();
    }

    public Proxy2 wrapClass() {
        return new SystemInfo(targetClass);
    }
}
