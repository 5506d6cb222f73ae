/*
 * A type-and-content pair, Serializable so Java serialization can carry instances.
 */
package com.solrito.commons.bean.takeout

import java.io.Serializable

data class ImgText(
    val type: String?,
    val content: String?
) : Serializable
