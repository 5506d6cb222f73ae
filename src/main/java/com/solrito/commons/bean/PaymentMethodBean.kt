/*
 * Serializable payment method that nests methods of the same type in children, forming a tree.
 */
package com.solrito.commons.bean

import java.io.Serializable

/**
 * url defaults to an empty string but may be null.
 */
data class PaymentMethodBean(
    val payType: Int,
    val payName: String,
    val icon: String,
    val recommend: Boolean,
    val recommendUrl: String,
    val tag: Boolean,
    val tagUrl: String,
    var jxWalletSigned:Boolean,
    var children: MutableList<PaymentMethodBean> ,
    var tagUrls: MutableList<String>?,
    var url:String? ="",
):Serializable
