/*
 * Pairs nullable coupon and promotion lists; unlike its sibling beans, it is not Serializable.
 */
package com.solrito.commons.bean.takeout

data class PromoDialogBean(
    val couponInfoList: List<CouponInfo>?,
    val promotionInfoList: List<PromotionInfo>?
)
