package com.solrito.commons.commonutils;

import java.math.BigDecimal;

public class NumberUtils {

    public static String decimalPart(Double d) {
        String result = "";
        if (d != null) {
            String str = Double.toString(d);
            String[] parts = str.split("\\.");
            result = parts[1];
        }
        return result;
    }

    public static String integerPart(Double d) {
        String result = "";
        if (d != null) {
            // floor rounds toward negative infinity, so -2.5 gives "-3", not "-2".
            int integer = Double.valueOf(Math.floor(d)).intValue();
            result = integer + "";
        }
        return result;
    }

    // Formatting a number
    // When a floating point number is small, its value is sometimes formatted with the exponential notation eg. 0E-7.
    public static String formatNumber(Double d) {
        String result = "0";
        if (d != null) {
            // Going through the decimal string keeps the shown digits: 1.0E-7 becomes "0.0000001"
            // and 100.0 becomes "100".
            result = new BigDecimal(d.toString()).stripTrailingZeros().toPlainString();
        }
        return result;
    }
}
