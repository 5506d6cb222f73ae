/*
 * Holds a product count and two Double amounts, and any of them may be null.
 */
package com.solrito.commons.bean.takeout

data class AfterApplyCalcBean(

        val productNum: Int?,

        val applyAmount: Double?,

        val lowerAmount: Double?
)
