/*
 * Carries one nullable Int, curProductNum, for a shop cart count.
 */
package com.solrito.commons.bean.takeout

data class QueryShopCartNumBean(
    val curProductNum: Int?
)
