/*
 * Serializable holder pairing an optional AddressBean list with an integer total.
 */
package com.solrito.commons.bean.homebean

import java.io.Serializable

data class AddressBeanList(
    var list: List<AddressBean>? = null,
    var total: Int
) : Serializable
