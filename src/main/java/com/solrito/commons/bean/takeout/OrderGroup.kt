/*
 * Pairs an order type, icon and name with a nullable SKU list.
 */
package com.solrito.commons.bean.takeout

data class OrderGroup(
    val selected: Int?,
    val list: List<ShopCartSku>?,
    val orderType: Int?,
    val orderTypeIcon: String?,
    val orderTypeName: String?
)
