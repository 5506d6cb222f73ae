/*
 * Serializable pair of the openCardImg string and an optional jump target, both nullable.
 */
package com.solrito.commons.bean.member

import com.solrito.commons.bean.scheme.CommonCmsJumpBean
import java.io.Serializable

data class CardListBean(
    var openCardImg: String? = "",
    var commonJump: CommonCmsJumpBean? = null,
):Serializable
