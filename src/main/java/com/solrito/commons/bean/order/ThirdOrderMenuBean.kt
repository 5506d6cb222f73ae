/*
 * Adds a sort value and picture URL to CommonCmsJumpBean; generated equality compares only these
 * two.
 */
package com.solrito.commons.bean.order

import com.solrito.commons.bean.scheme.CommonCmsJumpBean
import java.io.Serializable

data class ThirdOrderMenuBean(
    var sort: Int? = 0,
    var picUrl: String? = ""
) : CommonCmsJumpBean(),
    Serializable
