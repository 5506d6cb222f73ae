/*
 * Defines Int constants for local layout or order kinds: 0 for an empty layout, 1 to 5 for order
 * modes, and 97 to 99 for add-on, gift and invalid entries.
 */
package com.solrito.commons.bean.takeout

class ScbLocalType {
    /**
     * The values are compile-time constants, read as ScbLocalType.takeout without creating an
     * instance.
     */
    companion object {
        //空布局
        const val empty_layout = 0
        //自提/到店
        const val self_pickup = 1
        //外卖
        const val takeout = 2
        //提前购
        const val pre_shopping = 3
        //电子卡券
        const val electronic_card_coupon = 4
        //早餐自提订单
        const val breakfast_self_pickup = 5
        //加价购
        const val markup_buy = 97
        //全场满赠
        const val entire_venue_full_gift = 98
        //失效商品
        const val invalid_product = 99

    }
}
