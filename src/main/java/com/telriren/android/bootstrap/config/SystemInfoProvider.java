/*
 * Gates device and package queries behind ConfigSettings flags and forwards each one to a
 * SystemInfo handler looked up in HandlerRegistry by a decoded name. When a flag is off or no
 * handler is registered, getPackageInfo returns null and the String methods return an empty
 * string, never null. Only getPackageInfo catches exceptions from the lookup, the cast or the
 * handler; the other methods let them reach the caller.
 */
package com.telriren.android.bootstrap.config;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.telriren.android.core.invoke.SystemInfo;
import com.telriren.android.guard.invoke.HandlerRegistry;
import com.telriren.android.security.config.ConfigSettings;

public class SystemInfoProvider {
    public static PackageInfo getPackageInfo(PackageManager packageManager, String packageName) {
        if (!ConfigSettings.systemInfoEnabled) {
            return null;
        } else {
            PackageInfo info = null;

            try {
                // The cast throws if the registered object is not a SystemInfo; here that error
                // and any handler exception are swallowed and null is returned.
                SystemInfo handler = (SystemInfo)HandlerRegistry.getHandler(decodeString("", 126));
                if (handler != null) {
                    info = handler.getPackageInfo(packageManager, packageName);
                }
            } catch (Exception e) {
            }

            return info;
        }
    }

    public static String getVersion() {
        if (!ConfigSettings.systemInfoEnabled) {
            return "";
        } else {
            String version = null;
            // There is no try block here, so a failed cast or a handler exception reaches the
            // caller.
            SystemInfo handler = (SystemInfo)HandlerRegistry.getHandler(decodeString("", 60));
            if (handler != null) {
                version = handler.getVersion();
            }

            // Normalises a null result to an empty string.
            if (version == null) {
                version = "";
            }

            return version;
        }
    }

    public static String getDeviceId(Context context) {
        if (!ConfigSettings.systemInfoEnabled) {
            return "";
        } else {
            String deviceId = null;
            // The handler is looked up on every call rather than cached.
            SystemInfo handler = (SystemInfo)HandlerRegistry.getHandler(decodeString("", 97));
            if (handler != null) {
                deviceId = handler.getDeviceId(context);
            }

            if (deviceId == null) {
                deviceId = "";
            }

            return deviceId;
        }
    }

    public static String getProcessName(Context context, ActivityManager activityManager) {
        // The process name requires both the general system-info flag and its own flag.
        if (ConfigSettings.systemInfoEnabled && ConfigSettings.processNameEnabled) {
            String processName = null;
            SystemInfo handler = (SystemInfo)HandlerRegistry.getHandler(decodeString("", 47));
            if (handler != null) {
                processName = handler.getProcessName(context, activityManager);
            }

            if (processName == null) {
                processName = "";
            }

            return processName;
        } else {
            return "";
        }
    }

    // Decodes a hex-encoded string whose bytes are XOR-chained with the given key.
    private static String decodeString(String encoded, int key) {
        try {
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];

            for(int i = 0; i < length; ++i) {
                int pos = i * 2;
                bytes[i] = (byte)(("".indexOf(chars[pos]) << 4) | "".indexOf(chars[pos + 1]));
            }

            // Same scheme as in the other two classes, but with constants 70 and 100; e.g. key 47
            // mixes to 70 ^ 47 = 105.
            key = (byte)(70 ^ key);
            bytes[0] = (byte)(bytes[0] ^ 100);
            byte previous = bytes[0];

            for(int i = 1; i < length; ++i) {
                bytes[i] = (byte)(previous ^ bytes[i] ^ key);
                previous = bytes[i];
            }

            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
