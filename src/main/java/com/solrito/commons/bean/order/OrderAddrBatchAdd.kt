/*
 * Groups an order number, an address id and SKU ids, where the list and its entries may be null.
 */
package com.solrito.commons.bean.order

data class OrderAddrBatchAdd(
    var orderNo:String?,
    var addrId:Int?,
    var skuId:List<String?>?
)
