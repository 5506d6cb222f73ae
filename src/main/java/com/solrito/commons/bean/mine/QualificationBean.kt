/*
 * Mutable serializable isZX and isRenew flags, both false by default, plus a nullable remindText.
 */
package com.solrito.commons.bean.mine

import java.io.Serializable

class QualificationBean : Serializable {
    var isZX = false

    var isRenew = false
    var remindText: String? = null
}
