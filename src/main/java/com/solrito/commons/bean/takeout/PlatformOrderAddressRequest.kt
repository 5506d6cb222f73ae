/*
 * Bundles the receiver, contact, expected time, region ids with their names, detail address and
 * coordinates into one immutable value.
 */
package com.solrito.commons.bean.takeout

/**
 * No parameter has a default, so all fifteen must be passed, though any may be null; the address
 * id is a String here, not Any? as in PlatformOrderAddress.
 */
data class PlatformOrderAddressRequest(
    val expectedTime: String?,
    val platformOrderAddressId: String?,
    val receiver: String?,
    val tel: String?,
    val provinceId: String?,
    val provinceName: String?,
    val cityId: String?,
    val cityName: String?,
    val townId: String?,
    val townName: String?,
    val streetId: String?,
    val streetName: String?,
    val detailAddress: String?,
    val latitude: Double?,
    val longitude: Double?
)
