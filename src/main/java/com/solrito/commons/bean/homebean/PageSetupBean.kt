/*
 * Immutable, serializable page appearance settings; only spacing, loadType and beNewMember have
 * defaults, so every other field must be passed when constructing.
 */
package com.solrito.commons.bean.homebean

import java.io.Serializable

data class PageSetupBean(
    val activityName: String,

    //页面标识
    val pageTypeCd: String,

    //背景色
    val bgColor: String,

    //背景渐变色
    val bgGradColor: String,

    //壁纸
    val bgImg: String,

    //组件圆角
    val partsRound: Float,

    //间距
    val spacing: Float = 0f,

    //背景类型
    val bgType: Int,

    //加载方式
    val loadType: Int = 0,

    //是否是新会员
    val beNewMember: Boolean = false,

    ) : Serializable
