/*
 * Checks and requests runtime permissions on behalf of an Activity, a support Fragment or, on
 * Android M and later, a framework Fragment. checkAndRequest reports onGranted at once when
 * everything is held. Otherwise it either asks the system with REQUEST_CODE or, when a rationale
 * would be shown, consults the address_permissions flag saved by LocationUtils. The system's
 * answer must be passed to onRequestPermissionsResult, which reports to the listener and the
 * permission list remembered by the last checkAndRequest call, so that call has to come first.
 */
package com.solrito.xcloud.app.weight.location

import android.annotation.TargetApi
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.solrito.commons.base.BaseApp
import com.solrito.commons.commonutils.SpUtils
import com.solrito.commons.utils.PermissionChecker
import java.util.Arrays
import java.util.Objects

class PermissionHelper(private val caller: Any) {
    companion object {
        /**
         * Only results carrying this code are handled by onRequestPermissionsResult; others are
         * ignored.
         */
        private const val REQUEST_CODE = 1000

        fun hasPermissions(
            target: Any,
            vararg perms: String
        ): Boolean {
            // Always return true for SDK < M, let the system deal with the permissions
            if (!isAtLeastMarshmallow()) {
                return true
            }
            for (perm in perms) {
                // When the target resolves to no Activity, such as a detached Fragment, the
                // comparison is false and the permission counts as missing. With no perms the loop
                // is skipped and true is returned.
                val hasPerm = (getActivity2(target)?.let { ContextCompat.checkSelfPermission(it, perm) } == PackageManager.PERMISSION_GRANTED)
                if (!hasPerm) {
                    return false
                }
            }
            return true
        }

        fun isAtLeastMarshmallow(): Boolean {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
        }

        @TargetApi(11)
        private fun getActivity2(`object`: Any): Activity? {
            return when (`object`) {
                is Activity -> {
                    `object`
                }
                is Fragment -> {
                    `object`.activity
                }
                is android.app.Fragment -> {
                    `object`.activity
                }
                else -> {
                    null
                }
            }
        }

        /**
         * Any caller type other than the three handled never asks for a rationale.
         */
        @TargetApi(23)
        private fun isRationaleNeeded(`object`: Any, perms: String): Boolean {
            return when (`object`) {
                is Activity -> {
                    ActivityCompat.shouldShowRequestPermissionRationale(`object`, perms)
                }
                is Fragment -> {
                    `object`.shouldShowRequestPermissionRationale(perms)
                }
                is android.app.Fragment -> {
                    `object`.shouldShowRequestPermissionRationale(perms)
                }
                else -> false
            }
        }


    }

    init {
        // Construction fails with IllegalArgumentException for unsupported callers.
        checkCaller(caller)
    }

    /**
     * Kept across calls, so a checkAndRequest with a null listener keeps reporting to the earlier
     * one.
     */
    private var listener: PermissionListener? = null
    private var permissionList: List<String>? = null

    interface PermissionListener {
        /**
         * 申请权限成功的回调方法
         */
         fun onGranted(vararg permissions: String)

        /**
         * 申请权限失败的回调方法
         */
         fun onDenied(vararg permissions: String)
         fun onNeverAskAgain()
    }

    private fun checkCaller(caller: Any) {
        Objects.requireNonNull(caller, "Activity or Fragment should not be null")
        val isActivity = caller is Activity
        val isSupportFragment = caller is Fragment
        val isAppFragment = caller is android.app.Fragment
        val isMinSdkM = isAtLeastMarshmallow()
        // A framework Fragment passes only on M or later; below that it gets the SDK message, and
        // anything that is neither an Activity nor a Fragment gets the generic one.
        if (!isSupportFragment && !isActivity && (!isAppFragment || !isMinSdkM)) {
            if (isAppFragment) {
                throw IllegalArgumentException("Target SDK needs to be greater than 23 if caller is android.app.Fragment")
            } else {
                throw IllegalArgumentException("Caller must be an Activity or a Fragment.")
            }
        }
    }

    @TargetApi(23)
    private fun requestPermissions2(
        `object`: Any,
        permissions: Array<out String>, requestCode: Int
    ) {

        // Callers of any other type are silently skipped, so no request is made.
        when (`object`) {
            is Activity -> {
                ActivityCompat.requestPermissions(`object`, permissions, requestCode)
            }
            is Fragment -> {
                `object`.requestPermissions(permissions, requestCode)
            }
            is android.app.Fragment -> {
                `object`.requestPermissions(permissions, requestCode)
            }
        }
    }

    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            REQUEST_CODE -> {
                // An empty grantResults, as when the request is interrupted, starts false and ends
                // in onDenied.
                var isAllGranted = grantResults.isNotEmpty()

                // 判断是否所有的权限都已经授予了
                for (grant in grantResults) {
                    if (grant != PackageManager.PERMISSION_GRANTED) {
                        isAllGranted = false
                        break
                    }
                }
                // Both branches report the permissionList saved by checkAndRequest, not the
                // permissions array the system returned.
                if (isAllGranted) {
                    // 所有的权限都已授予
                    listener?.onGranted(*permissionList!!.toTypedArray())
                }
                if (!isAllGranted) {
                    // 有权限未被授予
                    listener?.onDenied(*permissionList!!.toTypedArray())
                }
            }
        }
    }

    fun checkAndRequest(
        hintMessage: String,
        listener: PermissionListener?,
        vararg permissions: String
    ) {
        listener?.let {
            this.listener = it
        }
        permissionList = Arrays.asList(*permissions)
        if (!hasPermissions(caller, *permissions)) { // Do not have permissions, request them now
            var shouldShowRationale = false
            for (perm in permissions) {
                // Short-circuit OR: once one permission needs a rationale, the rest are not
                // queried.
                shouldShowRationale = shouldShowRationale || isRationaleNeeded(caller, perm)

            }
            if (shouldShowRationale) {
                // With the flag saved by LocationUtils and location permission held per
                // PermissionChecker, this reports onGranted even though hasPermissions failed;
                // otherwise it reports onNeverAskAgain.
                if ("address_permissions" == SpUtils.get("address_permissions", "") && PermissionChecker.hasLocationPermission(
                        BaseApp.getContext()
                    )
                ) {
                    this.listener?.onGranted(*permissions)
                    return
                }
                this.listener?.onNeverAskAgain()
            } else { // No rationale. Try directly request for permission.
                // The answer arrives through the caller's onRequestPermissionsResult and reaches
                // the listener only if it is forwarded to this class.
                requestPermissions2(caller, permissions, REQUEST_CODE)

            }
        } else {
            this.listener?.onGranted(*permissions)
        }
    }
}
