/*
 * Holds one member's profile card data as a serializable Kotlin data class: grade and growth
 * values, upgrade and notice text, display colours and image strings, jump targets, an open-card
 * list and three tracking points. Every field is a mutable property with a default, so callers can
 * build it empty and fill it later.
 */
package com.solrito.commons.bean.member

import com.solrito.commons.bean.homebean.CmsMktPoint
import com.solrito.commons.bean.scheme.CommonCmsJumpBean
import java.io.Serializable

/**
 * Since every constructor parameter has a default, Kotlin also emits a no-argument constructor on
 * the JVM. Strings default to "", numbers to 0, flags to false, and objects and the list to null.
 * Only iscache is non-null. The generated equals and copy cover all fields, iscache included, so a
 * cached instance never equals an otherwise identical fresh one. Java serialization throws if a
 * non-null nested field's type is not Serializable.
 */
data class BaseInfoVO(
    //用户类型
    var custType: Int? = 0,
    // 当前会员等级
    var curMemberGrade: Int? = 0,
    //当前成长值
    var curGrowthValue: Int? = 0,
    //总成长值
    var growthValue: Int? = 0,
    //当前是否满级 true：满级，false：非满级
    var fullLevel: Boolean? = false,
    //升级图片
    var custUpgradeImg: String? = "",
    //升级跳转
    var custUpgradeJump:CommonCmsJumpBean? = null,
    //用户类型描述语
    var custTypeDesc: String? = "",
    //升级说明文案
    var upgradeText: String? = "",
    //升级文案颜色
    var upgradeColor: String? = "",
    //背景图
    var bgImg: String? = "",
    //卡片背景图
    var cardBgImg: String? = "",
    //卡片上方房子图标
    var cardHouseTopImg: String? = "",
    //卡片下方房子图标
    var cardHouseDownImg: String? = "",
    //用户等级图标
    var curGradeImg: String? = "",
    //星级详情图
    var starDetailImg: String? = "",
    //星级数字颜色
    var starNumColor: String? = "",
    //星级数字文案
    var starNumText: String? = "",
    //提示描述语颜色
    var promptColor: String? = "",
    //进度条默认颜色
    var progressDefaultColor: String? = "",
    //进度条高亮颜色
    var progressLightColor: String? = "",
    //等级高亮颜色
    var gradeLightColor: String? = "",
    //等级默认颜色
    var gradeDefaultColor: String? = "",
    //用户类型描述跳转
    var custTypeDescJump: CommonCmsJumpBean? = null,
    //开卡列表
    var openCardList: List<CardListBean>? = null,
    /**
     * 提示文案
     */
    var noticeText: String? = "",
    /**
     * 提示背景颜色
     */
    var noticeBgColor: String? = "",
    /**
     * 提示文字颜色
     */
    var noticeTextColor: String? = "",
    /**
     * 身份标签图片
     */
    var identityTagImg: String? = "",
    /**
     * 开卡图片
     */
    var openCardImg: String? = "",
    //开卡跳转
    var openCardJump: CommonCmsJumpBean? = null,
    /**
     * 权益说明跳转
     */
    var equityJump: CommonCmsJumpBean? = null,
    /**
     * 升级说明跳转
     */
    var levelTipJump: CommonCmsJumpBean? = null,
    /**
     * 有效期
     */
    var zxEndDate: String? = "",
    /**
     * 续期状态
     */
    var zxRenew: Int? = 0,
    /**
     * 升级说明展示标记
     */
    var levelTipShowFlag: Int? = 0,
    /**
     * 升级说明-标题
     */
    var levelTipTitle: String? = "",
    /**
     * 升级说明-按钮文案
     */
    var levelTipButtonText: String? = "",
    /**
     * 升级进度，默认值是0
     */
    var ratio : Float? = 0.0f,
    //是否为缓存数据
    var iscache: Boolean = false,
    //牌面文案
    var profileTitle:String? = "",
    //mingxi 打点
    var mingxiPoint: CmsMktPoint? = null,
    //zx 打点
    var zxPoint:CmsMktPoint? = null,
    //kk 打点
    var kkPoint: CmsMktPoint? = null
): Serializable
