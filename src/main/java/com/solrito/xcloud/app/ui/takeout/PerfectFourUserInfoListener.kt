/*
 * Fills in a dialog asking the member to complete their profile before using a coupon. The text
 * view shows the supplied message, or a default hint when that message is empty. The start button
 * closes the dialog and opens the complete-user screen, and the close icon only dismisses the
 * dialog.
 */
package com.solrito.xcloud.app.ui.takeout

import android.view.View
import android.widget.TextView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.nice_dialog.BaseNiceDialog
import com.solrito.commons.nice_dialog.NiceViewHolder
import com.solrito.commons.nice_dialog.ViewConvertListener
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.utils.ActivityNavigator

class PerfectFourUserInfoListener internal constructor(
    private val name: String,
    private val activity: AssureOrderActivity
) : ViewConvertListener() {

    @SensorsDataInstrumented
    private fun onStartClick(dialog: BaseNiceDialog, activity: AssureOrderActivity, v: View?) {
        dialog.dismiss()
        ActivityNavigator.openCompleteUser(activity.context)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }


    @SensorsDataInstrumented
    private fun onCloseClick(dialog: BaseNiceDialog, v: View?) {
        dialog.dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Unlike the other listeners, this one takes non-null holder and dialog. The cast throws if
     * tv_name is not a TextView.
     */
    override fun convertView(holder: NiceViewHolder, dialog: BaseNiceDialog) {
        // Falls back to the default hint when no message is given
        (holder.getView<View>(R.id.tv_name) as TextView).text = if (StringUtils.isEmpty(name)) "使用优惠券前，请确保会员资料（姓、名、性别和生日）信息完整！" else name
        // Each handler receives the clicked view, which is passed on for analytics tracking.
        holder.setOnClickListener(R.id.tv_start){ v: View->
            onStartClick(dialog, activity, v)
        }

        holder.setOnClickListener(R.id.iv_close){ v: View->
            onCloseClick(dialog, v)
        }
    }
}
