/*
 * Serializable GardenBean list with a total, defaulting to 0 and a null list.
 */
package com.solrito.commons.bean.homebean

import java.io.Serializable

data class RecommendTabBean(
    var total: Int = 0,
    var gardenList: List<GardenBean>? = null
) : Serializable
