/*
 * Carries one store's location, contact details and service flags. Every property is nullable, so
 * any missing value stays null.
 */
package com.solrito.commons.bean.takeout

import java.io.Serializable

/**
 * Implements Serializable, so any property type added here must also be serializable.
 */
data class StoreInfo(
    val error: String?,
    val isInBusinessTime: Boolean?,
    val isSupportService: Boolean?,
    val normalDeliveryOpen: Int?,
    val selfDeliveryOpen: Int?,
    val storeAddress: String?,
    val storeCity: String?,
    val storeDistrict: String?,
    val storeId: String?,
    val storeLatitude: String?,
    val storeLongitude: String?,
    val storeName: String?,
    val storePhone: String?,
    val storePhoneAreaCode: String?,
    val storeProvince: String?,
    val takeawayDeliveryOpen: Int?
):Serializable
