/*
 * Mutable, serializable order line item where each field defaults to null, zero or false, so an
 * instance starts empty and is filled in field by field.
 */
package com.solrito.commons.bean.order

import java.io.Serializable

class OrderProduct : Serializable {
    var orderItemNo: String? = null
    var num = 0
    var orderType = 0
    var pricePicUrl: String? = null
    var priceStr: String? = null
    var productName: String? = null
    var productNum = 0
    var productOrgPrice: String? = null
    var productPicUrl: String? = null
    var productPrice: String? = null
    var promotionDesc: String? = null
    var promotionTitle: String? = null
    var refundNum: Int = 0
    /**
     * This field is nullable even though it defaults to false, so readers must handle null as a
     * separate case.
     */
    var refundFlag: Boolean? = false

    // 没有的产品是否被选中
    var isCheck:Boolean ?= false
    // 本公式或者仅有的一件产品
    var isOne:Boolean ?= false
}
