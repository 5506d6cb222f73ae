/*
 * Turns order and product data into display values: a numeric order ID from a string that may
 * contain underscores, Chinese status and type labels, and flags for showing spec details or
 * asking for a spec choice. Each method depends only on its argument, so they can be called in any
 * order.
 */
package com.solrito.commons.sensors

import com.solrito.commons.bean.takeout.MerchantOrderSubItem2
import com.solrito.commons.bean.takeout.ShopCartSku
import com.solrito.commons.bean.takeout.Sku
import com.solrito.commons.commonutils.StringUtils

object OrderDisplayHelper {

    /**
     * 解析ID（含“_”时取最后一段）为Long
     */
    fun parseOrderId(cmbId: String?): Long? {
        // Null or empty input returns null before any parsing.
        if (StringUtils.isEmpty(cmbId)) return null
        return if (cmbId != null && cmbId.contains("_")) {
            // "a_b_123" splits into [a, b, 123] and gives 123, while a trailing underscore leaves
            // an empty last part, so "a_" gives null.
            val parts = cmbId.split("_")
            if (parts.isNotEmpty()) {
                parts.last().toLongOrNull()
            } else {
                null
            }
        } else {
            // Without an underscore the whole string must be a number, so "12a" gives null.
            cmbId?.toLongOrNull()
        }
    }

    /**
     * 获取订单状态文本
     */
    fun getOrderStatusText(status: Int?): String {
        // Null or any unlisted code, such as 140, gives an empty string.
        return when (status) {
            100 -> "待支付"
            110 -> "已支付"
            120 -> "外卖/自提-备货中"
            130 -> "外卖-待配送"
            150 -> "外卖-配送中"
            152 -> "呼叫骑手"
            154 -> "骑手已接单"
            160 -> "外卖-已送达"
            170 -> "自提-待提货"
            180 -> "自提-已提货"
            190 -> "待发货"
            200 -> "待收货"
            210 -> "已完成"
            220 -> "已取消"
            230 -> "已关闭"
            240 -> "已评价"
            else -> ""
        }
    }

    /**
     * 获取订单类型文本
     */
    fun getOrderTypeText(orderType: Int?): String {
        return when (orderType) {
            1 -> "自提"
            2 -> "外卖"
            3 -> "预购订单"
            4 -> "卡券订单"
            else -> ""
        }
    }

    /**
     * specJson 非空，或 specAttrComboSkuDesc 为空时返回 true
     */
    fun needsSpecDisplay(orderItem: MerchantOrderSubItem2?): Boolean? {
        // A null item leaves both fields empty, so the result is true; an empty specJson with a
        // non-empty desc gives false.
        return !StringUtils.isEmpty(orderItem?.specJson) || StringUtils.isEmpty(orderItem?.specAttrComboSkuDesc)
    }

    /**
     * 类型1：有属性或规格时为 true；类型3、4：为 true
     */
    fun needsCartSpecSelection(sku: ShopCartSku?): Boolean? {
        // A null sku fails this check and falls to the else branch, which then returns false.
        return if (sku?.productType == 1) {
            val hasAttr = (sku.productAttrList?.size ?: 0) > 0
            val hasSpec = (sku.productSpuSpecList?.size ?: 0) > 0
            hasAttr || hasSpec
        } else {
            sku?.productType == 3 ||
                    sku?.productType == 4
        }
    }

    /**
     * 类型1：有属性或规格时为 true；类型3、4：为 true
     */
    fun needsSkuSpecSelection(sku: Sku?): Boolean? {
        // Same rule as needsCartSpecSelection, applied to Sku, with null lists counted as size 0.
        return if (sku?.productType == 1) {
            val hasAttr = (sku.productAttrList?.size ?: 0) > 0
            val hasSpec = (sku.productSpuSpecList?.size ?: 0) > 0
            hasAttr || hasSpec
        } else {
            sku?.productType == 3 ||
                    sku?.productType == 4
        }
    }
}
