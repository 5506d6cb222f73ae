/*
 * A Serializable wrapper around a list of number strings; the list itself may be null.
 */
package com.solrito.commons.bean.takeout

import java.io.Serializable

data class AfterOrderInfo(
    val afterNo: List<String>?
) : Serializable
