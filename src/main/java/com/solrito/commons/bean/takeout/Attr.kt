/*
 * Holds nullable attribute fields, with addPrice as an Int, plus shallow cloning.
 */
package com.solrito.commons.bean.takeout

data class Attr(
	val addPrice: Int?,
	val attrAliasName: String?,
	val attrId: String?,
	val attrName: String?,
	val attrOptionId: String?,
	val attrOptionName: String?,
	val isRequired: Int?,
	val productId: String?
) : Cloneable {
	@Throws(CloneNotSupportedException::class)
	public override fun clone(): Any {
		// Object.clone copies fields shallowly, and implementing Cloneable keeps it from throwing
		// CloneNotSupportedException.
		return super.clone()
	}
}
