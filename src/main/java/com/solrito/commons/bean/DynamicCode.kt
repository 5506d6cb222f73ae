package com.solrito.commons.bean

import java.io.Serializable

/**
 * 动态实体
 */
data class DynamicCode(
    val backgroundUrl: String,
    val cardBackgroudUrl: String,
    val footerClosePic: String,
    val integralColor: String,
    val payBorderColor: String
) : Serializable
