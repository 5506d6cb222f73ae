package com.telriren.mobrisk;

/** Told the SDK's error codes. */
public interface TDErrorCodeCallback {
    void onResult(int code, String message);
}
