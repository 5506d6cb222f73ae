package com.solrito.commons.bean.takeout

//购物车
data class Single(
    val id: String?,
    val mainImg: String?,
    val productAmt: Double?,
    val productAmtList: List<Double>?,
    val productId: String?,
    val productName: String?,
    val productNum: Int? = 0,
    var localProductNum: Int? = 0,
    val productPoint: Int? = 0,
    val productCardAmtList: List<Double>?,
    val productPointList: List<Int>?,
    val merchantOrderSubItemId: String?,
    var selected: Boolean? = true,
    var specAttrComboSkuDesc: String?
)
