/*
 * Three nullable string product fields, compared and hashed by value.
 */
package com.solrito.commons.bean

data class ProductBeen(
    val productName: String?,
    val productNum: String?,
    val productPrice: String?,
)
