/*
 * Groups one product's name, image, prices, unit, spec and SKU lists, attributes, numeric limits
 * and cart fields into one record, mostly mutable through var properties.
 */
package com.solrito.commons.bean.takeout

data class SpecPopSku (
    var productName: String?,
    var mainImg: String?,
    var salePrice: Double?,
    var saleUnitName: String?,
    var crossedPrice: Double?,
    var productId: String?,
    var spuId: String?,
    var productSpuSpecList: List<ProductSpuSpec>?,
    var productSpuSpecSkuList: List<ProductSpuSpecSku>?,
    var productAttrList: List<ProductAttr>?,
    var limitGtNum: Int?,
    var curLimitNum: Int?,
    var stepNum: Int?,
    var productNum: Int?,
    val shopCartItemId: String? = "",
    val productTagList: List<ProductTag>? = null,
    val sysTagList: List<String>? = null,
    var couponNo: String? = "",
    var salePriceMessage: String? = "",
    var memberPrice: Double?=null
)
