/*
 * Static string helpers for URL encoding and decoding, byte length in a charset, and null-tolerant
 * emptiness tests. A null input gives "" or 0 instead of an exception, and an unsupported charset
 * name prints a stack trace and also gives "" or 0. Several checks delegate: isBlank and
 * checkHasValue reuse hasText, and byteLengthCharset passes its input through trimNullable first.
 */
package com.solrito.commons.commonutils;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.List;

public class StringUtils {

    public static String decodeUrl(String s) {
        return decodeUrlCharset(s, "utf-8");
    }

    public static String decodeUrlCharset(String s, String charset) {
        String result = "";
        if (s != null) {
            try {
                // URLDecoder turns "+" into a space and decodes percent escapes, so "a+b%21"
                // becomes "a b!"; a malformed escape throws IllegalArgumentException, which this
                // catch does not handle.
                result = URLDecoder.decode(s, charset);
            }
            catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public static String encodeUrl(String s) {
        return encodeUrlCharset(s, "utf-8");
    }

    public static String encodeUrlCharset(String s, String charset) {
        String result = "";
        if (s != null) {
            try {
                // URLEncoder writes a space as "+" rather than "%20", so "a b!" becomes "a+b%21".
                result = URLEncoder.encode(s, charset);
            }
            catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public static int byteLength(String str) {
        return byteLengthCharset(str, "utf-8");

    }

    public static int byteLengthCharset(String str, String charset) {
        // Trimming means outer whitespace adds no bytes and null counts as 0; in utf-8, " é "
        // measures 2 bytes.
        str = trimNullable(str);
        int result = 0;
        try {
            result = str.getBytes(charset).length;
        }
        catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static <T> boolean isListEmpty(List<T> list) {
        boolean result = false;
        if (list == null || list.size() == 0) {
            result = true;
        }
        return result;
    }

    public static boolean hasText(String text) {
        // String.trim strips every char up to U+0020, so "  " has no text.
        return (text != null && text.trim().length() > 0);
    }

    /** Null or "" (blank text such as " " is not empty). */
    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(String text) {
        return !isEmpty(text);
    }

    /** Null, "" or only whitespace. */
    public static boolean isBlank(String text) {
        return !hasText(text);
    }

    public static boolean checkHasValue(String text) {
        return hasText(text);
    }

    public static String trimNullable(String text) {
        String result = text;
        if(result == null) {
            result = "";
        }
        return result.trim();
    }

    public static String zeroIfEmpty(String text) {
        // Only null and "" become "0"; whitespace such as " " is returned unchanged.
        return TextUtils.isEmpty(text) ? "0" : text;
    }
}
