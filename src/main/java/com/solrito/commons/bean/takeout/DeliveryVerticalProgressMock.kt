/*
 * Holds nullable time and station text with a nullable isLast flag that defaults to false.
 */
package com.solrito.commons.bean.takeout

data class DeliveryVerticalProgressMock(
    var time: String?, var station: String?, var isLast: Boolean? = false)
