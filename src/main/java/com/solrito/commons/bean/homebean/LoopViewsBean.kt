/*
 * Serializable entry that serves as a BannerItem using its icon.
 */
package com.solrito.commons.bean.homebean

import com.solrito.commons.bean.scheme.CommonCmsJumpBean
import banner.BannerItem
import java.io.Serializable

data class LoopViewsBean(
    var sort: Int? = 0,
    var contentId: String? = "",
    var naviIcon: String? = "",
    var mktName: String? = "",
    var cmsMktPoint: CmsMktPoint? = null
) : CommonCmsJumpBean(), Serializable, BannerItem {
    /**
     * A null naviIcon becomes an empty string.
     */
    override fun getXBannerUrl() = this.naviIcon ?: ""

    /**
     * The title is always empty.
     */
    override fun getXBannerTitle() = ""

}
