/*
 * Holds four nullable strings, so the price is kept as text, not a number.
 */
package com.solrito.commons.bean.takeout

data class ApplyCodeBean(
	val cardCode: String?,
	val payCode: String?,
	val pic: String?,
	val priceStr: String?
)
