/*
 * Holds the merchant-point state of an order as one Serializable value: the points chosen and
 * held, the usable cap, the converted amount, whether points can be used and why not.
 */
package com.solrito.commons.bean.takeout

import java.io.Serializable

/**
 * Each of the seven properties is a nullable var with no default, so all must be passed at
 * construction, any can change later, and equality compares all seven.
 */
data class UseMerchantPointInfo(
    /**
     * 勾选了积分数
     */
    var useMerchantPointNum: Int?,
    /**
     * 当前积分数
     */
    var curMerchantPointNum: Int?,
    /**
     * 积分转人民币金额
     */
    var pointAmountConvert: Int?,
    /**
     * 可最多使用积分数
     */
    var merchantPointMaxUseNum: Int?,
    /**
     * 下单类型
     */
    var orderType: Int?,
    /**
     * 是否可用
     */
    var isCanUse: Boolean?,
    /**
     * 不可用积分时的提示信息
     */
    var notUsePointMessage: String?
) : Serializable
