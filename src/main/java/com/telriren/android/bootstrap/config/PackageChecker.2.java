package com.telriren.android.bootstrap.config;

import android.content.pm.PackageManager;
import android.text.TextUtils;

public class PackageChecker {

    private static final String suspectPackage = decodeString("", 49);
    private static final String suspectKeyword = decodeString("", 9);

    // Hex-decodes the input and undoes its chained XOR.
    private static String decodeString(String encodedStr, int key) {
        String decodedStr = "";
        int len = 0;
        try {
            len = encodedStr.length() / 2;
            char[] chars = encodedStr.toCharArray();
            byte[] b = new byte[len];
            for (int i = 0; i < len; i++) {
                int pos = i * 2;
                b[i] = (byte) (("".indexOf(chars[pos]) << 4) | "".indexOf(chars[pos + 1]));
            }
            byte keybyte = (byte) (0x28 ^ key);
            b[0] ^= 0x4a;
            byte temp = b[0];
            for (int i = 1; i < len; i++) {
                b[i] = (byte) (temp ^ b[i] ^ keybyte);
                temp = b[i];
            }
            decodedStr = new String(b, "");
        }
        catch(Exception e) {
            e.printStackTrace();
        }
        return decodedStr;
    }

    public static boolean hasSuspiciousPackage(PackageManager packageManager, String str) {
        if (PackageUtils.findPackage(packageManager,
                decodeString("", 117)) != null
                || !TextUtils.isEmpty(str) && str.contains(decodeString("",
                29))) {
            return true;
        }
        return false;
    }
}
