/*
 * Wraps a single nullable deliverer info, so callers must null-check it first.
 */
package com.solrito.commons.bean.takeout

data class OperatorLocationBean(
    val delivererInfo: DelivererInfo?
)
