/*
 * Immutable record of a receiver's contact details and map coordinates; every field may be null.
 */
package com.solrito.commons.bean.takeout

data class OrderSubAddress(
        val receiver: String?,
        val tel: String?,
        val detailAddress: String?,
        val longitude: Double?,
        val latitude: Double?
)
