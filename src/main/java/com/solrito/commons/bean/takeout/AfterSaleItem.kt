/*
 * Holds one after-sale summary entry; all properties are nullable, and refundAmount is a Double
 * where the detail keeps amounts as String.
 */
package com.solrito.commons.bean.takeout

data class AfterSaleItem(
    val afterNo: String?,
    val buttonList: MutableList<OrderButtonInfo>?,
    val createdTime: String?,
    val iconUrl: String?,
    val mainImg: String?,
    val orderType: Int?,
    val orderTypeName: String?,
    val productName: String?,
    val reasonRemark: String?,
    val refundAmount: Double?,
    val statusAliasName: String?,
    val statusCd: Int?
)
