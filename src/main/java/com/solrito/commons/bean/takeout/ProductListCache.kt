/*
 * Holds one category's id, name and SKU list, and every field may be null.
 */
package com.solrito.commons.bean.takeout

data class ProductListCache(val categoryId:String?,val categoryName:String?, val skuList: List<Sku>?)
