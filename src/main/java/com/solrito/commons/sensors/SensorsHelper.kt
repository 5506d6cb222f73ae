package com.solrito.commons.sensors

import com.blankj.utilcode.util.Utils
import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject

/**
 * The one place that talks to the SensorsData SDK: starts it and hands it events.
 */
object SensorsHelper {

    /**
     * Starts the SDK for the application. No report server is configured, so events stay in the
     * SDK's local store.
     */
    @JvmStatic
    fun initSensors() {
        val options = SAConfigOptions("")
        SensorsDataAPI.startWithConfigOptions(Utils.getApp(), options)
    }

    /** Sends one event with its properties to the SDK. */
    @JvmStatic
    fun track(event: String, properties: JSONObject?) {
        SensorsDataAPI.sharedInstance().track(event, properties)
    }

    /** Sets properties on the user's profile. */
    @JvmStatic
    fun profileSet(properties: JSONObject) {
        SensorsDataAPI.sharedInstance().profileSet(properties)
    }

    @JvmStatic
    fun flush() {
        SensorsDataAPI.sharedInstance().flush()
    }
}
