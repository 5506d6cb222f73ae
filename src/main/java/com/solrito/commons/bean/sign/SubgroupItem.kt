package com.solrito.commons.bean.sign

import java.io.Serializable

/**
 * 多个商品
 *
 * @param id 商品id
 * @param typeCd 0 无效 1 单品 2 多品 3:非直播合集 4:标准虚拟类商品 5：普通虚拟券商品
 * @param showInfiniCd 是否限制售卖个数
 */
data class SubgroupItem(
    var couponStatusCd: Int = 0, // 0：处理中 1：待使用 2：已使用 3:失效，4未领取，5未派发
    val displayNo: Int,
    val endDate: String,
    var gainNum: Int, // 已卖
    val id: Int,
    val imageUrl: String,
    val isDayInventoryFlag: Int,
    val jxPrice: Int, // 集享价
    val name: String,
    val payTypeCd: Int, //  (1"邮寄", 2"自提", 3"城内配送", 4"虚拟卡券"),
    val price: String,
    val priceShow: Int,  // 价格是否可见（1展示、2隐藏）
    val productCode: String,
    val remindFlag: Int, // 是否展示库存提醒 0:否 1:是
    val ruleCities: String,//不限制时：online，其他是地域比如 140000,370500
    val ruleUserLevelCd: Int,//1=会员
    val showInfiniCd: Int, // 是否限制售卖个数
    val startDate: String,
    val subTitle: String,
    val subfieldAspectRatio: Float = 0F, // 图片比例
    val subgroups: MutableList<Subgroup>, // 售卖规格
    val thumbUpFlag: Int,
    val thumbUpNumber: Int,
    val vouchersChannelCd: Int,
    val zxPrice: Int,
    var typeCd: Int,
    /* 分组背景 */
    var backgroundUrl: String = "",
    var backgroundType: Int = 0, // 背景类型0 未选择 1:图片 2:颜色 3:渐变色
    var nameOutSideLocal: String = "", // 分组名称
    /* 多品券 */
    val jointParams: List<Int>,
    var jumpTypeCd: Int = 0,
    val jumpPageId: String = "",
    val jumpPageValue: Int = 0,
    var jumpLinkUrl: String = "",
    val jumpUrl: String = "",
    val menuValue: String = "",
    var jumpPageName: String = "",

    val appletVersion: Int = 0, // 跳转正式版本还是开发版本0：体验版 1：正式版 2:开发版
    val appletUrl: String = "", // 小程序跳转地址

    val productSource: String = "", // 店铺名称
    val buttonLabel: String = "", // 标签
    val buttonStartColor: String = "", // 背景色渐变
    val buttonEndColor: String = "",
    val vicePrice: String = "", // 副价格信息
    val subfieldContent: String = "",

    var hiddenNav: Int = 0 // 是否隐藏图文导航
) : Serializable
