/*
 * Validates colour strings from the server, one to five at a time, and checks whether an auth
 * token is stored. Each colour value must be non-null, pass hasText and pass isHexColor. The
 * multi-value forms put all the null checks first, so the later calls see smart-cast non-null
 * strings. The first failing value ends the chain.
 */
package com.solrito.commons.commonutils

import com.solrito.commons.utils.isHexColor

/**
 * Checks on texts from the server (colours must be #RRGGBB) and on the session.
 */
object TextValidator {
    /**
     * A null value, or text that fails hasText, returns false before isHexColor is called.
     */
    @JvmStatic
    fun isValid(text: String?): Boolean = text != null
            && text.hasText
            && text.isHexColor()

    @JvmStatic
    fun isValidPair(
        startText: String?,
        endText: String?
    ): Boolean = startText != null
            && endText != null
            && startText.hasText
            && startText.isHexColor()
            && endText.hasText
            && endText.isHexColor()

    @JvmStatic
    fun isValidTriple(
        startText: String?,
        midText: String?,
        endText: String?
    ): Boolean = startText != null
            && midText != null
            && endText != null
            && startText.hasText
            && startText.isHexColor()
            && midText.hasText
            && midText.isHexColor()
            && endText.hasText
            && endText.isHexColor()

    @JvmStatic
    fun isValidQuad(
        startText: String?,
        lghtmdText: String?,
        midText: String?,
        endText: String?
    ): Boolean = startText != null
            && lghtmdText != null
            && midText != null
            && endText != null
            && startText.hasText
            && startText.isHexColor()
            && lghtmdText.hasText
            && lghtmdText.isHexColor()
            && midText.hasText
            && midText.isHexColor()
            && endText.hasText
            && endText.isHexColor()

    /**
     * If any one of the five values is null or fails a check, the result is false; the order of
     * the arguments does not change the outcome.
     */
    @JvmStatic
    fun isValidQuint(
        startText: String?,
        azurecolorText: String?,
        lightColorText: String?,
        midText: String?,
        endText: String?
    ): Boolean = startText != null
            && azurecolorText != null
            && lightColorText != null
            && midText != null
            && endText != null
            && startText.hasText
            && startText.isHexColor()
            && azurecolorText.hasText
            && azurecolorText.isHexColor()
            && lightColorText.hasText
            && lightColorText.isHexColor()
            && midText.hasText
            && midText.isHexColor()
            && endText.hasText
            && endText.isHexColor()

    // 检查是否已经登陆
    @JvmStatic
    fun hasAuthToken(): Boolean {
        // Falls back to the given default when no token is stored; the result is whether the
        // stored value passes hasText.
        val authToken: String = SpUtils.get("app_auth_token", "")
        return authToken.hasText
    }

    /** Whether the text can be parsed as a colour: present, not blank, #RRGGBB. */
    @JvmStatic
    fun stringValid(text: String?): Boolean = isValid(text)

    /**
     * Every check here uses this; it delegates to StringUtils.hasText.
     */
    private val String.hasText: Boolean
        get() = StringUtils.hasText(this)
}
