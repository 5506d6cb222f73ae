/*
 * Open, serializable base holding page, module, marketing and position fields, all nullable with
 * non-null defaults, which CmsMktPoint inherits.
 */
package com.solrito.commons.bean.homebean

import java.io.Serializable

open class CmsMktPointBase : Serializable {
    var belongPage: String? = ""
    var moduleType: String? = ""
    var moduleName: String? = ""
    var moduleIndex: Int? = 0
    var mktID: String? = ""
    var mktType: String? = ""
    var mktName: String? = ""
    var index: Int? = 0
    var customFlag: String? = ""
    var productType: String? = ""
}
