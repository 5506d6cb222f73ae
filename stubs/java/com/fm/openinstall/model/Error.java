// Stand-in for OpenInstall's error model (see ../OpenInstall.java).
package com.fm.openinstall.model;

public class Error {
    private final int errorCode;
    private final String errorMsg;

    public Error(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    /** A network failure may succeed on a later try. */
    public boolean shouldRetry() {
        return errorCode < 0;
    }
}
