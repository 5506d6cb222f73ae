/*
 * Mutable, serializable like state for one article, with the count kept as a String.
 */
package com.solrito.commons.bean.homebean

import java.io.Serializable

data class PraiseBean(
        var thumbed: Boolean,
        var thumbNum: String,
        var articleId: String
) : Serializable
