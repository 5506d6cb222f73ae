/*
 * Order type codes are kept as string constants in a companion object, so they must be compared
 * with String values, not numbers.
 */
package com.solrito.commons.bean.order

class OrderType {
    companion object {
        /**
         * Each six-digit code below starts with either this value or "100".
         */
        const val type_real_pre ="200"//商品预售
        const val type_virtual = "100" //商品-虚拟
        const val type_blind_box = "100106" //商品-盲盒
        const val type_activity = "200101" //活动-文章讲座
        const val type_mili_virtual = "100205" //米粒虚拟商品
        const val type_mili_goods = "200105" //米粒的实体商品
        const val type_pre_offline = "200103" //线下预售
        const val type_turntable_goods = "100107" //转盘
        const val type_coupon ="100105" //卡券
        const val type_card ="100100"//次卡预付下单

        const val type_kill ="100108"
        const val type_praise ="100109"//卡片
    }
}
