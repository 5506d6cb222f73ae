/*
 * Integer coupon channel codes, exposed as compile-time constants on the companion so callers
 * compare them without an instance.
 */
package com.solrito.commons.bean.coupon

/*
* 优惠券渠道号*/
class CouponChannel{
    /**
     * Codes run 1 through 6, then jump to 10; nothing here checks values against this set.
     */
    companion object{
        /** 全家  */
        const val CHANNEL_NKB_FAMILYMART = 1

        /** NKB后台导入  */
        const val CHANNEL_NKB_IMPORT = 2

        /**NKB其他活动  */
        const val CHANNEL_NKB_OTHER = 3

        /**NKB运超券  */
        const val CHANNEL_NKB_YUNCHAO = 4

        /**中行信*/
        const val CHANNEL_NKB_ZHX = 5
        /**外卖优惠券*/
        const val CHANNEL_NKB_TAKEOUT = 6

        /**前置优惠券  */
        const val CHANNEL_NKB_PRESET = 10
    }

}
