/*
 * Holds a serializable delivery address with receiver, phone, region names, coordinates and
 * takeout-ordering status.
 */
package com.solrito.commons.bean.takeout

import java.io.Serializable

/**
 * Longitude and latitude have no defaults, so every construction must pass them, even as null;
 * isCanTakeoutDelivery starts at -1, which means not yet checked.
 */
data class ExpressOrderAddress(
    var isCanTakeoutDelivery: Int? = -1,//-1外卖地址待校验 0-外卖地址不可下单 1-外卖地址可下单
    var error: String? = "",
    var platformOrderAddressId: String? = "",
    var receiver: String? = "",
    var tel: String? = "",
    //省
    var provinceName: String? = "",
    //市
    var cityName: String? = "",
    //区 县
    var townName: String? = "",
    //街道
    var streetName: String? = "",
    //具体地址
    var detailAddress: String? = "",
    var longitude: Double?,
    var latitude: Double?,
    var addressId: String? = ""
) : Serializable
