package com.telriren.android.bootstrap.config;

import android.text.TextUtils;

import com.telriren.android.shell.common.HelperJNI;

public class riskFlags {

    public static String getNativeValue(String key) {
        Object rv = HelperJNI.invokeNative(52, new Object[] {key});
        if (rv == null) {
            return "";
        }
        String ret = (String) rv;
        if (TextUtils.isEmpty(ret)) {
            return "";
        }
        return ret;

    }
}
