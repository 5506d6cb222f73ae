/*
 * Holds one order's timestamps, status, amounts, item list and buttons; every field may be null,
 * so readers must handle absent values.
 */
package com.solrito.commons.bean.takeout

/**
 * payNo is typed Any?, so it needs a type check before use.
 */
data class OrderItem(
    val createdTime: String?,
    val merchantOrderSubId: String?,
    val merchantOrderSubItemList: List<MerchantOrderSubItem2>?,
    val orderButtonInfoList: List<OrderButtonInfo>?,
    val orderDeliveryName: String?,
    val orderStatus: Int?,
    val orderStatusName: String?,
    val orderTotalAmount: Double?,
    val orderTypeIcon: String?,
    val orderTypeName: String?,
    val payNo: Any?,
    val payTotalAmount: Double?,
    val payOnlineAmount: Double?,
    val productNum: Int?,
    val remainingPayTime: Int?,
    val updatedTime: String?
)
