/*
 * Gathers integer codes for member-center section kinds as compile-time constants, usable without
 * creating an instance.
 */
package com.solrito.commons.bean.member

// local type
class MemberLocalType {
    companion object {
        /**
         * -1 is the only negative code, kept apart from the 1 to 12 range of the rest.
         */
        const val error = -1
        const val base = 1
        const val month_report = 2
        const val upgradeGift = 3
        const val task = 4
        const val month_gift = 5
        const val goods_coupon = 6
        const val zx_offline = 7
        const val zx_online = 8
        const val month_enjoy = 9
        const val member_asset = 10
        const val integral = 11
        const val mili = 12
    }
}
