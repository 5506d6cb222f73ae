/*
 * Pairs a banner picture URL with the inherited CommonCmsJumpBean jump settings.
 */
package com.solrito.commons.bean.search

import com.solrito.commons.bean.scheme.CommonCmsJumpBean
import java.io.Serializable

data class BannerSearchBean(
    val picUrl: String? = ""
) : CommonCmsJumpBean(), Serializable
