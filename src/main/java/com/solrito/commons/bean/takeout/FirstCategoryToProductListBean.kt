/*
 * Pairs a category's id and name with an optional list of Sku entries.
 */
package com.solrito.commons.bean.takeout

data class FirstCategoryToProductListBean(
    val categoryId: String?,
    val categoryName: String?,
    val skuList: List<Sku>?
)
