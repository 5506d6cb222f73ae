/*
 * Describes a coupon by number, image URL, quantity, name and start and end times, all nullable
 * strings, and is Java Serializable.
 */
package com.solrito.commons.bean.takeout

import java.io.Serializable

data class FitCouponInfo(
    val couponNo: String?,
    val couponImgUrl: String?,
    val couponQty: String?,
    val couponName: String?,
    val startTime: String?,
    val endTime: String?
) : Serializable
