/*
 * Hashes text and bytes with a MessageDigest and renders the results as uppercase hex, and fromHex
 * converts hex back to bytes. Hashing failures return an empty string instead of throwing.
 */
package com.telriren.android.threading.util;

import android.text.TextUtils;

import java.security.MessageDigest;

public class HashUtils {
    public static String hashString(String data) {
        String ret = "";
        try {
            // The text is first encoded with a named charset, and an unknown charset or null data
            // leaves the result empty.
            byte[] dataBytes = data.getBytes(decodeString("", 28));
            ret = hashBytes(dataBytes);
        } catch (Exception e) {
        }

        return ret;
    }

    public static String toHex(byte[] b) {
        if (b != null) {
            StringBuffer sb = new StringBuffer();
            for (int n = 0; n < b.length; n++) {
                // Masking with 0xFF maps a negative byte such as -1 to 255, which gives "ff"
                // instead of a sign-extended value.
                String stmp = Integer.toHexString(b[n] & 0xFF);
                if (stmp.length() == 1)
                    stmp = "" + stmp;
                // For example, the bytes 0xFF and 0x1B give "FF1B".
                sb.append(stmp.toUpperCase());
            }
            return sb.toString();
        } else {
            return "";
        }
    }

    public static byte[] fromHex(String hex) {
        if (hex != null) {
            if (hex.length() < 1) {
                return null;
            }
            // A trailing odd character is dropped, so "1B2" gives one byte.
            byte[] result = new byte[hex.length() / 2];
            for (int i = 0; i < hex.length() / 2; i++) {
                int high = Integer.parseInt(hex.substring(i * 2, i * 2 + 1),
                        16);
                int low = Integer.parseInt(
                        hex.substring(i * 2 + 1, i * 2 + 2), 16);
                // For "1B", a high digit of 1 and a low digit of 11 give 27. A non-hex digit
                // throws NumberFormatException.
                result[i] = (byte) (high * 16 + low);
            }
            return result;
        } else {
            return null;
        }
    }

    public static String hashPrefix(String data) {
        String s = hashString(data);
        if (TextUtils.isEmpty(s)) {
            return s;
        }
        // Keeps the first 32 hex characters, which are 16 digest bytes. A hex string shorter than
        // that makes substring throw.
        return s.substring(0, 32);
    }

    // Decodes an obfuscated string constant.
    private static String decodeString(String string, int offset) {
        try {
            byte[] bytes = new byte[string.length() / 2];
            char[] chars = string.toCharArray();
            int k = 0;
            for (int l = 0; l < bytes.length; l++) {
                bytes[l] = (byte) (("".indexOf((int) chars[k]) << 4) | (("".indexOf((int) chars[k + 1])) & 0xff));
                k += 2;
            }
            byte key = (byte) (offset ^ 0x50);
            bytes[0] = (byte) (bytes[0] ^ 0x7b);
            for (int l = 1; l < bytes.length; l++) {
                bytes[l] = (byte) (bytes[l - 1] ^ bytes[l] ^ key);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String hashBytes(byte[] data) {
        String ret = "";
        try {
            // The algorithm name is decoded on each call, and an algorithm that is not available
            // leaves the result empty.
            MessageDigest md = MessageDigest.getInstance(decodeString("",
                    85));
            md.update(data);
            byte[] dst = md.digest();
            ret = toHex(dst);
        } catch (Exception e) {
        }

        return ret;
    }
}
