package com.solrito.commons.bean.requestbean

import com.app.commons.config.AppConfig

/**
 * @ClassName:      ShopCartOperateRequest
 * @Description:     操作购物车item 的请求bean
 * */
data class ShopCartOperateRequest(
    var merchantId: String = "10000",
    var storeId: String = AppConfig.defaultStoreId,
    var operateType: Int? = null,//操作类型,1商品全选,2:商品全不选,3:店铺下所有商品选中,4:店铺下所有商品全不选,5:店铺下单个商品选中
    var shopCartItemIds: List<String?>? = null,//编辑态时候:要删除的itemId列表
    var isEdit: Int? = 0,//是否是编辑状态,0非编辑态,1编辑态
    var promotionCode: String? = null//选中的优惠券的码
)
