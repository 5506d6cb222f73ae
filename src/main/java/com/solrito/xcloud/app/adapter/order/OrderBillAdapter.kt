/*
 * Binds the order summary block of an order detail page from one OrderDetailsBean. It covers
 * freight, invoice entry, total price, price image, order number and a nested label list. The
 * freight row shows only for the three listed type codes with a positive amount. The invoice row
 * opens the bill page or shows an overdue toast. Labels go to an OrderLabelAdapter in the nested
 * RecyclerView.
 */
package com.solrito.xcloud.app.adapter.order

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.LayoutHelper
import com.blankj.utilcode.util.SpanUtils
import com.solrito.commons.bean.order.OrderDetailsBean
import com.solrito.commons.commonutils.OrderToastHelper
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.utils.ClickFilter
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.utils.ActivityNavigator
import com.solrito.xcloud.app.weight.view.ImageLoader
import ui.layout.ItemHolder
import ui.layout.LayoutAdapter

class OrderBillAdapter(
    private val orderDetails: OrderDetailsBean?,
    private val context: Context,
    layoutHelper: LayoutHelper,
    layoutId: Int,
    count: Int,
    margin: Int
) : LayoutAdapter(context, layoutHelper, layoutId, count, margin) {


    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val llT = holder.getView<LinearLayout>(R.id.ll_bill)
        val fl = holder.getView<FrameLayout>(R.id.fl_bill_go)
        val rlFreightAmount = holder.getView<RelativeLayout>(R.id.rl_freightAmount)
        val tvFreightAmount = holder.getView<TextView>(R.id.tv_freightAmount)

        // Views are looked up before this check, but none is changed when the bean is null.
        orderDetails ?: return

        when (orderDetails.typeCd) {
            "200105", "200101",
            "100107" ->
                if ((orderDetails.freightAmount ?: 0.0) > 0) {
                    rlFreightAmount.visibility = View.VISIBLE
                    val ssb = SpanUtils.with(tvFreightAmount)
                        .append("¥ ")
                    ssb
                        .append("" + orderDetails.freightAmount)
                        .setFontSize(16, true)
                        .create()
                } else {
                    rlFreightAmount.visibility = View.GONE
                }
            else -> rlFreightAmount.visibility = View.GONE
        }
        if (orderDetails.showBill) {
            llT.visibility = View.VISIBLE
            // The listener reads billOverdue, billOverdueMsg and billUrl at tap time from the bean
            // captured here.
            fl.setOnClickListener {
                // Whenever ClickFilter.isQuickClick() is true the tap returns early, so it neither
                // toasts nor navigates.
                if (ClickFilter.isQuickClick()) {
                    return@setOnClickListener
                }
                if (orderDetails.billOverdue) {
                    // An empty billOverdueMsg falls back to a fixed message. The toast is tagged
                    // "order_bill".
                    OrderToastHelper.showOrderToast(
                        if (TextUtils.isEmpty(orderDetails.billOverdueMsg))
                            "已超过最大开票时间" else orderDetails.billOverdueMsg, "order_bill")
                } else {
                    ActivityNavigator.openWebPage(context, "", orderDetails.billUrl)
                }
            }
        } else {
            llT.visibility = View.GONE
        }

        val tvText = holder.getView<TextView>(R.id.tv_text)
        val llPrice = holder.getView<LinearLayout>(R.id.ll_price)
        // Both are set visible first, so a reused holder does not keep them hidden. tvText is then
        // hidden again when there is no total price string.
        tvText.visibility = View.VISIBLE
        llPrice.visibility = View.VISIBLE
        val tvMoney = holder.getView<TextView>(R.id.tv_money)
        val ivPriceImg = holder.getView<ImageView>(R.id.image_view)

        if (StringUtils.isEmpty(orderDetails.totalPriceStr)) {
            tvText.visibility = View.GONE
        } else {
            tvText.visibility = View.VISIBLE
            tvMoney.text = orderDetails.totalPriceStr
        }

        if (StringUtils.isEmpty(orderDetails.pricePicUrl)) {
            ivPriceImg.visibility = View.GONE
        } else {
            ivPriceImg.visibility = View.VISIBLE
            // The image is requested at the dp23 dimension for both width and height, with
            // R.drawable.default_new passed as the fallback resource.
            ImageLoader.getInstance().loadImageWithOverride(
                context, orderDetails.pricePicUrl, ivPriceImg,
                R.drawable.default_new,
                context.resources.getDimensionPixelOffset(R.dimen.dp23),
                context.resources.getDimensionPixelOffset(R.dimen.dp23)
            )
        }

        holder.setText2(R.id.tv_num, orderDetails.orderNum)

        // Each bind builds a new OrderLabelAdapter over a copy of labelInfos, so later changes to
        // the bean's list do not reach it.
        if (orderDetails.labelInfos.size > 0) {
            val orderLabelAdapter = OrderLabelAdapter(orderDetails.labelInfos.toMutableList())
            val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
            recyclerView.adapter = orderLabelAdapter
        }
    }

}
