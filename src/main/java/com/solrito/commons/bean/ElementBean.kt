/*
 * Bundles the styling parts, logo and flag into one serializable element; nested types must be
 * Serializable too.
 */
package com.solrito.commons.bean

import java.io.Serializable

data class ElementBean(
    val dynamicCode: DynamicCode,
    val logoPic: String,
    val goods: Goods,
    val other: List<OtherBean>,
    val yellow: Boolean,
    val themeNewCode: ThemeNewCode
) : Serializable
