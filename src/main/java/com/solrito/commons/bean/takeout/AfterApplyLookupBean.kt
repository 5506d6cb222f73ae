/*
 * Serializable lookup result whose six fields are all nullable with no defaults, so every
 * constructor call must pass all six.
 */
package com.solrito.commons.bean.takeout

import java.io.Serializable

data class AfterApplyLookupBean(

        val afterGoodItemList: List<AfterGoodItem>?,

        val afterGoodItem: AfterGoodItem?,

        val afterReasonElementList: List<AfterReasonElement>?,

        val afterTypeElement: AfterTypeElement?,

        val payTotalAmount: Double?,

        val applyAmtItemList: List<ApplyAmtItem>?
) : Serializable
