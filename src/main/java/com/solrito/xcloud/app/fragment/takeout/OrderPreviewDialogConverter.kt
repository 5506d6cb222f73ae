/*
 * Fills an order-preview dialog's views from a preview response captured at construction, and uses
 * the owning fragment for the layout context and the follow-up cart refresh. convertView receives
 * a holder and dialog that may be null, and each view lookup is null-safe, so a missing view is
 * skipped instead of failing. Images flow from the response's first error prompt into a fresh
 * BannerImageAdapter. That adapter is attached to the list before its data is set.
 */
package com.solrito.xcloud.app.fragment.takeout

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.ApiResponse
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.solrito.commons.nice_dialog.BaseNiceDialog
import com.solrito.commons.nice_dialog.ViewConvertListener
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.adapter.takeout.BannerImageAdapter

/**
 * Order-preview dialog converter for [TakeoutBreakfastMenuFragment].
 *
 * Wires the close button, shows the main images of the first error prompt's products
 * in a horizontal strip, hides the cancel button and its divider, and makes the confirm
 * button dismiss the dialog and call [TakeoutBreakfastMenuFragment.requestCartRefresh].
 */
internal class OrderPreviewDialogConverter(
    private val response: ApiResponse<com.solrito.commons.bean.takeout.OrderPreviewBean>,
    private val fragment: TakeoutBreakfastMenuFragment,
) : ViewConvertListener() {

    override fun convertView(holder: com.solrito.commons.nice_dialog.NiceViewHolder?, dialog: BaseNiceDialog?) {
        holder?.getView<ImageView>(R.id.iv_close)?.apply {
            setOnClickListener(DismissClickListener(dialog))
        }
        val recyclerView: RecyclerView? = holder?.getView(R.id.rv_product)
        val adapter = BannerImageAdapter()
        recyclerView?.apply {
           setLayoutManager(LinearLayoutManager(fragment.requireContext(), LinearLayoutManager.HORIZONTAL, false))
            setAdapter(adapter)
        }
        val listMainImg = mutableListOf<String?>()
        // Only the first prompt is read; a null prompt list leaves errorProductList null, so the
        // strip gets an empty list.
        val errorPrompt = response.data.errorPromptInfoList?.get(0)
        val errorProductList = errorPrompt?.errorProductList
        if (errorProductList!=null) {
            for (errorProduct in errorProductList) {
                // Null products and null image URLs stay as null entries, so each product keeps
                // one position in the strip.
                listMainImg.add(errorProduct?.mainImg)
            }
        }
        adapter.setNewData(listMainImg)
        holder?.getView<View>(R.id.view_ver)?.visibility = View.GONE
        holder?.getView<View>(R.id.tv_cancel)?.visibility = View.GONE
        holder?.getView<TextView>(R.id.tv_sure)?.apply {
            setOnClickListener { view ->
                dialog?.dismiss();
                fragment.requestCartRefresh();
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }
}
