/*
 * Serializable record that groups a required list of CmptsInnerBean entries with optional text
 * fields.
 */
package com.solrito.commons.bean.homebean

import java.io.Serializable

/**
 * Only data has no default value; storeCode, lat, lon and channelTypeCd can be reassigned.
 */
data class CmptsBean constructor(
        val cmptType: String? = "", val cityName: String? = "", var storeCode: String? = "",
        val data: List<CmptsInnerBean>,
        val userType: String? = "", val custType: String? = "",
        var lat: String? = "", var lon: String? = "", var channelTypeCd: Int = 1
) : Serializable {
}
