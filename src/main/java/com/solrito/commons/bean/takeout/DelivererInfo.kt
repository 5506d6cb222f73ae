/*
 * Groups a distance string, a numeric order status with its label, and a nullable Position list.
 */
package com.solrito.commons.bean.takeout

data class DelivererInfo(val delivererDistance: String?,
                         val orderStatus: Int?,
                         val orderStatusLabel: String?,
                         val positionList: List<Position>?)
