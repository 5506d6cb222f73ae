/*
 * Serializable holder of the mili and point values as nullable, mutable strings with defaults.
 */
package com.solrito.commons.bean.member

import java.io.Serializable

data class MemberAssetVO(
    var mili : String? = "",
    var point : String? = ""
): Serializable
