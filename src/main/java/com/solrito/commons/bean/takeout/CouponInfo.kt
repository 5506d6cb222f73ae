/*
 * Holds one coupon's details as a data class with value equality and copy; every field is
 * nullable, so any may be absent.
 */
package com.solrito.commons.bean.takeout

data class CouponInfo(
    val availableNum: Int?,
    val couponImgUrl: String?,
    val couponName: String?,
    val couponNo: String?,
    val couponType: Int?,
    val receiveTotalNum: Int?,
    val statusCd: Int?,
    val timeStr: String?,
    val totalLimit: Int?,
    val userLimit: Int?,
    val userNum: Int?,
    val userReceiveNum: Int?
)
