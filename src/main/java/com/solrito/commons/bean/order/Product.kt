package com.solrito.commons.bean.order

/**
 * Every field is nullable, so productNum can be null rather than zero.
 */
data class Product(
    val productCode: String?, //产品唯一标识
    val productName: String?, //产品的名字
    val productNum: Int?,     //产品数量
    val productPicUrl: String? //产品默认图
)
