/*
 * Declares the contract for a location provider: start, stop and destroy locating, and request a
 * location that is reported through a callback.
 */
package com.solrito.xcloud.app.weight.location

interface LocationInterface {

    /**
     * 启动定位
     */
    fun startLocation()

    /**
     * 停止定位
     */
    fun stopLocation()

    /**
     * 销毁定位
     */
    fun destroyLocation()

    /**
     * 请求定位
     * @param locationCallBackListener 回调
     */
    fun requestLocation(target: Any?, locationCallBackListener: LocationCallBackListener?)
}
