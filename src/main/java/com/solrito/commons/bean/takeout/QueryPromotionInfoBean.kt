/*
 * Pairs a coupon list with a promotion list; either list may be null, which is not the same as
 * empty.
 */
package com.solrito.commons.bean.takeout

data class QueryPromotionInfoBean(
        val couponInfoList: List<CouponInfo>?,
        val promotionInfoList: List<PromotionInfoBean>?
)
