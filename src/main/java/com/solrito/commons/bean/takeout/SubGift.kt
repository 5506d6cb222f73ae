/*
 * Pairs promotion details with a nullable list of ShopCartSku entries.
 */
package com.solrito.commons.bean.takeout

data class SubGift(
    val promotionTag: String?,
    val promotionCode: String?,
    val promotionType: Int?,
    val srcProductId: String?,
    val labelTxt: String?,
    val giftList: List<ShopCartSku>?
)
