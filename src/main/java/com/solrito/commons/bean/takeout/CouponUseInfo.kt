/*
 * Holds one coupon's details and use state, with every field nullable; as a data class it gets
 * value-based equals, hashCode and copy(), and Serializable lets it go through Java serialization.
 */
package com.solrito.commons.bean.takeout

import java.io.Serializable

/**
 * Only isSelected and couponChannel are var, so just those two can change on an existing instance.
 */
data class CouponUseInfo(
        val couponId: String?,
        val couponName: String?,
        val couponType: Int?,
        val couponTypeName: String?,
        val isCanUse: Int?,
        var isSelected: Int?,
        val isSystemSelected: Int?,
        val memberId: String?,
        val merchantId: String?,
        val notCanUseReason: String?,
        val lineNo: String?,
        val couponNum: String?,
        val couponImgUrl: String?, //图片连接
        val couponDesc: String?, //优惠详情
        val couponValue: Double?, //券面值
        var couponChannel: String?,
        val startTime: String?, //券开始使用日期
        val endTime: String?, //券失效日期
        val discountCouponAmount: Double?, //折后优惠额
        val discountCouponAmountStr: String?
): Serializable
