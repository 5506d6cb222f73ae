/*
 * Immutable, Java-serializable record pairing a name, color and picture URL with integer codes.
 */
package com.solrito.commons.bean

import java.io.Serializable

data class OtherBean(
    val color: String,
    val locationCd: Int,
    val name: String,
    val picUrl: String,
    val styleConfig: Int,
    val typeCd: Int
) : Serializable
