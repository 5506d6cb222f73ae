/*
 * Holds one tab entry with jump settings; every field defaults to null except num, which starts at
 * 0.
 */
package com.solrito.commons.bean

import com.solrito.commons.bean.scheme.CommonCmsJumpBean
import java.io.Serializable

/**
 * Only tabType and num are var, so they can change after construction.
 */
data class CouponBag(
    val tabName: String? = null,

    var tabType:Int?=null,

    val flag: Int? = null,

    val jointParams: List<Int>? = null,

    val jumpLinkUrl: String? = null,

    val jumpPageValue: Int? = null,

    var num: Int? = 0,

    val picUrl: String? = null
) : CommonCmsJumpBean(), Serializable
