/*
 * Adds View click helpers backed by the timestamp and counter shared in ClickGuard, and every
 * click is reported to Sensors analytics. setOnThrottledClickListener fires its block on the tenth
 * tap in a row with gaps under 1000 ms. The filtered and safe variants drop any click within 300
 * ms of the previous one. Because this state is shared, taps on different views affect each
 * other's counts and windows.
 */
package com.solrito.commons.utils

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

inline fun View.setOnThrottledClickListener(crossinline block: () -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View?) {
            val now = System.currentTimeMillis()
            // The first tap after a pause sets the count to 1, and each later tap within 1 s adds
            // one. The block fires only when the count equals 10, so taps 11, 12 and so on do not
            // fire it again until a 1 s gap resets the count.
            if (now - ClickGuard.lastClickTime < 1000) {
                ClickGuard.clickCount++
                if (ClickGuard.clickCount == 10) block.invoke()
            } else {
                ClickGuard.clickCount = 1
            }
            ClickGuard.lastClickTime = now
            // 添加神策点击事件埋点
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    })
}

// 处理OnClickListener类型
fun View.setOnFilteredClickListener(onClickListener: View.OnClickListener) {
    // isFastClick also moves the timestamp on rejected taps, so steady rapid tapping keeps being
    // dropped.
    setOnClickListener { view ->
        if (ClickGuard.isFastClick()) {
            // 即使是快速点击，也记录埋点
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            return@setOnClickListener
        }
        onClickListener.onClick(view)
        // 添加神策点击事件埋点
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}

/**
 * Does the same as the filtered variant but takes a lambda. The block is crossinline because it is
 * called inside an anonymous object, where a non-local return is not allowed.
 */
inline fun View.setOnSafeClickListener(crossinline block: (it: View?) -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View?) {
            if (ClickGuard.isFastClick()) {
                // 即使是快速点击，也记录埋点
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                return
            }
            block.invoke(v)
            // 添加神策点击事件埋点
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    })
}
