/*
 * Holds a product's identity, image and sale stock. All fields are nullable.
 */
package com.solrito.commons.bean.takeout

data class SubError(
    val parentProductId: String?,
    val productId: String?,
    val productName: String?,
    val productImg: String?,
    val saleStock: Int?
)
