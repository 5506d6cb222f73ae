/*
 * Serializable, mutable back-bar settings: backType string, backLevel number, reload flag.
 */
package com.solrito.commons.bean.homebean

import java.io.Serializable

data class BackBarItemStyleBean(
    var backType: String,
    var backLevel: Int,
    var isReloadData: Boolean
) : Serializable
