package com.telriren.mobrisk;

/** Told the outcome of a liveness check started by the SDK. */
public interface TDRiskLivenessCallback {
    void onSuccess(String result);

    void onError(String code, String message, String sequenceId);
}
