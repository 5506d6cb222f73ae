/*
 * One page of `AfterSaleItem` results with paging counters. `items` cannot be null, but each
 * counter can.
 */
package com.solrito.commons.bean.takeout

data class AfterSaleBean(
    val items: List<AfterSaleItem>,
    val pageNo: Int?,
    val pageSize: Int?,
    val total: Int?,
    val totalPage: Int?
)
