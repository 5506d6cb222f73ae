/*
 * A plain serializable class rather than a data class, so two instances are equal only if they are
 * the same object.
 */
package com.solrito.commons.bean.takeout

import java.io.Serializable

class OrderCouponPreviewBean(
    val couponUseInfoList: List<CouponUseInfo>?,
    val discountCouponAmount: Double?
) : Serializable
