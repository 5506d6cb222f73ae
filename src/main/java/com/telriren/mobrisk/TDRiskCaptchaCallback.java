package com.telriren.mobrisk;

/** Told how a captcha started by the SDK goes. */
public interface TDRiskCaptchaCallback {
    void onReady();

    void onSuccess(String token);

    void onFailed(int code, String message);
}
