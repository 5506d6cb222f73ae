/*
 * One page of label comment items; items and total are required, while the other paging counts may
 * be null.
 */
package com.solrito.commons.bean.takeout

data class QueryLabelCommentDetailBean(
        val items: ArrayList<Item>,
        val pageNo: Int?,
        val pageSize: Int?,
        val total: Int,
        val totalPage: Int?
)
