package com.solrito.commons.bean.homebean

import java.io.Serializable

/**
 * 用于地图附近门店信息的传递
 */
data class AddressBean(
    /**
     * 门店编号
     */
    var storeCode: String? = null,
    /**
     * 门店名称
     */
    var storeName: String? = null,
    /**
     * 门店地址
     */
    var address: String? = null,

    /**
     * 门店城市编码
     */
    var cityCode: String? = "",
    /**
     * 门店城市名称
     */
    var cityName: String? = "",
    /**
     * 距离
     */
    var distance: String? = "0",
    /**
     * 门店地区名称
     */
    var area: String? = null,
    /**
     * 区县名称
     */
    var areaName: String? = null,
    /**
     * 门店地区编码
     */
    var areaCode: String? = null,
    /**
     * 电话
     */
    var phone: String? = null,
    /**
     * 外卖icon
     */
    var takeawayIcon: String? = null,
    /**
     * 自取icon
     */
    var selfPickUpIcon: String? = null,
    /**
     * 是否支持外卖
     */
    var takeaway: Boolean? = false,
    /**
     * 是否支持自取
     */
    var selfPickUp: Boolean? = false,
    /**
     * 纬度
     */
    var lat: String? = "0.0",
    /**
     * 经度
     */
    var lon: String? = "0.0",
    /**
     * 优惠券活动地址
     */
    var couponActivityUrl: String? = null,
    /**
     * 营业时间列表
     */
    var businessHours: List<BusinessHoursBean>? = null,
    /**
     * 地图选中点位置信息
     */
    var locationAddress: String? = null,
    /**
     * 门牌号
     */
    var newDetailAddr: String? = null,
    /**
     * 营业状态
     */
    var status: Boolean? = false,
    /**
     * 营业状态文字
     */
    var statusText: String? = "",
    /**
     * 按钮文字
     */
    var btnText: String? = "",
    /**
     * 地址主键Id
     */
    var addrId: String? = "",
    /**
     * 地址距离（单位km、千米）
     */
    var distanceKm: String? = "",
    /**
     * 收货人姓名
     */
    var consignee: String? = "",
    /**
     * 地址编码
     */
    var addressCode: String? = "",
    /**
     * 地址来自哪个页面
     */
    var fromPage: Int? = 0,
    /**
     * 省份
     */
    var province: String? = "",
    var district: String? = "",
    var adCode: String? = "",
    var tag: String? = "",
    /**
     * 是否是收藏地址
     */
    var favorite: Boolean? = false
) : Serializable
