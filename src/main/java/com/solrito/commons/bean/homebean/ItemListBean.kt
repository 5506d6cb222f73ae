/*
 * Serializable holder for one list item's display text, picture URL, colours and marketing point.
 */
package com.solrito.commons.bean.homebean

import com.solrito.commons.bean.scheme.CommonCmsJumpBean
import java.io.Serializable

/**
 * showValue, picUrl and the three colours must be given; only cmsMktPoint has a default.
 */
data class ItemListBean(
        val showValue: String,
        val picUrl: String,
        var cmsMktPoint: CmsMktPoint? = null,
        var pointsToAmount: String?,
        var color1: String?,
        var color2: String?,
        var textColor: String?
) : CommonCmsJumpBean(), Serializable
