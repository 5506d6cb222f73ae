/*
 * Provides a no-argument function object that builds a new TakeoutOrderViewHolderAdapter every
 * time it is invoked.
 */
package com.solrito.xcloud.app.ui.takeout

import com.solrito.xcloud.app.adapter.takeout.TakeoutOrderViewHolderAdapter

internal object ProductAdapterFactory : () -> TakeoutOrderViewHolderAdapter {
    override fun invoke(): TakeoutOrderViewHolderAdapter = TakeoutOrderViewHolderAdapter()
}
