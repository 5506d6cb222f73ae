/*
 * Adapts the AMap location client to LocationInterface for single high-accuracy fixes with address
 * data. requestLocation destroys any previous client, builds a new one with a fresh option set and
 * routes its listener to dispatchLocation. startLocation must then be called, because
 * requestLocation does not start the client. Each result is turned into a LocationModel for the
 * caller's listener, and the client is stopped afterwards unless AMap reported an error code.
 * destroyLocation releases the client.
 */
package com.solrito.xcloud.app.weight.location

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.solrito.xcloud.app.base.AppApplication

/**
 * 高德定位以及定位回调
 */
class GaoDeLocation : LocationInterface {
    protected var client: AMapLocationClient? = null
    /**
     * The getter builds a new option object on every read, so each client gets its own copy.
     */
    private val option: AMapLocationClientOption
        /**
         * 创建一个定位option
         */
        get() {
            val option = AMapLocationClientOption()
            //单次定位使用
            option.locationMode =
                AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            option.isGpsFirst = false
            option.httpTimeOut = (30 * 1000).toLong()
            option.interval = 2000.toLong()
            option.isNeedAddress = true
            option.isOnceLocation = true
            option.isOnceLocationLatest = false
            //关闭缓存机制
            option.isLocationCacheEnable = false
            // setLocationProtocol is static, so it sets the protocol for all clients, not just
            // this option.
            AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP)
            return option
        }

    /**
     * 分发定位回调，定位出错时不停止定位
     */
    private fun dispatchLocation(
        callBack: LocationCallBackListener?,
        gaoDeLocation: GaoDeLocation,
        location: AMapLocation?
    ) {
        // Error code 0 reports success and then stops; a non-zero code reports errorInfo and
        // returns early, leaving the client running; a null location reports failure and stops.
        if (null != location) {
            if (location.errorCode == 0) {

                callBack?.onSuccess(gaoDeLocation.convertLocation(location))
            } else {
                callBack?.onFailure(location.errorInfo)
                return
            }
        } else {
            callBack?.onFailure("定位失败")
        }
        gaoDeLocation.stopLocation()
    }

    private fun convertLocation(location: AMapLocation): LocationModel {
        val model = LocationModel()
        // A trailing 市 is stripped, so 杭州市 becomes 杭州.
        if (location.city.endsWith("市")) {
            model.city = location.city.substring(0, location.city.length - 1)
        } else {
            model.city = location.city
        }
        model.province = location.province
        // adCode, address and streetNumber carry the POI name, latitude and longitude, as
        // LocationUtils' callers read them.
        model.adCode = location.poiName
        model.district = location.district
        model.street = location.street
        model.address = location.latitude.toString() + ""
        model.streetNumber = location.longitude.toString() + ""
        return model
    }

    /**
     * 请求定位
     */
    override fun requestLocation(tag: Any?, listener: LocationCallBackListener?) {
        // The old client is destroyed first so that two clients never deliver to the same
        // listener.
        client?.onDestroy()
        client = AMapLocationClient(AppApplication.getInstance())
        client?.setLocationOption(option)
        if (null != client) {
            // The lambda captures this instance, so stopLocation acts on whichever client is
            // current when the callback fires.
            client?.setLocationListener(AMapLocationListener { l ->
                dispatchLocation(listener, this, l)
            })

        }
    }

    /**
     * 销毁定位
     */
    override fun destroyLocation() {
        if (null != client) {
            // Nulling the client after onDestroy turns later start and stop calls into no-ops
            // until requestLocation runs again.
            client?.onDestroy()
            client = null
        }
    }

    /**
     * 开始定位
     */
    override fun startLocation() {
        if (null != client) {
            client?.startLocation()
        }
    }

    /**
     * 停止定位
     */
    override fun stopLocation() {
        if (null != client) {
            client?.stopLocation()
        }
    }


}
