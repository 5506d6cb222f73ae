package com.telriren.android.bootstrap.config;

import android.content.Context;

import com.telriren.android.shell.inter.InvokeHandler;
import com.telriren.android.threading.util2.Logger;

/** Calls into the package manager on behalf of the signature and device-report collectors. */
public class SignatureUtils {

    /** Names of the framework calls made through reflectCall, by index. */
    public static final String[] methodNames = new String[]{"", "", ""};

    /** Runs the given call; null when it fails. The name says which call failed in the log. */
    public static Object reflectCall(String methodName, InvokeHandler handler) {
        try {
            return handler.invoke();
        } catch (Throwable e) {
            Logger.error(methodName + e);
            return null;
        }
    }

    /** The value of the named runtime (system) property, "" when it is unset. */
    public static String readRuntimeValue(Context context, String name) {
        return StringUtils.getSystemProperty(name);
    }
}
