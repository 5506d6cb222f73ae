/*
 * Holds a shopping-cart delivery address and its optional map coordinates.
 */
package com.solrito.commons.bean.takeout

/**
 * Every field defaults to null, so an empty address can be built.
 */
data class ShopCartAddress(var detailAddress:String? = null, var longitude:Double? = null, var latitude:Double? = null)
