package com.telriren.mobrisk;

/** Outcome of signing an API request: the signature (app id) or an error code and message. */
public class TDAPISignResult {
    private final String appId;
    private final int code;
    private final String message;

    public TDAPISignResult(String appId, int code, String message) {
        this.appId = appId;
        this.code = code;
        this.message = message;
    }
}
