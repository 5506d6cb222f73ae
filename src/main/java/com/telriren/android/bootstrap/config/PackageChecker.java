package com.telriren.android.bootstrap.config;

import android.content.pm.PackageManager;
import android.text.TextUtils;

public class PackageChecker {

    private static final String suspectPackage = decodeString("", 59);
    private static final String suspectLabel = decodeString("", 86);
    private static final String suspectKeyword = decodeString("", 125);
    private static final String suspectHint = decodeString("", 52);
    private static final String suspectTag = decodeString("", 32);

    private static final String[] suspiciousNames = new String[]{
            decodeString("", 1),
            decodeString("", 12),
            decodeString("", 85),
            decodeString("", 35),
            decodeString("", 15)
    };

    private static String decodeString(String msg, int mark) {
        try {
            int len = msg.length() / 2;
            char[] chars = msg.toCharArray();
            String hexString = "";
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                int pos = i * 2;
                bytes[i] = (byte) (hexString.indexOf(chars[pos]) << 4 | hexString.indexOf(chars[pos + 1]));
            }
            byte seed = (byte) (mark ^ 126);
            bytes[0] = (byte) (bytes[0] ^ 74);
            byte prevSrc = bytes[0];
            for (int i = 1; i < len; i++) {
                bytes[i] = (byte) (prevSrc ^ bytes[i] ^ seed);
                prevSrc = bytes[i];
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static boolean hasSuspiciousPackage(PackageManager pm) {
        int total = 0;
        for (String packageName : suspiciousNames) {
            if (SystemInfoProvider.getPackageInfo(pm, packageName) != null) {
                total++;
            }
        }
        return total >= 3;
    }

    // Hex-decodes the input and undoes its chained XOR.
    private static String decodeString2(String encodedStr, int key) {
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
        if (SystemInfoProvider.getPackageInfo(packageManager,
                decodeString2("", 117)) != null
                || !TextUtils.isEmpty(str) && str.contains(decodeString2("",
                29))) {
            return true;
        }
        return false;
    }
}
