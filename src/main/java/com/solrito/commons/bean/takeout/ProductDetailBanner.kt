/*
 * Wraps one image URL as a banner item whose title is always empty.
 */
package com.solrito.commons.bean.takeout

import banner.BannerItem

data class ProductDetailBanner(var iconUrl:String):BannerItem {
    override fun getXBannerUrl(): Any {
        return iconUrl
    }

    override fun getXBannerTitle(): String {
        return ""
    }

}
