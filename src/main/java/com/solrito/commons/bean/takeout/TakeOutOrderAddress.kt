package com.solrito.commons.bean.takeout

import java.io.Serializable

/**
 * Implements Serializable, so added fields must be serializable too; receiver, tel, longitude and
 * latitude have no defaults and must always be passed.
 */
data class TakeOutOrderAddress(
    var isCanTakeoutDelivery: Int? = -1, //是否可外卖配送
    var expectedTime: String? = "", //期望时间
    var error: String? = "", //error提示信息
    var platformOrderAddressId: String? = "", //平台地址ID
    var receiver: String?, //收货人
    var tel: String?, //收货人电话
    var provinceName: String? = "", //省
    var cityName: String? = "", //市
    var townName: String? = "", //区
    var streetName: String? = "", //街道
    var detailAddress: String? = "", //详细地址
    var longitude: Double?, //经度
    var latitude: Double?, //纬度
    var addressId: String? = "",
) : Serializable
