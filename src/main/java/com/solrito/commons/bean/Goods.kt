package com.solrito.commons.bean

import java.io.Serializable

/**
 * 半动态组件
 */
data class Goods(
    val borderColor: String,
    val btnExchangeBackgroundColor: String,
    val btnExchangeFontColor: String,
    val btnUseBorderColor: String,
    val btnUseFontColor: String,
    val gcChoosedColor: String,
    val gcTabColor: String,
    val glBorderColor: String,
    val glExchangeBackgroundColor: String,
    val glExchangeColor: String,
    val glJxPriceColor: String,
    val glSaleColor: String,
    val glTitleColor: String,
    val glZxPriceColor: String,
    val searchIconUrl: String,
    val topBackgroudColor: String,
    val topFontColor: String,
    val topTenBtn: String,
    val typeCd: Int
) : Serializable
