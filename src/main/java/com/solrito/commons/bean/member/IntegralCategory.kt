package com.solrito.commons.bean.member

import java.io.Serializable

/**
 * 积分 - 商品分类
 * */
data class IntegralCategory(
    var name : String? = "",
    var productList : List<Integral>? = null
) : Serializable
