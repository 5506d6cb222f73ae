/*
 * Handles the address button of the return dialog. It copies the name and ID card inputs into the
 * detail activity's pendingExtra and pendingRemark and requires both to be non-blank. It also
 * requires the ID card value to pass RegexUtils.isRegexMatch. Only then does it open the address
 * screen for the order number with "1" and -1.
 */
package com.solrito.xcloud.app.ui.order

import android.view.View
import android.widget.EditText
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.solrito.commons.commonutils.RegexUtils
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.commonutils.ToastUtils2
import com.solrito.commons.utils.ClickGuard
import com.solrito.xcloud.app.utils.ActivityNavigator

class RefundSubmitListener(
        private val activity: OrderRefundDetailActivity,
        private val etName: EditText,
        private val etIdCard: EditText
) : View.OnClickListener {
    override fun onClick(v: View?) {

        // Fast repeat taps are tracked and dropped before any field is read.
        if (ClickGuard.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }
        // The values are stored before validation, so the activity keeps them even when a check
        // below fails.
        activity.pendingExtra = etName.text.toString()
        activity.pendingRemark = etIdCard.text.toString()

        if (StringUtils.isBlank(activity.pendingExtra) || StringUtils.isBlank(activity.pendingRemark)) {
            ToastUtils2.showToast("请先输入姓名或身份证号");
        } else if (!RegexUtils.isRegexMatch(activity.pendingRemark)) {
            ToastUtils2.showToast("请输入正确的身份证号")
        } else {
            ActivityNavigator.openMineAddress(
                    activity,
                    activity.orderDetail?.orderNo,
                    "1",
                    -1)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
