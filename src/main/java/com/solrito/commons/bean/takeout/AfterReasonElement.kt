/*
 * A Serializable label-value option with a sort key. Only `selected` can change after
 * construction.
 */
package com.solrito.commons.bean.takeout

import java.io.Serializable

data class AfterReasonElement(
    val labelName: String?,
    val labelValue: Int?,
    var selected: Boolean?,
    val sort: Int?
) : Serializable
