/*
 * Mutable record whose three fields all default to null, so an empty instance can be filled in
 * later.
 */
package com.solrito.commons.bean.takeout

data class Param(var orderId: String? = null,
                 var productId: String? = null,
                 var type: Int? = null)
