/*
 * Immutable record of an order id, order type, online pay amount, remaining pay time and error
 * prompts; all fields may be null.
 */
package com.solrito.commons.bean.takeout

data class OrderSubmitBean(val orderId: String?,
                           val orderType: Int?,
                           val payOnlineAmount: Double?,
                           val remainingPayTime: Int?,
                           val errorPromptInfoList: List<ErrorPromptInfo>?)
