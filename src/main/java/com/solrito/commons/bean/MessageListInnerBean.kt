/*
 * Serializable list item extending CommonCmsJumpBean; pushDate, picUrl, content and title default
 * to an empty string, and all other fields are required.
 */
package com.solrito.commons.bean

import com.solrito.commons.bean.scheme.CommonCmsJumpBean
import java.io.Serializable

data class MessageListInnerBean (
    val id: String,
    val readStatusCd: Int,
    val pushDate: String? = "",
    val picUrl: String? = "",
    val logo: String,
    val content: String? = "",
    val title: String? = "",
    val msgName: String,
    val msgValue: String,
    val msgType: String,
    val expired: Boolean
) : CommonCmsJumpBean(), Serializable
