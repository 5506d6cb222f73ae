/*
 * Reports the outcome of one payment attempt, either success or failure with a message.
 */
package com.solrito.commons.utils

interface PaymentCallback {
    fun onSuccess()
    fun onFailure(msg: String)
}
