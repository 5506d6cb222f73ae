/*
 * Holds the details of one order as an immutable bean: prices, status codes, timestamps as
 * strings, payment, product lists, address, logistics, invoice and refund fields. It is
 * Serializable, and Java serialization writes the nested beans with it, so each of them must also
 * be serializable for that to succeed.
 */
package com.solrito.commons.bean.order

import com.solrito.commons.bean.scheme.CommonCmsJumpBean
import java.io.Serializable

/**
 * As a data class, equals, hashCode and copy cover every constructor property, lists included.
 * Only addr, billOverdueMsg, outStoreTips and jumpInfo have defaults. outStoreTips is nullable, so
 * passing null explicitly replaces its default text, while billOverdueMsg cannot be null.
 */
data class OrderDetailsBean(
    val orderDesc: String?,
    val totalPriceStr: String?,
    val hasPromotion: Boolean,
    val orderCancelTime: String,
    val orderNo: String,
    val orderNum: String,
    val orderPayTime: String,
    val orderProductList: List<OrderProduct>,
    val unSelectProList: List<UnSelectPro>?,

    //下单时间
    val orderSubmitTime: String,

    //支付方式
    val payType: String,
    val payTypeDesc: String,

    //倒计时
    val remainTime: Long,

    //订单状态
    val statusCd: Int,
    //是否显示确认收货按钮
    val showConfirmButton: Int,
    val statusDesc: String,
    val statusPicUrl: String,
    val systemTime: String,
    val totalPrice: String,
    val actualPrice: String,
    val promotionActivityId: String,
    val promotionDesc: String,

    val refundMessage: String,
    val boxResult: String,
    val promote: List<Promotion>,
    val typeCd: String,

    val statusName: String,

    val iconUrl: String, val iconName: String,
    val addr: OrderAddressBeanInner? = null,
    val logistics: Logistics,
    val orderDeliveryTime: String,
    val orderCompleteTime: String,
    val orderSource: String,
    /**
     * 是否支持申请开票
     */
    val showBill: Boolean,
    val showBillCd: Int,
    val billUrl: String,
    val detailJump: DetailJump,
    val priceFlag: Boolean,
    val pricePicUrl: String,
    val telephone: String,
    val refundUrl: String,
    val labelInfos: List<LabelInfosBean>,
    val billOverdue: Boolean,
    val billOverdueMsg: String = "已超过最大开票时间",
    val outStoreTips:String?= "您的订单已出库，无法修改地址",
    val refundJump: Boolean,
    val jumpInfo: CommonCmsJumpBean? = null,
    val freightAmount: Double?,
    val needAuthFlag: Int

) : Serializable
