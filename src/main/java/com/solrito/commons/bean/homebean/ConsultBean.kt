/*
 * Holds one CMS-configured home-page entry, with display images, seckill and card fields, and
 * nested jump targets, and serves it to three consumers at once. The banner reads its image URL
 * and title through the BannerItem overrides, a multi-type list reads its view type through
 * itemType, and jump fields come from the CommonCmsJumpBean superclass. Serializable lets the
 * whole bean, including its nested beans, be passed as a serialized value.
 */
package com.solrito.commons.bean.homebean

import banner.BannerItem
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.solrito.commons.bean.scheme.CommonCmsJumpBean
import java.io.Serializable

/**
 * 轮播图
 * @property ratio Float 宽高比
 * @property width Float 宽度
 */
data class ConsultBean(
    var id: String? = "",
    var content: String,
    var contentTypeCd: Int,//配置类型
    var endTime: String,
    var ratio: Float = 0F,
    var topRatio: Float = 0F,
    var width: Float = 0F,
    var ext1: String,
    var ext2: String,
    var ext3: String,
    var focusIcon: String,
    var giftPackId: Int,
    var naviIcon: String,
    var playTypeCd: Int,
    var plusImg: String,
    var saleLabelImg: String,
    var sort: Int,
    var startTime: String,
    var statusCd: Int,
    var titleImg: String,
    var timeImg: String,
    var topAdImg: String,
    var topIcon: String,
    var unsaleLabelImg: String,
    var url: String,//跳转地址
    var vedio: String?,//视频地址
    var seckillStatusCd: String,//秒杀状态
    var seckillCountdown: Int? = 0, //秒杀倒计时
    var seckillSessionTitle: String? = "", //秒杀标题
    var balance: String,//余额
    var picUrl: String,//图片
    var desc: String,//描述
    var title: String,
    var buttonImg: String?,
    var subTitle: String,
    var remark: String,
    var bgImg: String,
    var bgColor: String,
    var bit: String?,
    var mktName: String? = "",
    var checkMore: String? = "",
    var cmsMktPoint: CmsMktPoint? = null,
    var isCheck: Boolean = false,
    var layoutType: Int = -1,
    var widthParams: Int = 0,
    var heightParams: Int = 0,
    var unlockFlag: Int = 1, //卡片是否解锁
    var levelName: String? = "",
    var userTips: String? = "",
    var zxCardName: String? = "",  //卡名称
    var cardTabColors: String? = "", //卡tab颜色
    var cardEndDate: String? = "", //卡到期时间
    var img1: String? = "",
    var jump1: CommonCmsJumpBean? = null,
    var jump2: CommonCmsJumpBean? = null,
    var levelEquityTabs: List<CardTabsDetailModel>? = null,
) : CommonCmsJumpBean(), BannerItem, MultiItemEntity, Serializable {
    // The list view type is taken directly from layoutType, which defaults to -1 until set, so an
    // unconfigured bean reports -1 to the multi-item adapter.
    override val itemType: Int get() {
        return layoutType
    }

    // The banner image comes from naviIcon, not from picUrl or titleImg.
    override fun getXBannerUrl(): String {
        return naviIcon
    }

    // The banner title is always an empty string, whatever title holds.
    override fun getXBannerTitle(): String {
        return ""
    }


}
