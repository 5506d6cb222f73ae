/*
 * Groups a promotion's content list with its icon image URL and tag type icon, all nullable.
 */
package com.solrito.commons.bean.takeout

data class PromotionInfoBean(
        val contentList: List<Content>?,
        val promotionIconImgUrl: String?,
        val promotionTagTypeIcon: String?
)
