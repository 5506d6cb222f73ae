/*
 * Holds an activity group's amounts, points and products; only selected is mutable, defaulting to
 * true.
 */
package com.solrito.commons.bean.takeout

data class Group(
    val activityGroupId: String?,
    val activityCode: String?,
    val activityName: String?,
    val groupAmt: Double?,
    val groupPoint: Int?,
    val productCardAmt: Double?,
    val productList: List<Product>?,
    var selected: Boolean? = true
)
