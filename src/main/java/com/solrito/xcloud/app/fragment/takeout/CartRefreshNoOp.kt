/*
 * Satisfies a two-argument cart callback with a body that ignores both the item list and the
 * nullable cart bean.
 */
package com.solrito.xcloud.app.fragment.takeout

/**
 * Shopping-cart list callback for [TakeoutBreakfastMenuFragment] that does nothing.
 */
internal class CartRefreshNoOp : (List<com.solrito.commons.bean.takeout.ShoppingCartBean>, com.solrito.commons.bean.takeout.ShopCartListBean?) -> Unit {
    override fun invoke(list: List<com.solrito.commons.bean.takeout.ShoppingCartBean>, bean: com.solrito.commons.bean.takeout.ShopCartListBean?) {
    }
}
