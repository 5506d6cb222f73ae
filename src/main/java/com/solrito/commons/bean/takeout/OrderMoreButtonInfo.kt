/*
 * Holds one button's name, type, sort and style, all nullable.
 */
package com.solrito.commons.bean.takeout

data class OrderMoreButtonInfo(
    val buttonName: String?,
    val buttonType: Int?,
    val sort: Int?,
    val styleType: Int?
)
