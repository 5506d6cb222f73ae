/*
 * Accepts only "#" followed by exactly six hex digits in either case: "#1aFF00" passes, while
 * "#FFF" and "#FF000080" fail.
 */
package com.solrito.commons.utils

import java.util.regex.Pattern

object HexColorValidator {
    
    private const val HEX_COLOR_PATTERN = "^#([A-Fa-f0-9]{6})$"
    
    @JvmStatic
    fun isHexColor(hex: String): Boolean {
        val pattern = Pattern.compile(HEX_COLOR_PATTERN)
        return pattern.matcher(hex).matches()
    }
}

/** Whether this text is a #RRGGBB colour. */
fun String.isHexColor(): Boolean = HexColorValidator.isHexColor(this)
