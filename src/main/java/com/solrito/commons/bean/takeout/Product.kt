/*
 * Order product record with its id, name, image, count, and amount and point values, each also
 * given as a list; every field is nullable and only specAttrComboSkuDesc can be reassigned.
 */
package com.solrito.commons.bean.takeout

data class Product(
        val productId: String?,
        val merchantOrderSubItemId: String?,
        val productName: String?,
        val mainImg: String?,
        val productNum: Int?,
        val productAmt: Double?,
        val productAmtList: List<Double>?,
        val productPoint: Int?,
        val productPointList: List<Int>?,
        var specAttrComboSkuDesc: String?
)
