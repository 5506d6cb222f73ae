/*
 * Holds one first-level category record with its nested SecondCategoryBean entries and a selection
 * flag that can change after construction.
 */
package com.solrito.commons.bean.takeout

/**
 * Only subList is non-null; selected defaults to false and, being a constructor property, counts
 * in equals, hashCode and copy.
 */
data class FirstCategoryBean(
    val categoryChannel: String?,
    val categoryChannelArr: Any?,
    val categoryDesc: String?,
    val categoryId: String?,
    val categoryLevel: Int?,
    val categoryMainUrl: String?,
    val categoryName: String?,
    val categoryParentId: String?,
    val categorySt: Int?,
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
    val subList: List<SecondCategoryBean>,
    val updatedBy: String?,
    val updatedTime: String?,
    var selected:Boolean = false
)
