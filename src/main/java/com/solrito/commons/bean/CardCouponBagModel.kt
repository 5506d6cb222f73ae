/*
 * Bundles card bags, coupon bags, coupons and Alipay-related fields into one CommonCmsJumpBean
 * subclass; every constructor field is nullable and read-only.
 */
package com.solrito.commons.bean

import com.solrito.commons.bean.scheme.CommonCmsJumpBean

data class CardCouponBagModel(
        val aliPayUid: String?,
        val alipayAuthCd: Int?,
        val cardBagList: List<CardBag>?,
        val codeInPicUrl: String?,
        val couponBagList: List<CouponBag>?,
        val couponList: List<Coupon>?,
        val jointParams: List<Int>?,
        val jumpLinkUrl: String?,
        val jumpPageValue: Any?
) : CommonCmsJumpBean()
