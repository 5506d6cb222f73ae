/*
 * Holds one component's display settings as a plain data class with no logic of its own. The
 * settings are colors, background start/end pairs for the top, middle and bottom layers, sizes,
 * alignment, seckill countdown styling, generic text, image and color slots, and jump targets.
 * Every parameter has a default, so an instance can be built from any subset of values. Callers
 * read and write the fields directly.
 */
package com.solrito.commons.bean.homebean

import com.solrito.commons.bean.scheme.CommonCmsJumpBean

import java.io.Serializable

/**
 * Being a data class, equals, hashCode and copy cover every constructor parameter. Implementing
 * Serializable means that for Java serialization to succeed, the CommonCmsJumpBean values in
 * moreJumpVO and jump, and the list held by targetAmtList, must be serializable too. Most nullable
 * String fields default to "", but text1–text4, img1–img5 and color1–color3 default to null, so a
 * check for an unset value should treat both "" and null as empty. fontSize, marginTop, ratio and
 * numberSize are non-null Floats that default to 0f. isZX is the only val, so it cannot change
 * after construction.
 */
data class CmptInfoBean(
    var bgTypeBottom: String? = "",
    var bgContentBottomEnd: String? = "",
    var bgContentBottomStart: String? = "",
    var bgTypeMiddle: String? = "",
    var bgContentMiddleEnd: String? = "",
    var bgContentMiddleStart: String? = "",
    var bgTypeTop: String? = "",
    var bgContentTopEnd: String? = "",
    var bgContentTopStart: String? = "",
    var activityPriceTxColor: String? = "",
    var authorColor: String? = "",
    var borderColorEnd: String? = "",
    var borderColorStart: String? = "",
    var btnBgColorStart: String? = "",
    var btnBgColorEnd: String? = "",
    var btnFontColor: String? = "",
    var columnNum: Int? = 0,
    var displayType: String? = "",
    var fontBold: Int? = 0,
    var fontSize: Float = 0f,
    var height: Int? = 0,
    var hitsColor: String? = "",
    var horizontalAlign: String? = "",
    var icon: String? = "",
    var marginTop: Float = 0f,
    var name: String? = "",
    var priceColor: String? = "",
    var ratio: Float = 0f,
    var seckillCountdown: Int? = 0,
    var seckillBorderColor: String? = "",
    var seckillCountDownColorEnd: String? = "",
    var seckillCountDownColorStart: String? = "",
    var seckillSessionColorEnd: String? = "",
    var seckillSessionColorStart: String? = "",
    var seckillTimeCheckedColor: String? = "",
    var seckillTimeDefaultColor: String? = "",
    var seckillTitleImg: String? = "",
    var seckillCmsBgImg: String? = "",
    var textColor: String? = "",
    var textSelectColor: String? = "",
    var titleBgColor: String? = "",
    var titleColor: String? = "",
    var headTitleColor: String? = "",
    var descColor: String? = "",
    var topRatio: Float? = 0.toFloat(),
    var verticalAlign: Int? = 0,
    var width: Int? = 0,
    var tabBgColor: String? = "",
    var imageTextBgColor: String? = "",
    var memberTagIcon: String? = "",
    var numberColor: String? = "",
    var numberSize: Float = 0f,
    var borderRadius: String? = "",
    var bothSpacing: String? = "",
    var extraBgImg: String? = "",
    var headBgColorStart: String? = "",
    var headBgColorEnd: String? = "",
    var cardBgColorStart: String? = "",
    var cardBgColorEnd: String? = "",
    var subTitleColor: String? = "",
    var taskTitleColor: String? = "",
    var btnStatusColor: String? = "",
    var headTitle: String? = "",
    var subHeadTitle: String? = ""
    , var moreText: String? = ""
    , var moreJumpVO: CommonCmsJumpBean? = null
    , var collapsed: Boolean = false
    , var buttonImg: String? = ""
    , var jump: CommonCmsJumpBean? = null
    , var targetAmtList: List<String>? = null
    , var text1: String? = null
    , var text2: String? = null
    , var text3: String? = null
    , var text4: String? = null
    , var img1: String? = null
    , var img2: String? = null
    , var img3: String? = null
    , var img4: String? = null
    , var img5: String? = null
    , var color1: String? = null
    , var color2: String? = null
    , var color3: String? = null
    , var tipsBgColor: String? = ""
    , val isZX: Boolean? = false
) : Serializable {}
