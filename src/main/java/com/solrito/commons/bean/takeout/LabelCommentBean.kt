/*
 * Plain data holder of three nullable values: a comment count, a label value and a type code.
 */
package com.solrito.commons.bean.takeout

data class LabelCommentBean(
    val commentNum: Int?, val labelValue: String?, val type: Int?
)
