/*
 * Serializable item with a nullable SKU id and a quantity that defaults to one.
 */
package com.solrito.commons.bean.order

import java.io.Serializable

class OrderItemDtoListBean : Serializable {
    var skuId: String? = null
    var num: Int = 1
}
