package com.solrito.commons.bean.member

import java.io.Serializable

/**
 * @desc : 会员权益的分类
 */
data class GoodCategory(
    var name: String? = "",//分类名称
    var productList: List<Good>? = null,//商品列表
    var iscache: Boolean = false
):Serializable
