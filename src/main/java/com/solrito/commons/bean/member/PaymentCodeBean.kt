package com.solrito.commons.bean.member

import java.io.Serializable

/**
 * 这是二维码数据
 */
data class PaymentCodeBean(
    val dyCode: String,
    val expiryTime: String,
) : Serializable
