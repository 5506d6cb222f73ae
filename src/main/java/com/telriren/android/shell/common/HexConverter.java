/*
 * Builds a hexadecimal text form of a byte array by formatting each byte with a pattern that
 * decryptString decodes at run time. This class's decryptString uses the same pair-to-byte and
 * chained XOR scheme as the parser, but derives its key mask with 0x72.
 */
package com.telriren.android.shell.common;

import java.util.Locale;

public class HexConverter {
    /**
     * 根据原始码，解密明文
     *
     * @param p   原始码
     * @param key key
     * @return 明文
     */
    private static String decryptString(String p, int key) {
        try {
            int size = p.length() / 2;
            char[] chars = p.toCharArray();
            byte[] bytes = new byte[size];
            for (int i = 0; i < size; i++) {
                int index = i * 2;
                int leftIndex = "".indexOf(chars[index]) << 4;
                bytes[i] = (byte) ("".indexOf(chars[index + 1]) | leftIndex);
            }
            // For the key 0x1e used below, the mask is 0x1e XOR 0x72, which is 0x6c.
            byte j = (byte) (key ^ 0x72);
            bytes[0] ^= 0x6a;
            byte temp = bytes[0];
            for (int i = 1; i < size; i++) {
                bytes[i] = (byte) (temp ^ bytes[i] ^ j);
                temp = bytes[i];
            }
            return new String(bytes, "");
        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
    }

    public static String toHexString(byte[] bytes) {
        // An empty array gives an empty string; the pattern is decoded again for every byte.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            // Locale.US keeps the formatted digits the same whatever the device locale is.
            sb.append(String.format(Locale.US, decryptString("", 0x1e), bytes[i]));
        }
        return sb.toString();
    }

}
