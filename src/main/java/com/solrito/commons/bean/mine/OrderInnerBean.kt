/*
 * Mutable serializable order line item; num defaults to one, spuId to zero.
 */
package com.solrito.commons.bean.mine

import java.io.Serializable

class OrderInnerBean : Serializable {
    var skuId:String? = null
    var spuId:Int = 0
    var typeCd:String? = null
    var num:Int = 1
}
