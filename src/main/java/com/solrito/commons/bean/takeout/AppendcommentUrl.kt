/*
 * Pairs a nullable integer type with a nullable URL string.
 */
package com.solrito.commons.bean.takeout

data class AppendcommentUrl(
	val type: Int?,
	val url: String?
)
