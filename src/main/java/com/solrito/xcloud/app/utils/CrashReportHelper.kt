/*
 * Starts Bugly crash reporting with the activity's application context; the safe variant logs any
 * Exception under the "crash_init" tag instead of letting it propagate.
 */
package com.solrito.xcloud.app.utils

import android.app.Activity
import android.util.Log
import com.tencent.bugly.crashreport.CrashReport

object CrashReportHelper {

    /**
     * 初始化Bugly崩溃上报
     */
    fun initCrashReport(activity: Activity) {
        // The last argument, false, is Bugly's debug-mode flag.
        CrashReport.initCrashReport(activity.applicationContext, "YOUR_BUGLY_APP_ID", false)
    }

    /**
     * 安全初始化Bugly崩溃上报
     * 自动捕获异常并记录日志
     */
    fun initCrashReportSafely(activity: Activity) {
        try {
            initCrashReport(activity)
        } catch (e: Exception) {
            Log.i("crash_init", "initInSafe: ${e.message}")
        }
    }
}
