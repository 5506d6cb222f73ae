/*
 * Pairs productId with spuId, both nullable, with value-based equality.
 */
package com.solrito.commons.bean

data class ProductIdSpuIdBean(
    val productId: String?,
    val spuId: String?
)
