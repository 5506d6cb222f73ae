/*
 * Row type codes for a takeout product list; empty_layout is 0, the same value a product row
 * reports when its tpItemType is null.
 */
package com.solrito.commons.bean.takeout

class TpLocalType {
    companion object {
        const val empty_layout: Int = 0
        const val normal_product: Int = 1
        const val product_second_category: Int = 2
        const val replenishment_product: Int = 3//平铺复现的商品布局
        const val replenishment_product_press: Int = 4//下拉刷新的商品布局
        const val loading_more_tip: Int = 5//加载数据时的提示
    }
}
