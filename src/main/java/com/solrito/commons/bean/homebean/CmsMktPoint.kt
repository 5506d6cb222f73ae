/*
 * Adds module, product and activity-link fields to the marketing-point fields inherited from
 * CmsMktPointBase.
 */
package com.solrito.commons.bean.homebean

import java.io.Serializable

class CmsMktPoint : CmsMktPointBase(), Serializable {
    var moduleID: String? = ""
    var productID: String? = ""
    var productName: String? = ""
    var mktLink: String? = ""//活动链接
}
