/*
 * Serializable payment code and name; recommend is mutable and defaults to false.
 */
package com.solrito.commons.bean

import java.io.Serializable

data class PayBean(
    val payment: Int,
    val name: String,
    var recommend: Boolean = false
):Serializable
