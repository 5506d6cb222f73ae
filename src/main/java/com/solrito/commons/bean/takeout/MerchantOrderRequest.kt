/*
 * Serializable, mutable request body for placing a merchant order, carrying the coupon, point and
 * stored-card usage lists plus a member remark.
 */
package com.solrito.commons.bean.takeout

import com.app.commons.config.AppConfig
import java.io.Serializable

/**
 * When not passed, storeId comes from AppConfig.STORE_ID, and the lists stay null rather than
 * empty.
 */
data class MerchantOrderRequest (
     var merchantId: String? = "10000",

     var storeId: String? = AppConfig.STORE_ID,

     var couponUseInfoList: List<CouponUseInfoReq?>? = null,

     var useMerchantPointInfoList: MutableList<UseMerchantPointInfo?>? = null,

     var memberRemark: String? = null,

     var useMerchantStoredCardInfoDtoList: MutableList<UseStoredCardInfoVo?>? = null

): Serializable
