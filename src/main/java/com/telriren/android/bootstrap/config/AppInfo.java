package com.telriren.android.bootstrap.config;

import android.content.Context;
import android.os.Build;
import android.system.Os;

import androidx.annotation.Nullable;

import com.telriren.android.shell.common.HelperJNI;
import com.telriren.android.threading.util2.ContextHolder;

public class AppInfo {

    @Nullable
    public static String getUid() {
        String uidValue = null;
        int uid = -1;
        Object result = HelperJNI.invokeNative(66, null);
        if (result != null) {
            uid = (int) result;
        } else if (Build.VERSION.SDK_INT >= 21) {
            uid = Os.getuid();
        }
        if (uid != -1) {
            uidValue = String.valueOf(uid);
        }
        return uidValue;
    }

    public static boolean isDebuggable(Context context) {
        if (context == null || context.getApplicationInfo() == null) {
            context = ContextHolder.findApplicationContext();
        }
        if (context != null && context.getApplicationInfo() != null && 
                0 != (context.getApplicationInfo().flags & 2)) {
            return true;
        }
        return false;
    }
}
