/*
 * Serializable page of addresses: the list starts null and the total starts at zero.
 */
package com.solrito.commons.bean.order

import java.io.Serializable

data class OrderAddressBean(
    var list: List<OrderAddressBeanInner>? = null,
    var total: Int? = 0
) : Serializable
