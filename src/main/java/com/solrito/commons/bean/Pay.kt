/*
 * Nullable label name and value with an optional sort key.
 */
package com.solrito.commons.bean

data class Pay(
    val labelName: String?,
    val labelValue: String?,
    val sort: Int?
)
