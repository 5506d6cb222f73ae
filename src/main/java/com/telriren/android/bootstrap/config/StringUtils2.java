/*
 * Static string helpers for reversing text, splitting it on a literal separator with plain
 * indexOf, and two blank checks that differ in how they treat whitespace.
 */
package com.telriren.android.bootstrap.config;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class StringUtils2 {
    private static final Map cacheMap = new CodeMessageMap();
    private static final Pattern pattern = Pattern.compile(decodeString("", 32));

    public static String reverseString(String text) {
        // Null and empty input are returned unchanged.
        return TextUtils.isEmpty(text) ? text : (new StringBuilder(text)).reverse().toString();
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

            key = (byte)(72 ^ key);
            bytes[0] = (byte)(bytes[0] ^ 51);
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

    /**
     * Walks the text with repeated indexOf, cutting off each piece and its separator, so leading
     * and repeated separators yield no empty pieces; for example "a,,b," with "," finds index 1
     * (adds "a", leaves ",b,"), index 0 (drops it, leaves "b,"), then index 1 (adds "b", leaves
     * ""), giving [a, b].
     */
    public static List splitString(String text, String separator) {
        ArrayList parts = new ArrayList();
        if (text != null && text.length() != 0) {
            if (separator != null && separator.length() != 0) {
                // Text that is exactly the separator gives an empty list.
                if (text.equals(separator)) {
                    return parts;
                } else {
                    int index;
                    while((index = text.indexOf(separator)) != -1) {
                        if (index == 0) {
                            text = text.substring(index + separator.length());
                        } else if (index >= 1) {
                            parts.add(text.substring(0, index));
                            text = text.substring(index + separator.length());
                        }
                    }

                    // The remainder is kept only if it is not blank, whereas whitespace-only
                    // pieces before a separator are still added, e.g. "a, ,b" gives [a, " ", b].
                    if (!isBlank(text)) {
                        parts.add(text);
                    }

                    return parts;
                }
            } else {
                // A null or empty separator returns the whole text as the single element.
                parts.add(text);
                return parts;
            }
        } else {
            return parts;
        }
    }

    public static boolean isBlank(String text) {
        // Whitespace-only text counts as blank, because trim runs before the comparison.
        return text == null || "".equals(text.trim()) || 0 == text.length();
    }

    /**
     * Returns true for a null or empty array; whitespace-only values count as non-blank here,
     * unlike in isBlank, so allBlank(" ") returns false.
     */
    public static boolean allBlank(String... values) {
        if (values == null) {
            return true;
        } else {
            String[] items = values;
            int count = values.length;

            for(int i = 0; i < count; ++i) {
                String value = items[i];
                if (value != null && !"".equals(value) && value.length() > 0) {
                    return false;
                }
            }

            return true;
        }
    }
}
