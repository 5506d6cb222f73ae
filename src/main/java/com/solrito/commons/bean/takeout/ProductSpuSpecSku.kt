/*
 * Holds one sellable variant of a product, with stock, purchase limits, step, status, three
 * prices, a default flag, attributes and spec selections. Every field is nullable.
 */
package com.solrito.commons.bean.takeout

import java.io.Serializable

data class ProductSpuSpecSku(
        val saleStock: Int?,
        val spuId: String?,
        val specOptionKey: String?,
        val productId: String?,
        val limitGtNum: Int?,
        val curLimitNum: Int?,
        val stepNum: Int?,
        val productName: String?,
        val productStatus: Int?,
        val salePrice: Double?,
        val crossedPrice: Double?,
        val memberPrice: Double?,
        val isDefault: Int?,
        val productAttrList: List<ProductAttr>?,
        val skuSpecInfoList: List<SkuSpecInfo>?
) : Cloneable, Serializable {
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        // Object.clone makes a shallow copy, so the clone shares the same productAttrList and
        // skuSpecInfoList instances as the original. Changes made through those lists show in both
        // copies.
        return super.clone()
    }
}
