/*
 * Serializable holder pairing a comment category's name and score with its label names.
 */
package com.solrito.commons.bean.takeout

import java.io.Serializable

data class CommentCategoryLabelInfoVoDto(
    /**
     * 评论标签名
     */
    var commentCategoryName: String? = null,
    /**
     * 评分
     */
    var score: Int? = 0,
    /**
     * 标签列表
     */
    var labelNameList: List<String>? = null
) : Serializable
