/*
 * Carries a merchant's current and used point counts as a Serializable value, with every field
 * nullable.
 */
package com.solrito.commons.bean.takeout

import java.io.Serializable

data class MerchantPointUseInfo(
    val amountConvert: Int?,
    val curPointNum: Int?,
    val error: Any?,
    val merchantId: String?,
    val pointType: Int?,
    val usePointNum: Int?
) : Serializable
