/*
 * Whole-string regular expression checks through String.matches.
 */
package com.solrito.commons.commonutils;

import android.text.TextUtils;

public class RegexUtils {
    public static boolean isRegexMatch(String str) {
        return str.matches("");
    }

    public static boolean isNonEmptyRegexMatch(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        // Accepts exactly eleven digits starting with 1, such as 12345678901. Null or empty input
        // returns false.
        return str.matches("1\\d{10}");
    }
}
