/*
 * Holds one tab's sort order, id, name, mark and selected images and module name, all nullable.
 */
package com.solrito.commons.bean.homebean

import java.io.Serializable

data class TabListBean(
    var sort: Int? = 0,
    var tabId: String? = "",
    var tabName: String? = "",
    var markImg: String? = "",
    var selectImg: String? = "",
    var moduleName: String? = ""
):Serializable
