package com.solrito.xcloud.app.fragment.takeout

import api.ApiResponse

/**
 * Recent-orders callback for [TakeoutBreakfastMenuFragment] that does nothing.
 */
internal class RecentOrdersNoOp : (ApiResponse<com.solrito.commons.bean.takeout.RecentOrdersBean>?) -> Unit {
    /**
     * Both a null response and a filled response are ignored.
     */
    override fun invoke(response: ApiResponse<com.solrito.commons.bean.takeout.RecentOrdersBean>?) {}
}
