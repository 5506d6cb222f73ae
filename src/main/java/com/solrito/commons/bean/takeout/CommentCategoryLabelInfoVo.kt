/*
 * Serializable value pairing a category name with a nullable label list.
 */
package com.solrito.commons.bean.takeout

import java.io.Serializable

data class CommentCategoryLabelInfoVo(
    val commentCategoryName: String?,
    val commentLabelVoList: List<CommentLabelVo>?
) : Serializable
