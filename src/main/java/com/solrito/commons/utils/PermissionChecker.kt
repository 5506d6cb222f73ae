/*
 * Checks whether the given context holds runtime permissions for location, camera or storage by
 * comparing each ContextCompat.checkSelfPermission result with PERMISSION_GRANTED. A null context
 * skips the checks and yields false through the elvis fallback. Nothing here requests a
 * permission; callers must ask for it themselves when these return false.
 */
package com.solrito.commons.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

object PermissionChecker {
    
    @JvmStatic
    fun hasLocationPermission(context: Context?): Boolean {
        return context?.let {
            // Both fine and coarse location must be granted, so a user who allows only approximate
            // location gets false.
            ContextCompat.checkSelfPermission(it, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(it, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        } ?: false
    }
    
    @JvmStatic
    fun hasCameraPermission(context: Context?): Boolean {
        return context?.let { ContextCompat.checkSelfPermission(it, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED } ?: false
    }
    
    @JvmStatic
    fun hasStoragePermission(context: Context?): Boolean {
        return context?.let {
            // True only when both read and write external storage are granted; one of the two
            // alone yields false.
            ContextCompat.checkSelfPermission(it, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(it, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        } ?: false
    }
}
