/*
 * Returns a newly constructed TakeoutProductAdapter on each call, with no arguments and no state
 * kept between calls.
 */
package com.solrito.xcloud.app.fragment.takeout

import com.solrito.xcloud.app.adapter.takeout.TakeoutProductAdapter

/** Creates the [TakeoutProductAdapter] for [TakeoutBreakfastMenuFragment]. */
internal object ProductAdapterFactory : () -> TakeoutProductAdapter {
    override fun invoke(): TakeoutProductAdapter = TakeoutProductAdapter()
}
