package com.solrito.xcloud.app.weight.location

/**
 * 定位回调接口
 */
interface LocationCallBackListener {
    /**
     * 定位回调接口
     */
    fun onSuccess(locationModel: LocationModel?)

    /**
     * 错误的回调
     */
    fun onFailure(description: String?)

    /**
     * 开始定位
     */
    fun onStart()

    /**
     * 定位结束
     */
    fun onStop()
}
