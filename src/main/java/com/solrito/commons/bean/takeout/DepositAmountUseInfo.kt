/*
 * Immutable, Serializable holder of two nullable deposit amounts plus member and merchant IDs.
 */
package com.solrito.commons.bean.takeout

import java.io.Serializable

data class DepositAmountUseInfo(
    val curDepositAmount: Double?, // 当前余额
    val memberId: String?, // 会员ID
    val merchantId: String?, // 商家ID
    val useDepositAmount: Double? // 可使用金额
): Serializable
