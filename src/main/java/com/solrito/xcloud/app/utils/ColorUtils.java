/*
 * Parses a color string with Color.parseColor and returns defaultColor whenever parsing throws.
 */
package com.solrito.xcloud.app.utils;

import android.graphics.Color;

public class ColorUtils {
    public static int parseColorOrDefault(String color, int defaultColor) {
        try {
            return Color.parseColor(color);
        } catch(Exception x)
        {
            return defaultColor;
        }
    }
}
