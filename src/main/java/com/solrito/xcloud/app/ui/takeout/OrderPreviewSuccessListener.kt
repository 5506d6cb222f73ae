/*
 * Fills in the success dialog shown after an order preview. It lists the main images of the
 * products in the first error-prompt entry in a horizontal strip, hides the close and cancel
 * controls, and leaves confirm as the only way out. Confirming broadcasts "order_submit_success",
 * closes the dialog and finishes the AssureOrderActivity.
 */
package com.solrito.xcloud.app.ui.takeout

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.solrito.commons.base.eventBus.EventBusUtils
import com.solrito.commons.base.eventBus.EventMessage
import com.solrito.commons.bean.takeout.OrderPreviewBean
import com.solrito.commons.nice_dialog.BaseNiceDialog
import com.solrito.commons.nice_dialog.NiceViewHolder
import com.solrito.commons.nice_dialog.ViewConvertListener
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.adapter.takeout.BannerImageAdapter

class OrderPreviewSuccessListener internal constructor(
    private val bean: OrderPreviewBean,
    private val activity: AssureOrderActivity
) : ViewConvertListener() {

    @SensorsDataInstrumented
    private fun dismissAndFinish(
        dialog: BaseNiceDialog?,
        activity: AssureOrderActivity,
        v: View?
    ) {
        // The event is posted before the dialog is dismissed and the activity finished, so
        // subscribers hear it while this screen still exists.
        EventBusUtils.post(EventMessage("order_submit_success", ""))
        dialog?.dismiss()
        activity.finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun convertView(holder: NiceViewHolder?, dialog: BaseNiceDialog?) {
        // Every holder lookup is null-safe, so a layout without one of these views just skips that
        // step.
        val rvProducts: RecyclerView? = holder?.getView(R.id.rv_product)
        val bannerImageAdapter: BannerImageAdapter = BannerImageAdapter()
        rvProducts?.apply {
            this.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            this.adapter = bannerImageAdapter
        }
        val listOf = mutableListOf<String?>()
        // Only the first error-prompt entry is used. For example, two products with images a and b
        // give [a, b]. A missing or empty list leaves the strip empty, and a product without an
        // image adds a null entry.
        val errorProductList = bean.errorPromptInfoList?.firstOrNull()?.errorProductList
        errorProductList?.forEach {
            listOf.add(it?.mainImg)
        }
        bannerImageAdapter.setList(listOf)

        // INVISIBLE keeps the close icon's space in the layout, while GONE removes the divider and
        // cancel button entirely.
        holder?.getView<ImageView>(R.id.iv_close)?.visibility = View.INVISIBLE
        holder?.getView<View>(R.id.view_ver)?.visibility = View.GONE
        holder?.getView<View>(R.id.tv_cancel)?.visibility = View.GONE


        // This listener is the dialog's only exit path, because the close and cancel controls are
        // hidden.
        holder?.getView<TextView>(R.id.tv_sure)?.setOnClickListener { v ->
            dismissAndFinish(dialog, activity, v)
        }
    }
}
