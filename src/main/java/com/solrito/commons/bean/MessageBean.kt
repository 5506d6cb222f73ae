/*
 * Serializable message record; only id is required, others default to an empty string or 0.
 */
package com.solrito.commons.bean

import java.io.Serializable

data class MessageBean(
        val id: String,
        val className: String? = "",
        val picUrl: String? = "",
        val remark: String? = "",
        val time: String? = "",
        val unReadNum: Int? = 0
) : Serializable
