/*
 * Shows one delivery address per row for a take-out address picker, built on BaseQuickAdapter's
 * convert callback. Each bind sets text and visibility both ways for every state, so a reused row
 * never keeps the layout of the item it showed before. The row shows one of three states: out of
 * range, needs an address upgrade, or normal. The out-of-range state wins when both flags are set.
 * Callers choose the highlighted row by setting selectedId and then refreshing the adapter.
 */
package com.solrito.xcloud.app.adapter.address

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.commons.bean.order.OrderAddressBeanInner
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.weight.view.ImageLoader

class AddressAdapter2(mList: MutableList<OrderAddressBeanInner>, val storeMode: Int?) : BaseQuickAdapter<OrderAddressBeanInner, BaseViewHolder>(R.layout.item_take_out_address, mList) {
    /**
     * The row whose id, as a string, equals this value shows the edit icon. Changing it has no
     * effect on rows already shown until the adapter is refreshed.
     */
    var selectedId = ""

    override fun convert(holder: BaseViewHolder, item: OrderAddressBeanInner) {
        // the change-store row is hidden only in mode 3
        if (storeMode == null || 3 != storeMode) {
            holder.setVisible(R.id.ll_changestore, true)
        } else {
            holder.setGone(R.id.ll_changestore, true)
        }

        // The name and code are joined with three spaces. When beyondContent is null, a fixed
        // out-of-range text is used instead.
        holder.setText(R.id.tv_name_phone, item.consignee+"   "+item.addressCode)
                .setText(R.id.tv_address, item.newDetailAddr.toString())
                .setText(R.id.tv_content, item.beyondContent ?: "超出配送范围")
                .setText(R.id.tv_addrText, item.addrText)
                .setText(R.id.tv_changeStore, item.changeStoreText)

        val tvDefault = holder.getView<TextView>(R.id.tv_default)
        val ivTakeout = holder.getView<ImageView>(R.id.iv_takeout)
        val clContent: ConstraintLayout = holder.getView(R.id.cl_content)

        // With no URL, the image view is cleared so it does not keep whatever it showed before.
        if (!TextUtils.isEmpty(item.takeOutUrl)) {
            ImageLoader.getInstance().loadImage(context, item.takeOutUrl, ivTakeout)
        } else {
            ivTakeout.setImageDrawable(null)
        }
        // isBeyond is checked before upgradeAddr, so an item with both flags shows the
        // out-of-range tip and hides the upgrade button.
        if ("1" == item.isBeyond) {// 超出配送范围
            holder.getView<TextView>(R.id.tv_address).setTextColor(context.resources.getColor(R.color.color99))
            holder.getView<LinearLayout>(R.id.ll_store).visibility = View.GONE
            holder.setVisible(R.id.ll_bottom, true)
                    .setGone(R.id.tv_update_addr,true)
                    .setText(R.id.tv_error_tips,"地址超出配送范围，请选择其他地址")

        } else if (item.upgradeAddr == true) {// 升级地址
            holder.getView<TextView>(R.id.tv_address).setTextColor(context.resources.getColor(R.color.color99))
            holder.getView<LinearLayout>(R.id.ll_store).visibility = View.GONE
            holder.setVisible(R.id.ll_bottom, true)
                    .setVisible(R.id.tv_update_addr, true)
                    .setText(R.id.tv_error_tips,"地址信息不准确，请及时升级地址")
        } else {
            holder.getView<TextView>(R.id.tv_address).setTextColor(context.resources.getColor(R.color.color33))
            holder.getView<LinearLayout>(R.id.ll_store).visibility = View.VISIBLE
            holder.setGone(R.id.ll_bottom, true)

        }

        if (item.beDefault == 1) {
            tvDefault.visibility = View.VISIBLE
        } else {
            tvDefault.visibility = View.GONE
        }

        // The item id is turned into a string before it is compared with selectedId.
        if (selectedId == (item.id.toString())) {
            holder.getView<ImageView>(R.id.iv_edit).visibility = View.VISIBLE
        } else {
            holder.getView<ImageView>(R.id.iv_edit).visibility = View.GONE
        }
        clContent.setOnClickListener {
            // The position is looked up when the click happens, not when the row is bound. This
            // keeps it right if the list has changed since binding.
            setOnItemClick(it, getItemPosition(item))
        }
    }
}
