/*
 * Pairs a non-null package name with a mutable selection flag.
 */
package com.solrito.commons.bean.takeout

data class DeliveryPackage(
    var isSelect: Boolean,
    var packageName: String,
)
