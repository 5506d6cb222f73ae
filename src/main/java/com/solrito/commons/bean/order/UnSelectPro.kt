/*
 * Serializable product code, name and count plus a selection flag starting true.
 */
package com.solrito.commons.bean.order

import java.io.Serializable

data class UnSelectPro(
    val productCode: String?,
    val productName: String?,
    val productNum: Int?,
    var select: Boolean = true
) : Serializable
