/*
 * Handles a confirm dialog's positive button. It submits the order on the owning
 * AssureOrderActivity, closes the dialog, and then records the click for analytics.
 */
package com.solrito.xcloud.app.ui.takeout

import android.content.DialogInterface
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

internal class OnConfirmClickListener(private val activity: AssureOrderActivity) : DialogInterface.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(dialog: DialogInterface, which: Int) {
        activity.submitOrder()
        dialog.dismiss()
        SensorsDataAutoTrackHelper.trackDialog(dialog, which)
    }
}
