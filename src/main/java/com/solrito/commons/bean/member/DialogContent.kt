package com.solrito.commons.bean.member

import com.solrito.commons.bean.scheme.CommonCmsJumpBean
import java.io.Serializable

/**
 * @desc : 弹框内容
 */
data class DialogContent(
    var show: Boolean? = false         ,//是否显示当前弹框
    var memberGrade: Int? = 0          ,//用户当前会员等级
    var bgImg: String? = ""            ,
    var bgType: Int? = 3               ,//背景方式  1-图片，2-gif图，3-本地背景
    var popoverType: String? = "0"      ,//是否还是显示引导弹框
    var gradeName: String? = ""        ,//达成等级名称
    var giftText: String? = ""         ,//达成等级描述
    var buttonShow: Boolean? = false   ,//是否显示左下角按钮
    var turnText: String? = ""         ,//按钮上面的文字
    var buttonName: String? = ""       ,//按钮名称
    var buttonJumpVO: CommonCmsJumpBean? = null//按钮跳转对象
):Serializable
