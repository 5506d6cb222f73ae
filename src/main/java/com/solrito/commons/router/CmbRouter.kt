/*
 * Opens CMB screens by route path through ARouter, with each call adding one caller-chosen string
 * extra before it navigates.
 */
package com.solrito.commons.router

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter

object CmbRouter {

    @JvmStatic
    fun openApiEntry(ctx: Activity, key: String, value: String, requestCode: Int) {
        // Navigating with ctx and requestCode starts the screen for a result, which returns to
        // ctx's onActivityResult under that code.
        ARouter.getInstance()
            .build(RouterPaths.CMB_API_ENTRY_PATH)
            .withString(key, value)
            .navigation(ctx, requestCode)
    }

    @JvmStatic
    fun openWebPage(ctx: Activity, key: String, value: String, requestCode: Int) {
        ARouter.getInstance()
            .build(RouterPaths.CMB_WEB_PATH)
            .withString(key, value)
            .navigation(ctx, requestCode)
    }

    fun navigateWithExtras(extraInt: Int, extraString: String) {
        ARouter.getInstance().build("")
            .withInt("i", extraInt)
            .withString("j", extraString)
            .navigation()
    }
}
