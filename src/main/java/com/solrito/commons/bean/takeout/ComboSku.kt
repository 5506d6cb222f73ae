/*
 * Serializable value holding a combo item's identifiers, prices, stock, purchase limits, tags and
 * attributes. Every field is nullable except selectCnt, which defaults to 0.
 */
package com.solrito.commons.bean.takeout

import java.io.Serializable

/**
 * Generated equals and hashCode include the var fields, so changing selectCnt, isDefault or
 * productAttrList after storing an instance in a hash-based collection breaks lookups.
 */
data class ComboSku(
    val parentProductId: String?,
    val productId: String?,
    val comboGroupId: String?,
    val productName: String?,
    val productImg: String?,
    val salePrice: Double?,
    val addPrice: Double?,
    var isDefault: Int?,
    val productCnt: Int?,
    val saleStock: Int?,
    var selectCnt: Int = 0,
    var productAttrList: List<ProductAttr>?,
    val saleUnitName: String?,
    val crossedPrice: Double?,
    val spuId: String?,
    val productSpuSpecList: List<ProductSpuSpec>?,
    val productSpuSpecSkuList: List<ProductSpuSpecSku>?,
    val limitGtNum: Int?,
    val curLimitNum: Int?,
    val stepNum: Int?,
    val productNum: Int?,
    val productTagList: List<ProductTag>?,
    val sysTagList: List<String>?,
    val couponNo: String?,
    val salePriceMessage: String?,
    val memberPrice: Double?
) : Serializable
