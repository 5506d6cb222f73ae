/*
 * Immutable footer entry: nullable label name and value, sort, copyButton.
 */
package com.solrito.commons.bean.takeout

data class FooterContent(
    val labelName: String?,
    val labelValue: String?,
    val sort: Int?,
    val copyButton: Int?
)
