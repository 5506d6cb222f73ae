/*
 * Immutable dialog content: nullable title, amount and three sub-content strings, plus optional
 * footer and button lists. It is not Serializable, unlike several beans in this package.
 */
package com.solrito.commons.bean.takeout

data class DialogInfo(
    val title: String?, // 是否确定接受申请？
    val negotiateRefundAmt: String?, // ¥6.00
    val subContentLeft: String?, // 超过时间未处理，系统将
    val subContentTime: String?, // ${countDownTime}秒后
    val subContentRight: String?, // 自动同意
    val footerContent: List<FooterContent>?,
    val buttonList: List<OrderButtonInfo>?
)
