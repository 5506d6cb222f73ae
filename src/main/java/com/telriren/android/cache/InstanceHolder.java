/*
 * Singleton ThrowingCallable whose compute calls SystemBridge.obtain, so callers can defer that
 * call and receive whatever it throws.
 */
package com.telriren.android.cache;

import com.telriren.android.probe.device.provider.ThrowingCallable;

final class InstanceHolder implements ThrowingCallable {
    private static InstanceHolder instance = new InstanceHolder();

    static InstanceHolder getInstance() {
        return instance;
    }

    @Override
    public Object compute() throws Throwable{
        return SystemBridge.obtain();
    }
}
