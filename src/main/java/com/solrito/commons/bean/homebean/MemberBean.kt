/*
 * Holds member profile data: avatar, coupon and point values, VIP icon, growth and level figures
 * and an item list, plus jump fields inherited from CommonCmsJumpBean, and is Serializable.
 */
package com.solrito.commons.bean.homebean

import com.solrito.commons.bean.scheme.CommonCmsJumpBean
import java.io.Serializable

/**
 * Every property is nullable and has a default, so a no-argument instance is possible;
 * curGrowthValue and level are strings defaulting to "0", while growthValue is an Int.
 */
data class MemberBean(
    val id: String? = "",
    val avatar: String? = "",
    val couponValue: String? = "",
    val vipIcon: String? = "",
    val ext1: String? = "",
    val ext2: String? = "",
    val ext3: String? ="",
    val isZx: Int? = 0,
    val pointValue: String? = "",
    val showCoupon: Int? = 0,
    val showPoint: Int? = 0,
    val welcomeText: String? = "",
    val itemList: List<ItemListBean>? = null,
    var cmsMktPoint: CmsMktPoint? = null,
    var mktName: String? = "",
    var curGrowthValue: String? = "0",//成长值
    var growthValue: Int? = 0,//升级需要多少成长值
    var level: String? = "0",//用户等级
    var levelTips: String? = "",
    var btnLinkImg: String? = "",
    var zxEndDate:String? = "",
    var growShow:Boolean? = false,
    var growJump:CommonCmsJumpBean? = null
):CommonCmsJumpBean(), Serializable
