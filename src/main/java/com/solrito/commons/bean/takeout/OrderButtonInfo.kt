/*
 * Describes a serializable button whose only mutable property is buttonHeight; sort defaults to 0
 * and styleType to 1.
 */
package com.solrito.commons.bean.takeout

import java.io.Serializable

data class OrderButtonInfo(
    val buttonName: String?,
    val buttonType: Int?,
    val icon: String?,
    val sort: Int = 0,
    val styleType: Int? = 1,
    var buttonHeight: Int?
) : Serializable
