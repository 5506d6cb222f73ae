/*
 * Serializable holder for a string list and two nullable integer codes, both starting at zero.
 */
package com.solrito.commons.bean.homebean

import java.io.Serializable

class GuideBean : Serializable {
    var guidePicList: List<String>? = null
    var guidePageTypeCd: Int? = 0
    var guideTypecd: Int? = 0
}
