package com.solrito.commons.bean.homebean

import com.solrito.commons.bean.scheme.CommonCmsJumpBean
import java.io.Serializable

/**
 * 卡权益tabs底部列表信息
 */
data class CardTabsDetailModel(
    var equityTypeImg:String? ="",
    var titleName:String? ="",
    var subTitleName:String? ="",
    var textColor:String? ="",
    var img1:String? ="",
    var jump: CommonCmsJumpBean? = null,
    var isHide:Boolean = false,// 是否隐藏
) : Serializable
