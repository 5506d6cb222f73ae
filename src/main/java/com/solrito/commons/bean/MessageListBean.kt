/*
 * Serializable page of message items: a total count plus a mutable list.
 */
package com.solrito.commons.bean

import java.io.Serializable

data class MessageListBean(
    val total: Int,
    val list: MutableList<MessageListInnerBean>
) : Serializable
