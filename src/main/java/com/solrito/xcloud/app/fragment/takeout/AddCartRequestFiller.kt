/*
 * Copies one cart SKU's name, event tags, prices and order type into an add-to-cart request, tags
 * the cart as the source page, and sends it through the fragment's presenter.
 */
package com.solrito.xcloud.app.fragment.takeout

import com.solrito.commons.bean.requestbean.ShopCartAddRequest
import com.solrito.commons.bean.takeout.ShopCartSku
import com.solrito.commons.sensors.OrderDisplayHelper

class AddCartRequestFiller(
    private val shopCartSku: ShopCartSku,
    private val fragment: ShoppingCartFragment
) : (Int, ShopCartAddRequest) -> Unit {
    /**
     * skuNum is not read here, and nothing is sent when the presenter is null.
     */
    override fun invoke(skuNum: Int, request: ShopCartAddRequest) {
        request.productName = shopCartSku.productName
        request.pageFrom = "购物车"
        request.eventTagList = shopCartSku.eventTagList
        // Computed by OrderDisplayHelper from the whole SKU rather than copied from a field.
        request.isSpecInfo = OrderDisplayHelper.needsCartSpecSelection(shopCartSku)
        request.originalPrice = shopCartSku.crossedPrice
        request.currentPrice = shopCartSku.salePrice
        request.zunxiangPrice = shopCartSku.memberPrice
        request.orderType = shopCartSku.orderType

        fragment.presenter?.addToCart(request)
    }
}
