/*
 * Immutable exchange offer data with nullable text, codes, two counts and two ShopCartSku lists;
 * data class copy and equality cover all nine properties.
 */
package com.solrito.commons.bean.takeout

data class ExchangeProductInfo(
    val activityDesc: String?,
    val promotionTag: String?,
    val promotionCode: String?,
    val maxCnt: Int?,
    val selectCnt: Int?,
    val labelTxt: String?,
    val exchangeList: List<ShopCartSku>?,
    val productList: List<ShopCartSku>?,
    val orderType: Int?
)
