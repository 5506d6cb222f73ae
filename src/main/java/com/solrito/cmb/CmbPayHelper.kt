/*
 * Reports whether the CMB app is installed, creating a fresh CMB API instance per call.
 */
package com.solrito.cmb

import android.app.Activity
import cmbapi.CMBApiFactory

object CmbPayHelper {

    @JvmStatic
    fun isCmbAppInstalled(activity: Activity): Boolean {
        val cmbApi = CMBApiFactory.createCMBAPI(activity, "")
        return cmbApi.isCMBAppInstalled()
    }
}
