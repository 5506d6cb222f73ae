package com.solrito.commons.utils

import android.Manifest
import android.content.Context
import q3.c_2

object PermissionChecker {
    
    @JvmStatic
    fun hasLocationPermission(context: Context?): Boolean {
        // A null context yields false; location needs both fine and coarse granted.
        return context?.let {
            c_2.c(it, Manifest.permission.ACCESS_FINE_LOCATION) &&
            c_2.c(it, Manifest.permission.ACCESS_COARSE_LOCATION)
        } ?: false
    }
    
    @JvmStatic
    fun hasCameraPermission(context: Context?): Boolean {
        return context?.let { c_2.c(it, Manifest.permission.CAMERA) } ?: false
    }
    
    @JvmStatic
    fun hasStoragePermission(context: Context?): Boolean {
        // Both read and write storage must pass; a null context yields false.
        return context?.let {
            c_2.c(it, Manifest.permission.READ_EXTERNAL_STORAGE) &&
            c_2.c(it, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        } ?: false
    }
}
