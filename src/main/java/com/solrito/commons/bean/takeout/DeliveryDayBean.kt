/*
 * Holds a nullable day label paired with a mutable selected flag.
 */
package com.solrito.commons.bean.takeout

data class DeliveryDayBean(var timeDay: String?, var isSelect: Boolean)
