/*
 * Groups a product's comments with the comment count and positive-review rate, both kept as
 * strings.
 */
package com.solrito.commons.bean.takeout

data class ProductDetailCommentBean(
    val commentDetailList: List<CommentDetail>?,
    val commentNum: String?,
    val favorableCommentRate: String?
)
