/*
 * Describes one recommended search entry: title, subtitle and picture, plus inherited jump
 * settings.
 */
package com.solrito.commons.bean.search

import com.solrito.commons.bean.scheme.CommonCmsJumpBean
import java.io.Serializable

/**
 * Generated equals and hashCode compare only these three properties, not the inherited jump
 * fields.
 */
data class RecommendSearchBean(
    val title: String? = "",
    val subTitle: String? = "",
    val picUrl: String? = ""
) : CommonCmsJumpBean(), Serializable
