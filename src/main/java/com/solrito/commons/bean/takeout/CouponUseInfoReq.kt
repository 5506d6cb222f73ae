/*
 * Carries four of CouponUseInfo's fields, all var and nullable, so each can be set after
 * construction.
 */
package com.solrito.commons.bean.takeout

import java.io.Serializable

data class CouponUseInfoReq(
        var isSelected: Int?,
        var couponId: String?,
        var lineNo: String?,
        var couponChannel: String?
): Serializable
