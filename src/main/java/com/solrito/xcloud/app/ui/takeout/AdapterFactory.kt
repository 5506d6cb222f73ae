/*
 * Provides a no-argument function object that builds a fresh GiftPointAdapter on every call.
 */
package com.solrito.xcloud.app.ui.takeout

import com.solrito.xcloud.app.adapter.takeout.GiftPointAdapter

internal object AdapterFactory : () -> GiftPointAdapter {
    override fun invoke(): GiftPointAdapter = GiftPointAdapter()
}
