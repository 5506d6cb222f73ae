/*
 * Serializable mutable holder whose three nullable properties start as empty strings and 0.
 */
package com.solrito.commons.bean

import java.io.Serializable

class MiniProgramBean : Serializable{
    var userName: String? = ""
    var path: String? = ""
    var miniProgramType: Int? = 0
}
