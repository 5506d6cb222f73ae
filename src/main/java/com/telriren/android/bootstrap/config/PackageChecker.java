package com.telriren.android.bootstrap.config;

import android.content.pm.PackageManager;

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
}
