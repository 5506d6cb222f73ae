package com.solrito.commons.bean

/**
 * 线下订单详情
 */
data class OrderOfflineDetailBean(
        val adList: List<Ad>?,//广告图片
        val billUrl: String?,//小票地址
        val createTime: String?,//创建时间
        val discountList: List<Discount>?,//优惠列表
        val notes: String?,//备注
        val payAmount: String?,//支付金额
        val payList: List<Pay>?,//支付的方式
        val priceFlag: Boolean?,//是否有价格标识
        val productList: List<ProductBeen>?,//商品列表
        val showBillCd: Int?,//显示小票标识
        val storeName: String?,//门店名称
        val totalAmount: String?//总金额
)
