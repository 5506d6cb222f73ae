/*
 * Pairs a nullable list of CouponUseInfo entries with a required autoSelectCoupon flag.
 */
package com.solrito.commons.bean.takeout

data class SelectCouponWrap(
    var couponUseInfoList: List<CouponUseInfo?>? = null,
    var autoSelectCoupon: Boolean
)
