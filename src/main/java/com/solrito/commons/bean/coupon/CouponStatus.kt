/*
 * Integer coupon status codes, kept as compile-time companion constants for comparisons and when
 * branches.
 */
package com.solrito.commons.bean.coupon

class CouponStatus{
    /**
     * Declaration order is not numeric order: the values are 1, 2, 3, 8, 7, 4, 5, 6, so codes 1
     * through 8 each appear once.
     */
    companion object{
        /**
         * 待领取
         */
        const val type_to_get: Int = 1


        /**
         * 待使用
         */
        const val type_to_use: Int = 2

        /**
         * 已失效
         */
        const val type_sold_out: Int = 3

        /**
         * 已使用
         */
        const val type_finished: Int = 8
        /**
         * 即将开抢
         */
        const val type_toBeStarting: Int = 7

        /**
         * 次日0点开奖
         */
        const val Type_comeBackTomorrow: Int = 4

        /**
         * 下周四中午12点开奖
         */
        const val Type_comeBackNextWeek = 5

        /**
         * 已达到当日领取上限
         */
        const val Type_UpperLimit = 6


    }
}
