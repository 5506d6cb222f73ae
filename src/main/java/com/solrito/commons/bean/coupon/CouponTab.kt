package com.solrito.commons.bean.coupon

import com.solrito.commons.bean.scheme.CommonCmsJumpBean
import java.io.Serializable

// 优惠券tab
data class CouponTab(
    var tabType: Int = 0,
    val tabName: String? = null,
    val picUrl: String? = null,
    var jumpPageValue: Int? = 0,
    var jumpLinkUrl: String? = "",
    var jointParams:List<Int>?=null
) :CommonCmsJumpBean(),Serializable {}
