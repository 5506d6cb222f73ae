/*
 * Groups the search page's banners, hot search strings and recommendations; any of these lists may
 * be null.
 */
package com.solrito.commons.bean.search

import java.io.Serializable

data class SearchContentBean(
    val banner: List<BannerSearchBean>? = null,
    val hotSearch: List<String>? = null,
    val recommend: List<RecommendSearchBean>? = null
) : Serializable
