package com.solrito.commons.bean.takeout

import java.io.Serializable

/**
 * 商品评论标签vo
 */
data class CommentLabelVo(
    val commentType: Int?,
    val labelNameList:List<String>?
): Serializable
