/*
 * Immutable summary of one order sub-item: product, image, count and spec text; specJson stays an
 * unparsed String.
 */
package com.solrito.commons.bean.takeout

data class ItemBean(
    val mainImg: String?,
    val merchantOrderSubItemId: String?,
    val productId: String?,
    val productName: String?,
    val productNum: Int?,
    val specAttrComboSkuDesc: String?,
    val specJson: String?
)
