/*
 * Holds a serializable, non-null pair made of a label name and its value.
 */
package com.solrito.commons.bean.order

import java.io.Serializable

data class LabelInfosBean(
    val labelName: String,
    val labelValue: String
) : Serializable
