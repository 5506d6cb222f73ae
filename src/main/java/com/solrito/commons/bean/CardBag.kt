/*
 * Serializable card bag record whose fields are all nullable.
 */
package com.solrito.commons.bean

import java.io.Serializable

data class CardBag(
        val flag: Int?,
        val id: Int?,
        val name: String?,
        val num: Int?,
        val picUrl: String?
) : Serializable
