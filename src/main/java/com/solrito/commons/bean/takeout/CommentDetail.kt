/*
 * Immutable record of one comment with its text, reply, author details, pictures and score; every
 * field is nullable yet has no default, so all must be passed.
 */
package com.solrito.commons.bean.takeout

data class CommentDetail(
    val appendContent: String?,
    val businessReply: String?,
    val commentDetailId: Long?,
    val content: String?,
    val createTime: String?,
    val headPic: String?,
    val isAnonymous: Int?,
    val isHighQuality: Int?,
    val memberLevel: String?,
    val nickName: String?,
    val picList: List<String>?,
    val position: String?,
    val score: Int?,
    val source: Int?
)
