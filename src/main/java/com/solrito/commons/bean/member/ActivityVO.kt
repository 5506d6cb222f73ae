/*
 * Serializable record of an activity's title, button text, icon and jump target; the strings
 * default to empty.
 */
package com.solrito.commons.bean.member

import com.solrito.commons.bean.scheme.CommonCmsJumpBean
import java.io.Serializable

data class ActivityVO(
    var commonJump: CommonCmsJumpBean? = null,
    var title: String? = "",
    var buttonText: String? = "",
    var icon: String? = "",
):Serializable
