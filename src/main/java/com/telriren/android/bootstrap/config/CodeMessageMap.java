package com.telriren.android.bootstrap.config;

import java.util.HashMap;

class CodeMessageMap extends HashMap {
    CodeMessageMap() {
        put(0, decryptString("", 44));
        put(1, decryptString("", 84));
        put(3, decryptString("", 22));
        put(4, decryptString("", 102));
        put(5, decryptString("", 106));
        put(6, decryptString("", 112));
        put(8, decryptString("", 114));
        put(9, decryptString("", 86));
        put(11, decryptString("", 69));
        put(12, decryptString("", 35));
        put(13, decryptString("", 28));
        put(14, decryptString("", 25));
        put(15, decryptString("", 61));
        put(16, decryptString("", 119));
        put(17, decryptString("", 106));
        put(18, decryptString("", 76));
        put(19, decryptString("", 2));
        put(20, decryptString("", 44));
    }

    private static String decryptString(String src, int e) {
        try {
            int len = src.length() / 2;
            final char[] chars = src.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                int high = "".indexOf(chars[i * 2]) << 4;
                bytes[i] = (byte) ("".indexOf(chars[i * 2 + 1]) | high);
            }
            byte d = (byte) (e ^ 0x44);
            bytes[0] ^= 0x12;
            // each byte is chained with the previously decoded byte
            byte lastXor = bytes[0];
            for (int i = 1; i < len; i++) {
                bytes[i] = (byte) (lastXor ^ bytes[i] ^ d);
                lastXor = bytes[i];
            }
            return new String(bytes, "");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }
}
