/*
 * On click, opens the popup's preferential offers for the selected SKU's product, unless
 * ClickGuard.isFastClick() reports a rapid repeat; the code is the same as ProductIdClickListener.
 */
package com.solrito.xcloud.app.dialog.takeout

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class ProductIdClickListenerAlt(private val dialog: TakeoutProductDetailPopup) : android.view.View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(view: android.view.View?) {
        if (com.solrito.commons.utils.ClickGuard.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            return
        }
        val sku = dialog.selectedSku()
        dialog.showPreferentialPopup(sku?.productId)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
