/*
 * Converts an order's address record into the app's AddressBean, reusing the bean cached in
 * AppConfig.addressMap under the same id when there is one. A cached bean keeps its city name,
 * store code, area name and area code while its location, contact and region fields are
 * overwritten from the order. Without a cached bean, a new one is built with empty store and area
 * codes.
 */
package com.solrito.xcloud.app.utils

import com.app.commons.config.AppConfig
import com.solrito.commons.bean.homebean.AddressBean
import com.solrito.commons.bean.order.OrderAddressBeanInner

object AddressMapper {
    fun toAddressBean(bean: OrderAddressBeanInner): AddressBean {
        // The map key is bean.id.toString(), the same string written to addrId, so a returned
        // cached bean's addrId always equals its map key.
        val addressBean = AppConfig.addressMap[bean.id.toString()]
        return if (addressBean == null) {
            AddressBean().apply {
                addrId = bean.id.toString()
                newDetailAddr = bean.newDetailAddr
                locationAddress = bean.addressName
                lat = bean.latitude
                lon = bean.longitude
                cityName = bean.cityName
                storeCode = ""
                areaName = bean.area
                areaCode = ""
                consignee = bean.consignee
                addressCode = bean.addressCode
                area = bean.area
                province = bean.province
                district = bean.district
                adCode = bean.adCode
                cityCode = bean.cityCode
            }
        } else {
            // apply mutates and returns the cached instance itself, so anything holding that map
            // entry sees the order's values from now on.
            addressBean.apply {
                addrId = bean.id.toString()
                newDetailAddr = bean.newDetailAddr
                locationAddress = bean.addressName
                lat = bean.latitude
                lon = bean.longitude
                consignee = bean.consignee
                addressCode = bean.addressCode
                area = bean.area
                province = bean.province
                district = bean.district
                adCode = bean.adCode
                cityCode = bean.cityCode
            }
        }
    }

}
