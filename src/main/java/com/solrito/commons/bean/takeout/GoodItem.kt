/*
 * Immutable product line: image, name, count, unit name, unit price, spec description.
 */
package com.solrito.commons.bean.takeout

data class GoodItem(
    val mainImg: String?,
    val productName: String?,
    val productNum: Int?,
    val saleUnitName: String?,
    val unitPrice: Double?,
    val specAttrComboSkuDesc: String?
)
