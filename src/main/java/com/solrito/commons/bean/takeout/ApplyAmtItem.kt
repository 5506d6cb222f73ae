/*
 * Serializable pair of nullable label and value strings, storable via Java serialization.
 */
package com.solrito.commons.bean.takeout

import java.io.Serializable

data class ApplyAmtItem(
	val channelLabel: String?,
	val channelValue: String?
) : Serializable
