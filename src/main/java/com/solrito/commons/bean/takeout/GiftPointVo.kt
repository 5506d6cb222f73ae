/*
 * Serializable pair of point type name and point quantity, both nullable.
 */
package com.solrito.commons.bean.takeout

import java.io.Serializable

data class GiftPointVo(
    /**积分类型名称 */
    val pointTypeName: String?,
    /**积分数量 */
    val pointQty: Int?
) : Serializable
