/*
 * Implements the location-result listener by posting a "refresh_location" event on the event bus,
 * whatever result code it receives.
 */
package com.solrito.xcloud.app.helper

import com.solrito.commons.base.eventBus.EventBusUtils
import com.solrito.commons.base.eventBus.EventMessage
import com.solrito.xcloud.app.weight.location.LocationUtils

class LocationRefreshListener : LocationUtils.OnLocationResultListener {
    override fun onResult(result: Int) {
        EventBusUtils.post(EventMessage<Any>("refresh_location"))
    }
}
