/*
 * Mutable, serializable holder; every field is nullable but starts with a non-null default.
 */
package com.solrito.commons.bean

import java.io.Serializable

class UseJumpTypeBean : Serializable {
    var couponJumpType: Int? = 17
    var useType: String? = ""

    var orderNo: String? = ""

}
