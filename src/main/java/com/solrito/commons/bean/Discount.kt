/*
 * Holds a label name, a label value and a sort number; all three are nullable and required.
 */
package com.solrito.commons.bean

data class Discount(
    val labelName: String?,
    val labelValue: String?,
    val sort: Int?,
)
