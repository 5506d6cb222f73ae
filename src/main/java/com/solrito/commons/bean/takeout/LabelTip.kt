/*
 * Plain data holder of nullable text styling: the text, its color, size, boldness and font family.
 */
package com.solrito.commons.bean.takeout

data class LabelTip(
    val text: String?, val color: String?, val size: Int?, val bold: Boolean?, val fontFamily: String?
)
