/*
 * Closes the dialog on every click, with no rapid-click guard, then reports the click to
 * analytics.
 */
package com.solrito.xcloud.app.dialog.takeout

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.solrito.commons.nice_dialog.BaseNiceDialog

internal class ImageDismissClickListener(private val dialog: BaseNiceDialog) : android.view.View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(view: android.view.View?) {
        dialog.dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
