/*
 * Holds a mutable set of shopping-cart item fields, such as product, selected attribute options,
 * combo SKUs, counts and prices, each with a default so callers pass only the values they need.
 */
package com.solrito.commons.bean.requestbean

import com.app.commons.config.AppConfig
import com.solrito.commons.bean.takeout.ProductAttr

/**
 * Default values are computed at each construction, so storeId takes whatever
 * AppConfig.defaultStoreId holds when the object is created. Every property is a var, so it can
 * also be changed afterwards.
 */
data class ShopCartAddRequest(
    var merchantId: String = "10000",//商戶id
    var storeId: String? = AppConfig.defaultStoreId,//門店id
    var shopCartType: Int? = 1, //購物車類型
    var productId: String? = null,
    var spuId: String? = null,
    var changeNum: Int? = 0,
    var selectNum: Int? = 0,
    var selectAttrOptionIds: List<String>? = null,
    var selectAttrOptionNames: List<String>? = null,
    var selectComboSkuList: List<SelectComboSku>? = null,
    var isEdit: Int? = 0,
    var shopCartItemId: String? = null,
    var productName: String? = null,
    var pageFrom: String? = null,
    var eventTagList: List<String>? = null,
    var isSpecInfo: Boolean? = false,
    var originalPrice: Double? = null,
    var currentPrice: Double? = null,
    var zunxiangPrice: Double? = null,
    var buttonName: String? = null,
    var orderType: Int? = 0,
    var operateType: Int? = 1,
    var productAttrList: List<ProductAttr>? = null
)
