/*
 * Serializable pairing of a market name with a list of OrderProduct; both start null.
 */
package com.solrito.commons.bean.order

import java.io.Serializable

class OrderGift : Serializable{
    var marketName: String? = null
    var orderProduct: List<OrderProduct>? = null

}
