/*
 * Holds one order preview as a plain value: nullable amount fields, some paired with description
 * or string forms, plus nested address, store, point and per-merchant order data. No code here
 * computes or checks values, and every field may be null, so any reader must handle absent data.
 */
package com.solrito.commons.bean.takeout

import java.io.Serializable

/**
 * As a data class, its equals, hashCode, copy and componentN functions cover every constructor
 * field. Java serialization of an instance succeeds only if every non-null nested object is
 * Serializable too.
 */
data class OrderPreviewBean(
    val deliveryTotalAmount: Double?,            //总配送费
    val deliveryTotalAmountDesc: String?,        //总配送费的描述
    val deliveryTotalAmountStr: String?,
    val discountDeliveryAmountStr: String?,
    val discountMemberAmountStr: String?,
    val discountTotalAmount: Double?,            //共计优惠
    val errorPromptInfoList: List<ErrorPromptInfo?>?,
    val expectedPickUpTime: String?,             //提货时间
    val isNeedAddress: Int?,                     //是否需要地址
    val merchantId: String?,
    val merchantOrderList: List<MerchantOrder>?,
    val orderMode: Int?,
    val packingTotalAmount: Double?,             //总打包费用
    val packingTotalAmountDesc: String?,         //总打包费用的描述
    val packingTotalAmountStr: String?,
    val payDepositAmount: Double?,               //保证金支出的费用
    val payMerchantPointAmount: Double?,
    val payOnlineAmount: Double?,
    val payPlatformPointAmount: Double?,
    val payTotalAmount: Double?,                 //应付总费用
    val pickUpTel: String?,                      //提货电话
    val takeOutOrderAddress: TakeOutOrderAddress?,
    val expressOrderAddress: ExpressOrderAddress?,
    val platformPointUseInfo: PlatformPointUseInfo?,
    val shopCartType: Int?,
    val storeId: String?,
    val storeInfo: StoreInfo?,
    val giftPointVoList: List<GiftPointVo?>?,
    val orderRemindMsgListStr: String?,                  //订单提醒信息
    val pointTotalAmountDesc: String?,
    val payDepositTotalAmountDesc: String?,
): Serializable
