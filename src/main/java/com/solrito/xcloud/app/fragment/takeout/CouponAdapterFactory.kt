/*
 * Supplies a new SecondCategoryAdapter on each invoke, so callers never share one instance.
 */
package com.solrito.xcloud.app.fragment.takeout

import com.solrito.xcloud.app.adapter.takeout.SecondCategoryAdapter

/** Creates the [SecondCategoryAdapter] for [TakeoutBreakfastMenuFragment]. */
internal object CouponAdapterFactory : () -> SecondCategoryAdapter {
    override fun invoke(): SecondCategoryAdapter = SecondCategoryAdapter()
}
