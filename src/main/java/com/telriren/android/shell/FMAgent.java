package com.telriren.android.shell;

/** Holds the callback that is told the blackbox status codes (BlackBoxCodeParser, SdkConfigurator). */
public class FMAgent {

    public interface BlackBoxCodeCallback {
        void onResult(int code, String message);
    }

    public static volatile BlackBoxCodeCallback mFMGetBlackBoxCodeCallback;
}
