/*
 * Runs a location lookup through a LocationHelper and GaoDeLocation pair and caches the resulting
 * city, adCode, address and street in a process-wide singleton. locate builds a fresh pair on each
 * call, maps each callback to one RESULT_ code for the caller, then destroys the locator via
 * stopLocating. Permission results from the host must be forwarded through
 * onRequestPermissionsResult, which does nothing until locate has run.
 */
package com.solrito.xcloud.app.weight.location

import android.content.Context
import android.location.LocationManager
import com.solrito.commons.commonutils.SpUtils
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.xcloud.app.R

class LocationUtils private constructor() {
    companion object {
        const val RESULT_SUCCESS = 1
        const val RESULT_FAILED = 2
        const val RESULT_NO_PERMISSION = 3
        const val RESULT_PERMISSION_CANCELLED = 4

        @JvmStatic
        val instance = LocationUtils()
    }

    private var locator: GaoDeLocation? = null

    /**
     * Drops a trailing 市 from the cached city, so 杭州市 becomes 杭州; any other value comes back
     * unchanged as a string.
     */
    fun getCityWithoutSuffix(): String? {
        return if (city?.endsWith("市") == true) {
            city?.substring(0, city!!.length - 1)
        } else city.toString()
    }

    private var helper: LocationHelper? = null
    var adCode: String? = ""
        private set
    private var city: String? = ""
    var address: String? = ""
        private set
    var street: String? = ""
        private set

    fun locate(context: Context?, onLocationResultListener: OnLocationResultListener) {
        if (context == null) return
        locator = GaoDeLocation()
        helper = LocationHelper(
                context,
                locator!!,
                object : LocationCallBackListener {
                    override fun onSuccess(model: LocationModel?) {
                        city = model?.city
                        adCode = model?.adCode
                        address = model?.address
                        // street is filled from the model's streetNumber, not from its street
                        // field.
                        street = model?.streetNumber
                        onLocationResultListener.onResult(RESULT_SUCCESS)
                        stopLocating()
                    }

                    override fun onFailure(description: String?) {
                        SensorsTracker.trackLocationFailure(description) //定位失败
                        reset()
                        onLocationResultListener.onResult(RESULT_FAILED)
                        stopLocating()
                    }

                    // onStart is treated as the user cancelling the permission dialog. Both
                    // permission paths store the address_permissions flag that
                    // PermissionHelper.checkAndRequest reads.
                    override fun onStart() {
                        SensorsTracker.trackLocationFailure("取消权限") //未开启权限（请求权限的弹框点击的取消）
                        SpUtils.put("address_permissions", "address_permissions")
                        reset()
                        onLocationResultListener.onResult(RESULT_PERMISSION_CANCELLED)
                        stopLocating()
                    }

                    override fun onStop() {
                        SensorsTracker.trackLocationFailure("无权限") //用户已拒绝定位权限
                        SpUtils.put("address_permissions", "address_permissions")
                        reset()
                        onLocationResultListener.onResult(RESULT_NO_PERMISSION)
                        stopLocating()
                    }
                })

        helper?.requestLocation(context.resources.getString(R.string.location))
    }

    /**
     * Checks only the GPS provider; network-based location being on does not count.
     */
    fun isGpsEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    /**
     * Clears address, street and city, but leaves adCode at its last value.
     */
    fun reset() {
        address = ""
        street = ""
        city = ""
    }

    /**
     * Returns early before the first locate call. Otherwise it destroys the current locator, so a
     * new locate is needed for the next fix.
     */
    fun stopLocating() {
        if (helper == null) return

        locator?.destroyLocation()
    }

    fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray
    ) {
        if (helper == null) return
        helper?.onRequestPermissionsResult(
                requestCode,
                permissions,
                grantResults
        )
    }

    interface OnLocationResultListener {
        fun onResult(resultCode: Int)
    }
}
