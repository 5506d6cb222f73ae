/*
 * Holds one takeout order's sub-part: its amounts, coupon, promotion, point and stored-card usage,
 * item list, order type and display messages. Every property is nullable, so callers must handle
 * any missing value.
 */
package com.solrito.commons.bean.takeout

import java.io.Serializable

/**
 * Equality, hashing and copy() use every constructor property. Only useStoredCardInfoVoList can be
 * reassigned after construction. Java serialization of an instance works only if the list elements
 * and point-info objects it holds are serializable too.
 */
data class MerchantOrderSub(
        val couponUseInfoList: List<CouponUseInfo>?,
        val couponCanUseNum: Int?,
        val discountCouponAmount: Double?,
        val discountPromotionAmount: Double?,
        val useMerchantPointInfo: UseMerchantPointInfo?,
        val deliveryTotalAmount: Double?,
        val discountDeliveryActAmount: Double?,
        val deliveryActAmount: Double?,
        val memberRemark: String?,
        val merchantOrderSubItemList: List<MerchantOrderSubItem>?,
        val orderTotalAmount: Double?,
        val orderType: Int?,
        val isPacking: Int?,
        val orderTypeIcon: String?,
        val orderTypeName: String?,
        val packingTotalAmount: Double?,
        val payDepositAmount: Double?,
        val payMerchantPointAmount: Double?,
        val payOnlineAmount: Double?,
        val payPlatformPointAmount: Double?,
        val productNum: Int?,
        val productTotalNum: Int?,
        val promotionUseInfoList: List<PromotionInfo>?,
        var useStoredCardInfoVoList: List<UseStoredCardInfoVo>?,
        val productTotalAmount: Double?,
        val orderRemindMsgListStr: String?,
        val chooseCouponMsgStr: String?
) : Serializable
