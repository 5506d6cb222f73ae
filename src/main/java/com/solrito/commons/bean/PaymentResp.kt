/*
 * Immutable payment-response holder; every field has a default, so any can be omitted, and
 * Serializable allows Java serialization.
 */
package com.solrito.commons.bean

import java.io.Serializable

/**
 * isPayCash defaults to -1, while thirdPayChannel defaults to 0.
 */
data class PaymentResp(
    val isPayCash: Int = -1, val nonceStr: String? = "", val orderId: String? = "",
    val packageName: String? = "", val paySign: String? = "", val signType: String? = "",
    val timeStamp: String? = "", val merchId: String? = "", val bizContent: String? = "",
    val orderAmt: String? = "", val prepayId: String? = "", val appId: String? = "",
    val thirdPayChannel: Int = 0,
) : Serializable
