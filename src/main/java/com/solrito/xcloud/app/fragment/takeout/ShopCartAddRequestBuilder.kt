package com.solrito.xcloud.app.fragment.takeout

import com.solrito.commons.bean.takeout.ShopCartSku
import com.solrito.commons.sensors.OrderDisplayHelper

/**
 * Cart-item callback for [TakeoutBreakfastMenuFragment].
 *
 * Fills the [com.solrito.commons.bean.requestbean.ShopCartAddRequest] with the shop-cart SKU's
 * name, tags, spec info, prices and order type plus the "shopping cart" page source before
 * handing it to the presenter.
 */
internal class ShopCartAddRequestBuilder(private val shopCartSku: ShopCartSku,private val takeoutBreakfastMenuFragment: TakeoutBreakfastMenuFragment) : (Int, com.solrito.commons.bean.requestbean.ShopCartAddRequest) -> Unit {
    override fun invoke(type:Int,shopCartAddRequest: com.solrito.commons.bean.requestbean.ShopCartAddRequest) {
        // The same request object goes to the presenter, so these fields must be set before that
        // call.
        shopCartAddRequest.also {
            it.productName = shopCartSku.productName
            // This is a fixed label, unlike the add callback, which asks the fragment for its page
            // name.
            it.pageFrom = "购物车"
            it.eventTagList = shopCartSku.eventTagList
            it.isSpecInfo = OrderDisplayHelper.needsCartSpecSelection(shopCartSku)
            it.originalPrice = shopCartSku.crossedPrice
            it.currentPrice = shopCartSku.salePrice
            it.zunxiangPrice = shopCartSku.memberPrice
            it.orderType = shopCartSku.orderType
        }
        //更新购物车商品信息
        takeoutBreakfastMenuFragment.presenter?.addCartItem(shopCartAddRequest)
    }
}
