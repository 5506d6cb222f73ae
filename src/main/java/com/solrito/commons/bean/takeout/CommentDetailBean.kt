/*
 * Holds one comment record as an immutable data class; every field is nullable, so missing values
 * stay null.
 */
package com.solrito.commons.bean.takeout

/**
 * Both list fields share the AppendcommentUrl type, while isModify and position accept a value of
 * any type.
 */
data class CommentDetailBean(
    val appendTime: String?,
    val appendcommentUrlList: List<AppendcommentUrl>?,
    val commentAppendixDtoList: List<AppendcommentUrl>?,
    val content: String?,
    val createTime: String?,
    val detailId: Long?,
    val isAppend: Int?,
    val isModify: Any?,
    val orderId: String?,
    val pictureUrl: String?,
    val position: Any?,
    val productId: String?,
    val productName: String?,
    val score: Int?,
    val storeContent: String?,
    val userAppendContent: String?,
    val appendMessage: String?,
    val specAttrComboSkuDesc: String?
)
