/*
 * Pairs a mutable half flag with a nullable index, both reassignable.
 */
package com.solrito.commons.bean.takeout

data class RatingBean(
        var isHalf: Boolean,
        var index: Int?
)
