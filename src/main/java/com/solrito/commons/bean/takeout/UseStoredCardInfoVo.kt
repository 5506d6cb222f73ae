/*
 * Describes one stored-value card offered for an order, with its face value, name, selection flag
 * and usability, as a Serializable value.
 */
package com.solrito.commons.bean.takeout

import java.io.Serializable

/**
 * Only cardId, isSelect, orderType and payDepositAmount are var and can change after construction;
 * isSelect is an Int flag, not a Boolean.
 */
data class UseStoredCardInfoVo(
    /**
     * 面值
     */
    val storedPrice: Double?,
    /**
     * 卡券ID
     */
    var cardId: String?,
    /**
     * 卡名称
     */
    val bonusName: String?,
    /**
     * 是否选中
     */
    var isSelect: Int?,

    /**
     * 是否可用，true可用，false不可用
     */
    val canUse: Boolean?,

    /**
     * 下单类型
     */
    var orderType: Int?,

    /**
     * 定金支付金额
     */
    var payDepositAmount: Double?
) : Serializable
