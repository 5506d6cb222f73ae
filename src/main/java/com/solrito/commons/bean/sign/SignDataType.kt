/*
 * Integer constants for sign-in item, layout and counting types, read as SignDataType.X through
 * the companion object without an instance.
 */
package com.solrito.commons.bean.sign

class SignDataType {
    /**
     * Values repeat across groups, e.g. SIGN_MILI and SIGN_TAB_NAME are both 1, so a value alone
     * does not tell which group it came from.
     */
    companion object {
        /** 奶茶 */
        const val SIGN_MILI = 1
        /** 金牌 */
        const val SIGN_FREE = 2
        /** 优惠券  */
        const val SIGN_PAY = 3
        /** 商品 */
        const val SIGN_GOODS = 4
        /** Tab线 */
        const val SIGN_TAB_NAME = 1
        /** Banner  */
        const val SIGN_BANNER = 6
        /** image  */
        const val SIGN_IMAGE = -2
        /** 两个图 */
        const val SIGN_TWO_IMAGE = 2
        /** 点表规则 */
        const val SIGN_DIANBIAO = 100001

        /** 上层的tab布局  */
        const val SIGN_TAB_CONTENT = -10

        const val ONE_NEGATIVE = -1

        /**
         * 累计签到
         */
        const val SIGN_TYPE_TOTAL = 1

        /**
         * 连续签到
         */
        const val SIGN_TYPE_CONTINUOUS = 2
    }


}
