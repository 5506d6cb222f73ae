package com.solrito.xcloud.app.weight.location

import android.Manifest
import android.app.Activity
import android.content.Context
import com.solrito.commons.utils.PermissionChecker

/**
 * Asks for the location permission for LocationUtils and then runs the locator. A granted
 * permission starts the locator, whose fix or failure goes to callback; a permission dialog
 * answered with a refusal reports onStart, a refusal for good (or no screen to ask from) onStop.
 */
class LocationHelper(
    private val context: Context,
    private val locator: LocationInterface,
    private val callback: LocationCallBackListener
) {
    private var permissionHelper: PermissionHelper? = null

    fun requestLocation(hintMessage: String) {
        if (context !is Activity) {
            if (PermissionChecker.hasLocationPermission(context)) startLocating() else callback.onStop()
            return
        }
        permissionHelper = PermissionHelper(context)
        permissionHelper?.checkAndRequest(hintMessage, object : PermissionHelper.PermissionListener {
            override fun onGranted(vararg permissions: String) {
                startLocating()
            }

            override fun onDenied(vararg permissions: String) {
                callback.onStart()
            }

            override fun onNeverAskAgain() {
                callback.onStop()
            }
        }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    private fun startLocating() {
        locator.requestLocation(context, callback)
        locator.startLocation()
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        permissionHelper?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
