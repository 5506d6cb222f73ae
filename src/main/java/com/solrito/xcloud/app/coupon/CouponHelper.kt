package com.solrito.xcloud.app.coupon

/**
 * The signed-in member's coupon count as last told by the server. Until a count has been set
 * (after sign-in or a sign-out) it is unknown, and the screens that show coupon news ask the
 * server once.
 */
object CouponHelper {
    private const val UNKNOWN = -1

    @Volatile
    private var count = UNKNOWN

    @JvmStatic
    fun setCount(count: Int) {
        this.count = count
    }

    @JvmStatic
    fun refreshCouponCount(count: Int) {
        setCount(count)
    }

    @JvmStatic
    fun setBadge(count: Int) {
        setCount(count)
    }

    /** Whether the count is unknown or some coupons wait: the server is to be asked. */
    @JvmStatic
    fun needsRefresh(): Boolean = count != 0

    @JvmStatic
    fun isCouponAvailable(): Boolean = needsRefresh()

    @JvmStatic
    fun shouldShowCoupon(): Boolean = needsRefresh()

    /** Forgets the count, as after a sign-out. */
    @JvmStatic
    fun reset() {
        count = UNKNOWN
    }
}
