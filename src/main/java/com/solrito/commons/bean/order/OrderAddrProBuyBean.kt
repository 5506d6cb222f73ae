/*
 * Combines an order's address and carrier tracking with its products and DeliveryWay steps; only
 * addrId is non-null.
 */
package com.solrito.commons.bean.order

data class OrderAddrProBuyBean(val addressCode:String?,val addrId:Int,val area:String?,val consignee:String?, val detailAddr: String?,
                               val logisticsName:String?,val logisticsOrderNo:String?, val productList:List<Product>?,val deliveryWay:List<DeliveryWay>?)
