/*
 * Closes the share sheet, then starts the WeChat mini-program share in GlobalScope, so it is not
 * tied to either dialog's lifetime.
 */
package com.solrito.xcloud.app.dialog.takeout

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.solrito.commons.nice_dialog.BaseNiceDialog
import kotlinx.coroutines.launch

internal class ShareWeChatClickListener(
    private val dialog: BaseNiceDialog,
    private val targetDialog: TakeoutProductDetailPopup
) : android.view.View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(view: android.view.View?) {
        // Dismissal comes first; the share's image load runs in the background afterwards.
        dialog.dismiss()
        kotlinx.coroutines.GlobalScope.launch {
            targetDialog.activity.ShareWeChatCoroutine(targetDialog)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
