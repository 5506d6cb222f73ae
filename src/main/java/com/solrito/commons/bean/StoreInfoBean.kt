/*
 * lat, lon and storeName are kept as nullable strings, not numbers.
 */
package com.solrito.commons.bean

data class StoreInfoBean(
    val lat: String?,
    val lon: String?,
    val storeName: String?
)
