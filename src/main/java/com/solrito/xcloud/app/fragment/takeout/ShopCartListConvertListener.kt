/*
 * Shows a dialog listing sold-out products from a cart-list response. Like the order-preview
 * dialog, it wires a guarded close icon and a horizontal image list from the first error prompt,
 * and hides the cancel button with its divider. It also sets the title from that prompt and shows
 * a fixed notice that the listed items were removed. Here confirm only dismisses and does not
 * refresh the cart.
 */
package com.solrito.xcloud.app.fragment.takeout

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solrito.commons.bean.takeout.ShopCartListBean
import com.solrito.commons.nice_dialog.BaseNiceDialog
import com.solrito.commons.nice_dialog.NiceViewHolder
import com.solrito.commons.nice_dialog.ViewConvertListener
import com.solrito.commons.utils.ClickGuard
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.adapter.takeout.BannerImageAdapter

class ShopCartListConvertListener(
    private val bean: ShopCartListBean,
    private val fragment: ShoppingCartFragment
) : ViewConvertListener() {
    override fun convertView(holder: NiceViewHolder?, dialog: BaseNiceDialog?) {
        holder?.getView<ImageView>(R.id.iv_close)
            ?.setOnClickListener(ShopCartCloseListener(dialog))

        val adapter = BannerImageAdapter()
        holder?.getView<RecyclerView>(R.id.rv_product)?.apply {
            layoutManager =
                LinearLayoutManager(fragment.requireContext(), LinearLayoutManager.HORIZONTAL, false)
            this.adapter = adapter
        }

        val images = ArrayList<String?>()
        // Images come from the first prompt only, the same prompt that supplies the title below.
        bean.errorPromptInfoList?.get(0)?.errorProductList?.forEach {
            images.add(it?.mainImg)
        }
        adapter.setList(images)

        holder?.getView<View>(R.id.view_ver)?.visibility = View.GONE
        holder?.getView<View>(R.id.tv_cancel)?.visibility = View.GONE
        // With a null prompt list this passes null, which TextView shows as empty text.
        holder?.getView<TextView>(R.id.tv_title)?.setText(bean.errorPromptInfoList?.get(0)?.errorPrompt)
        holder?.getView<TextView>(R.id.tv_content)?.setText("以下商品售罄，自动为您剔除")

        // Unlike the order-preview dialog, confirm only closes the dialog.
        holder?.getView<TextView>(R.id.tv_sure)?.setOnClickListener {
            dialog?.dismiss()
        }
    }

    /**
     * Holds only the dialog, so the close handler keeps no reference to the fragment.
     */
    private class ShopCartCloseListener(private val dialog: BaseNiceDialog?) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            if (ClickGuard.isFastClick()) return
            dialog?.dismiss()
        }
    }
}
