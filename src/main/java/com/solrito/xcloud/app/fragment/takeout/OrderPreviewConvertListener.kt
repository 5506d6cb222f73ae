/*
 * Configures a dialog for an order-preview response that lists problem products. It wires the
 * close icon through a fast-click guard and shows the first prompt's product images in a
 * horizontal list. It also hides the cancel button and its divider, leaving confirm as the only
 * action, which dismisses the dialog and refreshes the cart.
 */
package com.solrito.xcloud.app.fragment.takeout

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solrito.commons.bean.takeout.OrderPreviewBean
import com.solrito.commons.nice_dialog.BaseNiceDialog
import com.solrito.commons.nice_dialog.NiceViewHolder
import com.solrito.commons.nice_dialog.ViewConvertListener
import com.solrito.commons.utils.ClickGuard
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.adapter.takeout.BannerImageAdapter
import api.ApiResponse

class OrderPreviewConvertListener(
    private val response: ApiResponse<OrderPreviewBean>,
    private val fragment: ShoppingCartFragment
) : ViewConvertListener() {
    override fun convertView(holder: NiceViewHolder?, dialog: BaseNiceDialog?) {
        // Every view lookup is null-safe, so a null holder or missing view leaves that part unset
        // instead of failing.
        holder?.getView<ImageView>(R.id.iv_close)
            ?.setOnClickListener(OrderPreviewCloseListener(dialog))

        val adapter = BannerImageAdapter()
        holder?.getView<RecyclerView>(R.id.rv_product)?.apply {
            // requireContext throws if the fragment is detached when the dialog view is built.
            layoutManager =
                LinearLayoutManager(fragment.requireContext(), LinearLayoutManager.HORIZONTAL, false)
            this.adapter = adapter
        }

        val images = ArrayList<String?>()
        // Only the first prompt's products are used; a null product list adds nothing, while a
        // null product adds a null image entry.
        response.data.errorPromptInfoList?.get(0)?.errorProductList?.forEach {
            images.add(it?.mainImg)
        }
        adapter.setList(images)

        holder?.getView<View>(R.id.view_ver)?.visibility = View.GONE
        holder?.getView<View>(R.id.tv_cancel)?.visibility = View.GONE

        holder?.getView<TextView>(R.id.tv_sure)?.setOnClickListener {
            dialog?.dismiss()
            // Dismisses first, then reloads the cart so it reflects the changes the preview
            // reported.
            fragment.refreshCart(true, null)
        }
    }

    private class OrderPreviewCloseListener(private val dialog: BaseNiceDialog?) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            // Clicks the guard reports as too fast are ignored, and the dialog stays open.
            if (ClickGuard.isFastClick()) return
            dialog?.dismiss()
        }
    }
}
