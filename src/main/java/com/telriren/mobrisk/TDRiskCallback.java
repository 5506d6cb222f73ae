package com.telriren.mobrisk;

/** Told each risk event the SDK reports. */
public interface TDRiskCallback {
    void onEvent(String event);
}
