/*
 * Implements Serializable for Java serialization; every property is nullable.
 */
package com.solrito.commons.bean.takeout

import java.io.Serializable

data class AfterTypeElement(
    val labelName: String?,
    val labelValue: Int?,
    val selected: Boolean?,
    val sort: Int?
) : Serializable
