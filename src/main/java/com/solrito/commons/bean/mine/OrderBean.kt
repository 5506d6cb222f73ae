/*
 * Mutable serializable holder of one order number, null until assigned.
 */
package com.solrito.commons.bean.mine

import java.io.Serializable

class OrderBean :Serializable{
    var orderNo:String? = null
}
