/*
 * Holds one merchant's share of a takeout order (amounts, point, coupon and stored-card usage) as
 * a Java-serializable value; every field is nullable, so readers must handle null.
 */
package com.solrito.commons.bean.takeout

import java.io.Serializable

/**
 * Equality, hashCode and copy cover all constructor fields; the three var lists can be reassigned
 * later, changing equality. Serialization fails unless nested objects, including
 * promotionUseInfoVoList elements, are serializable. Each amount and its Str text are stored
 * independently, with nothing here keeping them consistent.
 */
data class MerchantOrder(
    val curMerchantPointNum: Int?,
    val useMerchantPointNum: Int?,
    val merchantPointMaxUseNum: Int?,
    val deliveryTotalAmount: Double?,
    val deliveryTotalAmountStr: String?,
    val depositAmountUseInfo: DepositAmountUseInfo?,
    val discountCouponAmount: Double?,
    val discountDeliveryAmount: Double?,
    val discountDeliveryAmountStr: String?,
    val discountMemberAmount: Double?,
    val discountMemberAmountStr: String?,
    val discountPromotionAmount: Double?,
    val merchantId: String?,
    val merchantName: String?,
    val merchantOrderSubList: List<MerchantOrderSub>?,
    val merchantPointUseInfoList: List<MerchantPointUseInfo>?,
    val orderTotalAmount: Double?,
    val packingTotalAmount: Double?,
    val packingTotalAmountStr: String?,
    val payMerchantPointAmount: Double?,
    val payPlatformPointAmount: Double?,
    val payTotalAmount: Double?,
    val productTotalAmount: Double?,
    val promotionUseInfoVoList: List<Any>?,
    val storeId: String?,
    val storeName: String?,
    var useMerchantPointInfoList: List<UseMerchantPointInfo?>?,
    var couponUseInfoList: List<CouponUseInfoReq?>?,
    var useMerchantStoredCardInfoDtoList: List<UseStoredCardInfoVo?>?,
) : Serializable
