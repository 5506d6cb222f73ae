/*
 * Fills in the return dialog's views. It shows the picture and name of the first product in the
 * activity's orderDetail. The close icon clears pendingRemark and pendingExtra before dismissing.
 * The address button gets a RefundSubmitListener built with the two input fields.
 */
package com.solrito.xcloud.app.ui.order

import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.solrito.commons.getAppContext
import com.solrito.commons.nice_dialog.BaseNiceDialog
import com.solrito.commons.nice_dialog.NiceViewHolder
import com.solrito.commons.nice_dialog.ViewConvertListener
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.weight.view.ImageLoader

class ReturnOrderDialogConvertListener(private val activity: OrderRefundDetailActivity) : ViewConvertListener() {
    override fun convertView(holder: NiceViewHolder, dialog: BaseNiceDialog) {
        val ivPrizePic = holder.getView<ImageView>(R.id.iv_prize_pic)
        val tvPrizeName = holder.getView<TextView>(R.id.tv_prize_name)
        // Only the product at index 0 is shown; a null orderDetail or product list passes a null
        // URL, and the name line below leaves the text empty.
        ImageLoader.getInstance().loadImage(getAppContext(), activity.orderDetail?.orderProductList?.get(0)?.productPicUrl, ivPrizePic)
        tvPrizeName.text = activity.orderDetail?.orderProductList?.get(0)?.productName
        val etName = holder.getView<EditText>(R.id.et_name)
        val etIdCard = holder.getView<EditText>(R.id.et_id_card)

        val tvSelectAddr = holder.getView<TextView>(R.id.tv_select_addr)
        holder.getView<ImageView>(R.id.iv_close).setOnClickListener { v->
            activity.pendingRemark = ""
            activity.pendingExtra = ""
            dialog.dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        // The listener reads the field text at click time, not at the moment the dialog is built.
        tvSelectAddr.setOnClickListener(
                RefundSubmitListener(activity, etName, etIdCard)
        )

    }
}
