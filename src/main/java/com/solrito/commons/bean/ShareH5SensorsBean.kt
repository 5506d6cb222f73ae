/*
 * Serializable mutable holder whose nullable inviteMethod starts at 0.
 */
package com.solrito.commons.bean

import java.io.Serializable

class ShareH5SensorsBean : Serializable {
    var inviteMethod: Int? = 0
}
