/*
 * Groups a first-level category's index, sub-categories, cached product lists and AvertInfo
 * entries; only the two flags, which default to 0, are mutable.
 */
package com.solrito.commons.bean.takeout

data class FirstCategoryToProductListBean2(
    val indexNo: Int?,
    val categorySubList: List<SecondCategoryBean>?,
    val productListCacheList: List<ProductListCache>?,
    val avertInfoList: List<AvertInfo>?,
    var salePriceFlag : Int = 0,
    var saleNumFlag : Int = 0,
)
