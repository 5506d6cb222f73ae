package com.telriren.android.core.invoke;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class SystemInfo extends BaseInvoker {
    public static final String PACKAGE_KEY = decode("", 36);

    public SystemInfo(Class targetClass) {
        super(targetClass);
        methodName = decode("", 118);
        className = decode("", 83);
    }

    /**
     * Decodes an obfuscated string: hex-like pairs, then a chained XOR with the seed.
     */
    private static String decode(String encoded, int seed) {
        try {
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int pos = index * 2;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            byte key = (byte) (seed ^ 0x21);
            bytes[0] ^= 0x20;
            byte previous = bytes[0];
            for (int index = 1; index < length; index++) {
                bytes[index] = (byte) (previous ^ bytes[index] ^ key);
                previous = bytes[index];
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public String getVersion() {
        return (String) invoke(decode("", 69));
    }

    public PackageInfo getPackageInfo(PackageManager pm, String packageName){
        return (PackageInfo) invokeDeclared(decode("", 84), new Class[]{});
    }

    public String getDeviceId(Context context) {
        return (String) invokeDeclared(decode("", 101), new Class[]{});
    }

    public String getProcessName(Context context, ActivityManager am) {
        return (String) invokeDeclared(decode("", 14), new Class[]{});
    }
}
