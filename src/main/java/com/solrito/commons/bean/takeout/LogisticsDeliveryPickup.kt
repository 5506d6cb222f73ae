/*
 * Immutable value holder for one takeout order's delivery state, rider and pickup details; every
 * field is nullable, so readers must handle absent values.
 */
package com.solrito.commons.bean.takeout

data class LogisticsDeliveryPickup(
    val storeName: String?,
    val storeBaseInfo: StoreBaseInfo?,
    val deliveryStatusName: String?,
    val deliveryDesc: String?,
    val riderLocation: RideLocation?,
    val riderName: String?,
    val riderTel: String?,
    val pickUpCode: String?,
    val encryptionOrderId: String?,
    val expectedTime: String?,//预计送达时间
    val expectedPickUpTime: String?,//预计取餐时间
    val pickUpTel: String?//取餐电话
)
