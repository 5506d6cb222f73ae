package com.solrito.cmb

import android.app.Activity
import cmbapi.b_2
import cmbapi.a_2

object CmbPayHelper {

    @JvmStatic
    fun isCmbAppInstalled(activity: Activity): Boolean {
        // A new instance is built on every call, and nothing is cached between checks.
        val cmbApi = b_2.a(activity, a_2.a_3.c)
        return cmbApi.e()
    }
}
