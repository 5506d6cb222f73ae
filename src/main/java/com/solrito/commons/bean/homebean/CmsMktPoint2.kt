/*
 * Holds a module's id, type, name and index without inheriting CmsMktPointBase.
 */
package com.solrito.commons.bean.homebean

import java.io.Serializable

class CmsMktPoint2 : Serializable {
    var moduleID: String? = ""
    var moduleType: String? = ""
    var moduleName: String? = ""
    var moduleIndex: Int? = 0
}
