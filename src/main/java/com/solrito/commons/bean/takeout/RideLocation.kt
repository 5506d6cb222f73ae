/*
 * Holds nullable longitude, latitude, distance and minutes values for a ride location.
 */
package com.solrito.commons.bean.takeout

data class RideLocation(
        val longitude: Double?,
        val latitude: Double?,
        val distance: Double?,
        val minutes: Int?
)
