package com.solrito.commons.bean.grain

import java.io.Serializable

/**周五减免券跳转其他模块 */
data class CouponLick(
    ///领券跳转链接
    val openZXJumpLink: String,
    //领券跳转参数
    val openZXJumpParam: List<Int>,
    /**使用跳转参数 */
    val onlineShoppingJumpParam: List<Int>,
    /**使用跳转链接 */
    val onlineShoppingJumpLink: String
):Serializable {}
