package com.solrito.commons.bean.takeout

import java.io.Serializable

/**
 * @Desc 子订单信息
 */
data class MerchantOrderSubItem(
    val attrList: List<Any>?,//属性列表
    val crossedPrice: Double?,//划线：参考价格
    val deliveryTotalAmount: Double?,//配送费及其优惠后金额
    val discountCouponAmount: Double?,//优惠券金额
    val discountDeliveryAmount: Double?,//配送费优惠
    val discountMemberAmount: Double?,//会员优惠
    val discountPromotionAmount: Double?,//活动补贴金额
    val isGift: Int?,//是否是赠品
    val mainImg: String?,//主图
    val memberPrice: Double?,//会员价格
    val merchantId: String?,//商家ID
    val merchantOrderSubItemComboList: Any?,//套餐明细
    val merchantOrderSubItemFeedList: Any?,
    val orderTotalAmount: Double?,//子订单金额
    val packingTotalAmount: Double?,//打包费金额
    val payDepositAmount: Double?,//支付定金
    val payMerchantPointAmount: Double?,//商家金币支出
    val payPlatformPointAmount: Double?,//平台金币支出
    val payTotalAmount: Double?,//商品应付金额
    val productId: String?,//商品ID
    val productName: String?,//商品名称
    val productNum: Int?,//商品数量
    val productTotalAmount: Double?,//商品总价及其优惠后金额
    val productType: Int?,//商品类型
    val salePrice: Double?,//售价
    val saleUnitName: String?,//销售单位
    val specList: List<Any>?,//规格列表
    val specification: Any?,//规格
    val spuId: Any?,
    val unitPrice: Double?,//单价
    val weight: Any?,//重量描述
    val specAttrComboSkuDesc: String?,//规格属性套餐描述
) : Serializable {

}
