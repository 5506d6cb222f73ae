package com.telriren.android.core.invoke;

public interface Proxy2 {
    void execute();
}
