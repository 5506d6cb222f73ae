/*
 * Carries a receiver, contact number, address and coordinates as one immutable value.
 */
package com.solrito.commons.bean.takeout

/**
 * Only error, isCanTakeoutDelivery and the province, street and town names may be omitted; they
 * default to null.
 */
data class PlatformOrderAddress(
    val cityName: String?,
    val detailAddress: String?,
    val error: String? = null,
    val isCanTakeoutDelivery: Int? = null,
    val latitude: Double?,
    val longitude: Double?,
    val platformOrderAddressId: Any?,
    val provinceName: String? = null,
    val receiver: String?,
    val streetName: String? = null,
    val tel: String?,
    val townName: String? = null
)
