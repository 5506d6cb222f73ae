package com.solrito.commons.bean.takeout

/**
 * 定价类信息：名称＋金额
 */
data class PriceInfo(

        var priceName: String?,
        var priceValue: String?
)
