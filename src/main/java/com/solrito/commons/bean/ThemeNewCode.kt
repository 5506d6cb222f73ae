/*
 * Immutable, serializable holder for nine required string values of a theme: colors, a card
 * background URL and picture references.
 */
package com.solrito.commons.bean

import java.io.Serializable

data class ThemeNewCode(
    val backgroundStartColor: String,
    val backgroundEndColor: String,
    val cardBackgroundUrl: String,
    val integralColor: String,
    val payTypeColor: String,
    val borderColor: String,
    val chooseBtnPic: String,
    val jumpPic: String,
    val footerClosePic: String
):Serializable
