/*
 * Fills a notice dialog with one horizontal row of product images, one slot per SubError, and
 * leaves a single confirm button that closes it.
 */
package com.solrito.xcloud.app.dialog.takeout

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.solrito.commons.bean.takeout.SubError
import com.solrito.commons.nice_dialog.BaseNiceDialog
import com.solrito.commons.nice_dialog.NiceViewHolder
import com.solrito.commons.nice_dialog.ViewConvertListener
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.adapter.takeout.BannerImageAdapter

class AddCartConvertListener(
    private val subErrors: MutableList<com.solrito.commons.bean.takeout.SubError?>
) : ViewConvertListener() {
    override fun convertView(holder: NiceViewHolder?, dialog: BaseNiceDialog?) {
        // The close listener is attached before the icon is made INVISIBLE further down, which
        // keeps its layout space but shows nothing.
        holder?.getView<ImageView>(R.id.iv_close)?.setOnClickListener(CloseClickListener(dialog))
        val rvProduct: RecyclerView? = holder?.getView<RecyclerView>(R.id.rv_product)

        val bannerImageAdapter = BannerImageAdapter()
        // Without a rv_product view the adapter still gets its list below but is never attached,
        // so no images show.
        if (rvProduct != null) {
            rvProduct.layoutManager = LinearLayoutManager(rvProduct.context, RecyclerView.HORIZONTAL, false)
            rvProduct.adapter = bannerImageAdapter
        }
        val imageList = mutableListOf<String?>()
        // Null entries add a null image rather than being skipped, so the row keeps one slot per
        // entry, for example three errors give three slots.
        for (subError in subErrors) {
            imageList.add(subError?.productImg)
        }
        bannerImageAdapter.setList(imageList)
        holder?.getView<ImageView>(R.id.iv_close)?.visibility = View.INVISIBLE
        // Hiding view_ver and tv_cancel leaves tv_sure as the only button.
        holder?.getView<View>(R.id.view_ver)?.visibility = View.GONE
        holder?.getView<View>(R.id.tv_cancel)?.visibility = View.GONE
        // The message says the items were added to the cart and can be ordered there once in
        // stock.
        holder?.setText(R.id.tv_content, "已加购，有货后可在购物车下单")
        // This dismiss has no ClickGuard check, unlike CloseClickListener, so repeat taps each
        // call dismiss.
        holder?.getView<TextView>(R.id.tv_sure)?.setOnClickListener {
            dialog?.dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
