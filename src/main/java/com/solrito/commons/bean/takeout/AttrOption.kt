/*
 * Option with a Double addPrice, where selected is the only mutable field and defaults to 0.
 */
package com.solrito.commons.bean.takeout

import java.io.Serializable

/**
 * 描述：规格
 */
data class AttrOption(
	val attrOptionId: String?,
	val attrOptionName: String?,
	val productId: String?,
	val addPrice: Double?,
	var selected: Int? = 0
) : Cloneable, Serializable {
	@Throws(CloneNotSupportedException::class)
	public override fun clone(): Any {
		// Shallow copy via Object.clone, so reassigning selected on the copy leaves the original
		// unchanged.
		return super.clone()
	}
}
