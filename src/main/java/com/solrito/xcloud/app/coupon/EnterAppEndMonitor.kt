package com.solrito.xcloud.app.coupon

import com.solrito.commons.sensors.SensorsTracker

/**
 * Reports that the user reached the end point of an app entry (the page given by its number,
 * e.g. 3 = the coupon wallet) to the analytics tracker.
 */
object EnterAppEndMonitor {
    @JvmStatic
    fun report(page: Int) {
        SensorsTracker.track("enterAppEnd", page)
    }
}
