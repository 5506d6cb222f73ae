/*
 * Holds one page of Sku search results with total count and paging fields.
 */
package com.solrito.commons.bean.takeout

data class SearchProductBean(
        val total: Int?,
        val pageNo: Int?,
        val pageSize: Int?,
        val totalPage: Int?,
        val items: List<Sku>?
)
