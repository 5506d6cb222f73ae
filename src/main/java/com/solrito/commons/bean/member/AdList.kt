/*
 * Serializable record of a single ad, holding an id, a name, a picture URL and an optional jump
 * target.
 */
package com.solrito.commons.bean.member

import com.solrito.commons.bean.scheme.CommonCmsJumpBean
import java.io.Serializable

data class AdList(
    var id: String? = "",
    var name: String? = "",
    var picUrl: String? = "",
    var appJumpVO: CommonCmsJumpBean? = null
):Serializable
