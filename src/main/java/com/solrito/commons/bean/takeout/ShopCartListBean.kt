/*
 * Holds one shopping-cart snapshot as read-only values (amounts, flags, error text and nested
 * merchant, coupon, promotion and error-prompt lists), with no behaviour of its own.
 */
package com.solrito.commons.bean.takeout

/**
 * All 21 properties are nullable and have no defaults, so every one must be passed when
 * constructing and callers must handle null. Three amounts come as both a Double and a String, and
 * nothing here derives one from the other.
 */
data class ShopCartListBean(
    val addProductUUid: String?,
    val discountTotalAmount: Double?,
    val discountTotalAmountStr: String?,
    val deliveryTotalAmount: Double?,
    val packingTotalAmount: Double?,
    val deliveryBeginAmount: Double?,
    val discountPromotionAmount: Double?,
    val discountPromotionAmountStr: String?,
    val deliveryPrompt: String?,
    val errorList: List<String>?,
    val isEdit: Int?,
    val selected: Int?,
    val merchantShopCartList: List<MerchantShopCart>?,
    val orderTotalAmount: Double?,
    val productTotalAmount: Double?,
    val productTotalAmountStr: String?,
    val platformShopCartId:String?,
    val couponInfoList: List<CouponInfoBean>?,
    val promotionInfoList: List<PromotionInfo>?,
    val floatWindow: FloatWindow?,
    val errorPromptInfoList: List<ErrorPromptInfo>?
)
