/*
 * Holds a coupon's id, name, count and discount values, each nullable.
 */
package com.solrito.commons.bean.takeout

data class CouponInfoBean(
    val couponId: String?,
    val couponName: String?,
    val couponNum: Int?,
    val discountCouponAmount: Double?,
    val discountPromotionAmountStr: String?
)
