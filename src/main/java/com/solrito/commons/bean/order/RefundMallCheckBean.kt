/*
 * Immutable, serializable holder for refund values kept as strings, a prompt message, a list of
 * reasons and a list of used records.
 */
package com.solrito.commons.bean.order

import java.io.Serializable

/**
 * Java serialization of an instance also requires AfterReasonListBean and UsedRecordInfo to be
 * Serializable.
 */
data class RefundMallCheckBean(
    val refundAmount: String,
    val refundNum: String,
    val payType: String,
    val giftFlag: String,
    val promptMsg: String,
    val afterReasonList: List<AfterReasonListBean>,
    val pricePicUrl: String,
    val refundAmountStr: String,

    val usedRecordInfos:List<UsedRecordInfo>
) : Serializable
