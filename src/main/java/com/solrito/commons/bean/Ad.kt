/*
 * Supplies a banner with its image URL and an always-empty title.
 */
package com.solrito.commons.bean

import banner.BannerItem
import com.solrito.commons.bean.scheme.CommonCmsJumpBean

data class Ad(val imgUrl: String?) : CommonCmsJumpBean(), BannerItem {
    override fun getXBannerUrl(): String {
        // A null imgUrl yields an empty string.
        return imgUrl ?: ""
    }

    override fun getXBannerTitle(): String {
        return ""
    }
}
