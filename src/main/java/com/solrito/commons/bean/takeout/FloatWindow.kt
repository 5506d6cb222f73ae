/*
 * Describes a floating window's display content (icon, background image, text, amount, button) and
 * its jump fields for a native page, an H5 URL with Int parameters and an applet. Every field is
 * nullable, and the class is Java Serializable.
 */
package com.solrito.commons.bean.takeout

import java.io.Serializable

data class FloatWindow(
    val type: Int?,
    val icon: String?,
    val bgImg: String?,
    val text: String?,
    val amount: Double?,
    val btnText: String?,
    val btnIcon: String?,
    val jumpPageName: String?,
    val jumpTypeCd: Int?,
    val nativePageId: String?,
    val nativePageValue: Int?,
    val h5Url: String?,
    val h5Params: List<Int>?,
    val appletId: String?,
    val appletVersion: String?,
    val appletUrl: String?,
    val hiddenNav: Boolean?,
    val menuValue: String?,
) : Serializable
