package com.solrito.commons.bean.requestbean

/**
 * 选中的combo 子商品信息
 */
data class SelectComboSku(
    var productId: String? = null,
    var comboGroupId: String? = null,
    var productCnt: Int?,
    var productName: String? = null,
    var selectAttrOptionIds: MutableList<String>? = null,
    var selectAttrOptionNames: MutableList<String>? = null
)
