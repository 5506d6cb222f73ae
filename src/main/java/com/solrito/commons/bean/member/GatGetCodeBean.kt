/*
 * Holds a barcode, bound mobile, bind status and three notices, all nullable without defaults.
 */
package com.solrito.commons.bean.member

data class GatGetCodeBean(
    val barcode: String?,
    val bindMobile: String?,
    val bindStatus: Int?,
    val notice1: String?,
    val notice2: String?,
    val notice3: String?
)
