/*
 * Supplies one stateless dialog button listener that any dialog can reuse. It closes the dialog
 * and then reports the click to Sensors Data auto-tracking.
 */
package com.solrito.xcloud.app.ui.takeout

import android.content.DialogInterface
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

internal object DismissClickListener : DialogInterface.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        SensorsDataAutoTrackHelper.trackDialog(dialog, which)
    }
}
