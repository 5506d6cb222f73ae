/*
 * Holds one category record whose fields are all nullable, plus a mutable selected flag with a
 * default of false. Implementing Serializable lets instances go through Java serialization.
 */
package com.solrito.commons.bean.takeout

import java.io.Serializable

/**
 * Because selected is a constructor property, it is part of the generated equals, hashCode and
 * copy, so toggling it changes equality.
 */
data class SecondCategoryBean(
    val categoryChannel: String?,
    val categoryChannelArr: Any?,
    val categoryDesc: String?,
    val categoryId: String?,
    val categoryLevel: Int?,
    val categoryMainUrl: String?,
    val categoryName: String?,
    val categoryParentId: String?,
    val categorySt: Any?,
    val categoryStatus: Int?,
    val categoryType: Int?,
    val categoryViceUrl: String?,
    val createdBy: String?,
    val createdTime: String?,
    val id: Int?,
    val isDeleted: Int?,
    val merchantId: String?,
    val purchaseCenterId: String?,
    val startTimeStr: String?,
    val updatedBy: String?,
    val updatedTime: String?,

    var selected: Boolean = false
) : Serializable
