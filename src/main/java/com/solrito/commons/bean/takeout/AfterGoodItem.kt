/*
 * Holds one product line: name, image, sub-order id, unit and total price, quantity and its
 * maximum. Every field may be null, and the class is Serializable.
 */
package com.solrito.commons.bean.takeout

import java.io.Serializable

data class AfterGoodItem(
    val activityGroupId: String?,
    val mainImg: String?,
    val merchantOrderSubItemId: String?,
    val payTotalAmount: Double?,
    val productName: String?,
    val productNum: Int?,
    val productNumMax: Int?,
    val unitPrice: Double?
) : Serializable
