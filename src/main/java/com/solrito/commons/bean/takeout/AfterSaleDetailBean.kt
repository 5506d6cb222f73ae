/*
 * Carries the detail of one after-sale request; every property is nullable, so readers must handle
 * absence.
 */
package com.solrito.commons.bean.takeout

/**
 * The properties are val references, yet MutableList contents stay changeable, and copy shares
 * them.
 */
data class AfterSaleDetailBean(
    val applyAmount: String?,
    val applyAmtItemList: MutableList<ApplyAmtItem>?,
    val applyCouponAmount: String?,
    val buttonList: MutableList<OrderButtonInfo>?,
    val customerButton: CustomerButton?,
    val dialogInfo: DialogInfo?,
    val fileUrls: MutableList<String>?,
    val goodItemList: MutableList<GoodItem>?,
    val labelInfos: MutableList<LabelInfo>?,
    val promptLabel: String?,
    val reasonRemark: String?,
    val statusCd: Int?,
    val statusCdName: String?,
    val stepList: MutableList<Step>?
)
