/*
 * Holds a public click timestamp and counter shared with the View extensions in ViewClick.kt.
 * isFastClick rejects clicks within 300 ms of the previous one, and setThrottledClick counts rapid
 * taps until a threshold is reached.
 */
package com.solrito.commons.utils

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

object ClickGuard {
    private const val CLICK_THRESHOLD_MS = 300
    var lastClickTime = 0L
    var clickCount = 1

    fun isNotFastClick(): Boolean = !isFastClick()

    fun isFastClick(): Boolean {
        val current = System.currentTimeMillis()
        val isFast = current - lastClickTime < CLICK_THRESHOLD_MS
        // The timestamp updates on every call, including rejected ones, so tapping every 200 ms
        // stays rejected after the first tap.
        lastClickTime = current
        return isFast
    }

    fun setThrottledClick(view: View, threshold: Int, block: () -> Unit) {
        view.setOnClickListener { v ->
            val now = System.currentTimeMillis()
            // The window is 300 + 700 = 1000 ms. With threshold 5, the fifth tap with gaps under 1
            // s fires once, and later taps do not fire until a longer gap resets the count to 1.
            if (now - lastClickTime < CLICK_THRESHOLD_MS + 700) {
                if (++clickCount == threshold) block()
            } else {
                clickCount = 1
                if (clickCount == threshold) block()
            }
            lastClickTime = now
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }
}
