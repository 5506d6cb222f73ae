package com.solrito.commons.bean.member

import java.io.Serializable

/**
 * @desc : 等级升级对象
 */
data class GradeTask(
    var numStar: Int? = 0                 ,//任务条件（等级-1）
    var complete: Boolean? = false        ,//任务是否完成
    var progressTotalNum: Int? = 0        ,//任务进度总数
    var curProgressNum: String? = "0"      ,//任务当前进度
    var taskName: String? = ""            ,//任务名称
    var taskDesc: String? = ""            ,//任务文字描述
    var taskIcon: String? = ""             //图标
):Serializable
