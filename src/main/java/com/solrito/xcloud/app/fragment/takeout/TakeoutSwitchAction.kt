/*
 * Called as a no-argument function, it records a tracking event and opens the address page in
 * takeout mode with the fragment's current address.
 */
package com.solrito.xcloud.app.fragment.takeout

import com.solrito.commons.sensors.TrackingEvents
import com.solrito.xcloud.app.utils.ActivityNavigator
import com.yu.nested.library.NestedRecyclerView

/**
 * 切换外卖
 */
class TakeoutSwitchAction(
    private val recyclerView: NestedRecyclerView,
    private val fragment: ShoppingCartFragment
) : () -> Unit {
    override fun invoke() {
        switchToTakeout()
    }

    private fun switchToTakeout() {
        TrackingEvents.shoppingCartOperation("切换外卖", "", true)

        // The context comes from the recycler view, while the address is read from the fragment at
        // call time.
        ActivityNavigator.openAddressNew(recyclerView.context, fragment.address, "0", "外卖", 2, false)
    }
}
