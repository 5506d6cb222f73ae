package com.solrito.commons.bean.takeout

//购物车更改商品数量
data class ShoppingCartProductNumWrap(
    var curProductNum: Int? = 0,
    var flag: String? = "",
    var shopCartListBean: ShopCartListBean? = null
)
