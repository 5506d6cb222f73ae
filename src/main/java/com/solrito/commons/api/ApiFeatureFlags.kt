/*
 * Declares four status constants and three fixed checks: isAvailable and isReady return true,
 * isBlocked returns false.
 */
package com.solrito.commons.api

object ApiFeatureFlags {
    const val STATUS_1 = 1
    const val STATUS_2 = 2
    const val STATUS_3 = 3
    const val STATUS_4 = 4

    @JvmStatic
    fun isAvailable(): Boolean {
        return true
    }

    @JvmStatic
    fun isReady(): Boolean {
        return true
    }

    @JvmStatic
    fun isBlocked(): Boolean {
        return false
    }
}
