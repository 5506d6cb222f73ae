package com.solrito.xcloud.app.coupon

/**
 * Drops the coupon state of a member who signs out or whose session ends.
 */
object CouponManager {

    @JvmStatic
    fun clear() {
        CouponHelper.reset()
    }

    @JvmStatic
    fun clearCache() {
        clear()
    }
}
