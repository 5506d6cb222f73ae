/*
 * One page of comment details with paging counts; every field is nullable, so the list itself may
 * be absent.
 */
package com.solrito.commons.bean.takeout

data class QueryPageCommentBean(
        val items: List<CommentDetailBean>?,
        val total: Int?,
        val pageNo: Int?,
        val pageSize: Int?,
        val totalPage: Int?
)
