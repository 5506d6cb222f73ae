/*
 * Immutable, serializable record of one refund entry, holding status, payment, time and amount
 * fields together with its order products and nested Promotion list.
 */
package com.solrito.commons.bean.order

import java.io.Serializable

/**
 * Only totalPriceStr may be null; dates and amounts are stored as plain strings with no parsing or
 * validation here.
 */
data class RefundItem(
    val statusCdName: String,
    val statusCd: String,
    val afterNo: String,
    val payType: Int,
    val payTypeDesc: String,
    val remark: String,
    val applyTime: String,
    val finishTime: String,
    val num: Int,
    val totalAmount: String,
    val totalPrice: String,
    val totalPriceStr: String?,
    val hasPromotion: Boolean,
    val orderProductList: List<OrderProduct>,
    val promote: List<Promotion>,
    val priceFlag: Boolean,
    val pricePicUrl: String,
    val typeCd: String
) : Serializable
