/*
 * Debounces view clicks using one shared timestamp. isQuickClick and isDelayedClick compare the
 * time since the last accepted click against 500 ms or 1000 ms. They move the timestamp forward
 * only when a click is accepted. The two listener classes call these checks and run the wrapped
 * block only for accepted clicks, while every click is still reported to Sensors analytics.
 * Because the timestamp lives on a singleton, a click accepted on any view blocks clicks on every
 * other view using these listeners until the window passes.
 */
package com.solrito.commons.utils

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

object ClickFilter {
    
    /**
     * Starts at 0, so the first click after launch is always accepted.
     */
    private var lastQuickClickTime = 0L
    private const val SHORT_INTERVAL_MS = 500  // 快速点击间隔
    private const val LONG_INTERVAL_MS = 1000  // 延迟点击间隔
    
    @JvmStatic
    fun isQuickClick(): Boolean {
        val now = System.currentTimeMillis()
        val isQuick = (now - lastQuickClickTime) < SHORT_INTERVAL_MS
        // A rejected click leaves the timestamp alone, so the window runs from the last accepted
        // click: taps at 0, 300 and 600 ms accept 0 and 600.
        if (!isQuick) {
            lastQuickClickTime = now
        }
        return isQuick
    }
    
    @JvmStatic
    fun isDelayedClick(): Boolean {
        val now = System.currentTimeMillis()
        // Same rule with a 1000 ms window: a tap 700 ms after an accepted one is rejected here but
        // would pass isQuickClick.
        val isDelayed = (now - lastQuickClickTime) < LONG_INTERVAL_MS
        if (!isDelayed) {
            lastQuickClickTime = now
        }
        return isDelayed
    }
    
    fun View.setQuickClickListener(block: (View?) -> Unit) {
        setOnClickListener(QuickClickListener(block))
    }
    
    fun View.setDelayedClickListener(block: (View?) -> Unit) {
        setOnClickListener(DelayedClickListener(block))
    }
    
    class QuickClickListener(private val block: (View?) -> Unit) : View.OnClickListener {
        override fun onClick(view: View?) {
            if (isQuickClick()) {
                // 即使是快速点击，也记录埋点
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
                return
            }
            // The block runs before tracking, so if the block throws, that click is not tracked.
            block.invoke(view)
            // 添加神策点击事件埋点
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
    
    class DelayedClickListener(private val block: (View?) -> Unit) : View.OnClickListener {
        override fun onClick(view: View?) {
            if (isDelayedClick()) {
                // 即使是快速点击，也记录埋点
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
                return
            }
            block.invoke(view)
            // 添加神策点击事件埋点
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
    
    @JvmStatic
    fun beforeClickHook() {
    }
    
    @JvmStatic
    fun afterClickHook() {
    }
}
