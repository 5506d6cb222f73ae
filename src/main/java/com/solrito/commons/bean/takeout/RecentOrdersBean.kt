/*
 * Carries one recent order's time strings, merchant and sub-order IDs, order type and ItemBean
 * list.
 */
package com.solrito.commons.bean.takeout

/**
 * Four fields are typed Any?, so they accept any value or null.
 */
data class RecentOrdersBean(
    val createdTime: String?,
    val items: List<ItemBean>?,
    val merchantId: String?,
    val merchantOrderSubId: String?,
    val orderType: Int?,
    val requestId: Any?,
    val requestSource: Any?,
    val site: Any?,
    val timeDesc: String?,
    val version: Any?
)
