/*
 * Closes the given dialog on click unless ClickGuard.isFastClick() reports true; a null dialog
 * means the click is only tracked.
 */
package com.solrito.xcloud.app.dialog.takeout

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.solrito.commons.nice_dialog.BaseNiceDialog
import com.solrito.commons.utils.ClickGuard

class CloseClickListener(
    private val dialog: BaseNiceDialog?
) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(view: View?) {
        // Both branches end in trackViewOnClick, so ignored rapid clicks are still reported to
        // analytics.
        if (ClickGuard.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            return
        }
        dialog?.dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
