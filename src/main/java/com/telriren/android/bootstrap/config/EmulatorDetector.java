package com.telriren.android.bootstrap.config;

import android.os.Build;

public class EmulatorDetector {

    private static final String buildTag = decodeString("", 26);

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

            byte keybyte = (byte) (0x29 ^ key);
            b[0] ^= 0x1e;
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

    public static boolean isEmulator() {
        String product = Build.PRODUCT;
        String device = Build.DEVICE;
        if (decodeString("",106).equals(product)) {
            return true;
        }
        if (decodeString("",56).equals(device)) {
            return true;
        }
        return false;
    }
}
