/*
 * Holds one comment entry, its appended follow-up, business reply, pictures, author details and
 * score; flags like isAnonymous are nullable Ints rather than Booleans.
 */
package com.solrito.commons.bean.takeout

data class Item(
    val appendContent: String?,
    val appendCreateTime: String?,
    val appendMessage: String?,
    val appendPicList: List<String>?,
    val businessReply: String?,
    val commentDetailId: Long?,
    val content: String?,
    val createTime: String?,
    val headPic: String?,
    val isAnonymous: Int?,
    val isHighQuality: Int?,
    val isMyself: Int?,
    val memberLevel: String?,
    val nickName: String?,
    val picList: List<String>?,
    val position: String?,
    val score: Int?,
    val source: Int?
)
