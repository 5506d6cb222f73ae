/*
 * Holds a time slot label with separate hour and minute numbers and a selected flag.
 */
package com.solrito.commons.bean.takeout

data class DeliveryTimeSlotBean(
    var timeSlot: String? = "",
    var hour: Int = 0,
    var isSelect: Boolean = false,
    var minute: Int = 0,
)
