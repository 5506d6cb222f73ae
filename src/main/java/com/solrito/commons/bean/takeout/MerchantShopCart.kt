/*
 * Carries one merchant's cart data in read-only properties, each nullable, so every reader must
 * handle absent values.
 */
package com.solrito.commons.bean.takeout

/**
 * merchantName is typed Any?, so callers must check its runtime type before using it.
 */
data class MerchantShopCart(
    val curProductNum: Int?,
    val discountTotalAmount: Double?,
    val selected: Int?,
    val merchantId: String?,
    val merchantName: Any?,
    val merchantShopCartId: String?,
    val orderGroupList: List<OrderGroup>?,
    val giftList: List<Gift>?,
    val exchangeProductInfoList: List<ExchangeProductInfo>?,
    val orderMode: Int?,
    val orderTotalAmount: Double?,
    val platformShopCartId: String?,
    val storeId: String?,
    val payButtonStatus: Int?
)
