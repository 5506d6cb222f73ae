/*
 * Groups a month label with its list of star change entries; both fields are nullable and mutable.
 */
package com.solrito.commons.bean.member

import java.io.Serializable

data class StarDetail(
        var month: String? = "",
        var infoList: MutableList<StarDetailInfo>? = null
) : Serializable
