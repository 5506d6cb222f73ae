/*
 * Pairs a nullable express list with a nullable title in a data class.
 */
package com.solrito.commons.bean.takeout

data class OrderExpressBean(
    val expressList: List<Express>?,
    val title: String?
)
