/*
 * Holds one merchant order line as a Serializable value: product identity, counts, prices, JSON
 * attribute and spec strings, timestamps and after-sale data.
 */
package com.solrito.commons.bean.takeout

import java.io.Serializable

/**
 * All properties are nullable and have no defaults, so each must be passed and null-checked.
 */
data class MerchantOrderSubItem2(
    val afterOrderInfo: AfterOrderInfo?,
    val attrJson: String?,
    val createdTime: String?,
    val mainImg: String?,
    val merchantOrderSubItemId: String?,
    val orderButtonInfoList: List<OrderButtonInfo>?,
    val orderItemAmount: Double?,
    val orderTotalAmount: Double?,
    val productId: String?,
    val productName: String?,
    val productNum: Int?,
    val productAliveNum: Int?,
    val saleUnitName: String?,
    val specAttrComboSkuDesc: String?,
    val specJson: String?,
    val specification: Any?,
    val spuId: String?,
    val unitPrice: Double?,
    val updatedTime: String?,
    val weight: Any?
) : Serializable
