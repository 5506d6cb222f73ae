/*
 * Pairs a product id with a quantity. Both fields are mutable and nullable.
 */
package com.solrito.commons.bean.takeout

data class ProductNumBean(var productId:String?,var productNum:Int?)
