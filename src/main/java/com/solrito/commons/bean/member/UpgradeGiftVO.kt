/*
 * Serializable gift entry: its display strings default to empty, and its CommonCmsJumpBean
 * defaults to null.
 */
package com.solrito.commons.bean.member

import com.solrito.commons.bean.scheme.CommonCmsJumpBean

import java.io.Serializable

data class UpgradeGiftVO(
        var commonJump: CommonCmsJumpBean? = null,
        var title: String? = "",
        var buttonText: String? = "",
        var icon: String? = "",
        var num: String? = ""
) : Serializable
