/*
 * Holds one page of orders; only items is non-null, while the paging counts may be null.
 */
package com.solrito.commons.bean.takeout

data class OrderNewBean(
    val items: List<OrderItem>,
    val pageNo: Int?,
    val pageSize: Int?,
    val total: Int?,
    val totalPage: Int?
)
