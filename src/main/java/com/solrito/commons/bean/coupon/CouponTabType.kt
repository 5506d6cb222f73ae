package com.solrito.commons.bean.coupon

/**优惠券 tabType
 * tabType：优惠券tabType，1优惠券，2云超，3合作方 4商城 5热销*/
class CouponTabType{
    /**
     * Values 1 to 5 follow the tabType list in the comment above.
     */
    companion object{
        const val CoponTab_conpon = 1//优惠券
        const val CoponTab_yunchao = 2//礼品券
        const val CoponTab_hezuo = 3//合作方
        const val CoponTab_mall = 4//商城
        const val CoponTab_hot = 5//热销
    }
}
