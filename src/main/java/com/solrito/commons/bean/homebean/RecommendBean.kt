/*
 * Mutable, serializable record pairing a position, a thumb flag and a content id.
 */
package com.solrito.commons.bean.homebean

import java.io.Serializable

data class RecommendBean(var pos: Int, var thumbFlag: Boolean, var contentId: String) : Serializable {
}
