/*
 * Adds a nullable keyword list; data-class equality ignores inherited CommonCmsJumpBean fields.
 */
package com.solrito.commons.bean.search

import com.solrito.commons.bean.scheme.CommonCmsJumpBean

import java.io.Serializable

data class SearchKeyWordBean(val keyword: List<String>? = null) : CommonCmsJumpBean(), Serializable
