/*
 * Immutable, serializable value holder for one promotion: text fields, identifiers and the order
 * products it covers.
 */
package com.solrito.commons.bean.order

import java.io.Serializable

data class Promotion(
    val promotionDesc: String,
    val promotionActivityId: String,
    val promotionProductList: List<OrderProduct>,
    val promotionTitle: String,
    val promotionId: String
) : Serializable
