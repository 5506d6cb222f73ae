/*
 * Binds the address block of an order detail page. It shows the consignee, phone field and full
 * address, or a prompt when the order has no address. It also configures one action text view from
 * the order's statusCd and needAuthFlag. For statuses 6 and 8, a tap either runs the host's
 * callback (when needAuthFlag is 1) or logs the operation and opens the address screen. Status 9
 * only shows a toast. The callback is installed through setClickAction.
 */
package com.solrito.xcloud.app.adapter.order

import android.content.Context
import android.view.View
import android.widget.TextView
import com.alibaba.android.vlayout.LayoutHelper
import com.solrito.commons.bean.order.OrderDetailsBean
import com.solrito.commons.commonutils.OrderToastHelper
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.utils.ActivityNavigator
import ui.layout.ItemHolder
import ui.layout.LayoutAdapter

class OrderAddressDelegate(
    private val orderDetails: OrderDetailsBean?,
    private val ctx: Context,
    layoutHelper: LayoutHelper,
    pos: Int,
    width: Int,
    height: Int
) :
    LayoutAdapter(ctx, layoutHelper, pos, width, height) {
    /**
     * Defaults to a no-op, so taps on the pending-verification label do nothing until
     * setClickAction is called. The listener reads this field at tap time, so a later
     * setClickAction also applies to views that are already bound.
     */
    private var clickAction: () -> Unit = {}

    override fun onBindViewHolder(viewHolder: ItemHolder, position: Int) {
        val tvSetAddress = viewHolder.getView<TextView>(R.id.tv_setAdderess)
        // When the details are null nothing is bound, and the views keep whatever the layout or a
        // previous bind left in them.
        if (orderDetails == null) return
        // With no address, needAuthFlag 1 selects the verification prompt and any other value
        // selects the add-address prompt.
        if (orderDetails.addr == null) {
            if (orderDetails.needAuthFlag == 1) {
                viewHolder.setText2(R.id.tv_address_name, "")
                viewHolder.setText2(R.id.tv_address_phone, "您还没有进行实名认证～")
                viewHolder.setText2(R.id.tv_address, "赶快去实名认证吧")
            } else {
                viewHolder.setText2(R.id.tv_address_name, "")
                viewHolder.setText2(R.id.tv_address_phone, "您还没有添加收货地址～")
                viewHolder.setText2(R.id.tv_address, "赶快添加您的地址吧")

            }
            // The name view is hidden here and made visible again in the else branch, because
            // holders can be reused across binds.
            viewHolder.getView<TextView>(R.id.tv_address_name).visibility = View.GONE
        } else {
            viewHolder.getView<TextView>(R.id.tv_address_name).visibility = View.VISIBLE
            viewHolder.setText2(R.id.tv_address_name, orderDetails.addr?.consignee)
                .setText2(R.id.tv_address_phone, orderDetails.addr?.addressCode)
                .setText2(R.id.tv_address, orderDetails.addr?.area + orderDetails.addr?.detailAddr)
        }
        // Statuses 1, 2, 3 and 7 hide the action. A status not listed in this when leaves the
        // action view's text, visibility and listener unchanged.
        when (orderDetails.statusCd) {
            1,
            2,
            3,
            7 -> {
                tvSetAddress.visibility = View.GONE
            }

            // Status 6 and status 8 differ only in label text. Both log the update-address
            // operation and then open the address screen with the order number, "1" and -1.
            6 -> {
                if (orderDetails.needAuthFlag == 1) {
                    tvSetAddress.text = "待实名"
                    tvSetAddress.visibility = View.VISIBLE
                    tvSetAddress.setOnClickListener { this.clickAction.invoke() }
                } else  {
                    tvSetAddress.text = "修改地址"
                    tvSetAddress.visibility = View.VISIBLE
                    tvSetAddress.setOnClickListener {
                        SensorsTracker.trackOrderOperation(
                            ctx.getString(R.string.order_point_detail_pageform),
                            orderDetails.statusName,
                            orderDetails.iconName,
                            orderDetails.orderNo,
                            ctx.getString(R.string.order_operateType_updateAddress)
                        )
                        ActivityNavigator.openMineAddress(ctx, orderDetails.orderNo, "1", -1)
                    }
                }
            }

            8 -> {
                if (orderDetails.needAuthFlag == 1) {
                    tvSetAddress.text = "待实名"
                    tvSetAddress.visibility = View.VISIBLE
                    tvSetAddress.setOnClickListener { this.clickAction.invoke() }
                } else {
                    tvSetAddress.text = "选择地址"
                    tvSetAddress.visibility = View.VISIBLE
                    tvSetAddress.setOnClickListener {
                        SensorsTracker.trackOrderOperation(
                            ctx.getString(R.string.order_point_detail_pageform),
                            orderDetails.statusName,
                            orderDetails.iconName,
                            orderDetails.orderNo,
                            ctx.getString(R.string.order_operateType_updateAddress)
                        )
                        ActivityNavigator.openMineAddress(ctx, orderDetails.orderNo, "1", -1)
                    }
                }
            }

            // Status 9 ignores needAuthFlag and never navigates. The toast shows outStoreTips when
            // it is non-empty, and otherwise the fixed fallback text.
            9 -> {
                tvSetAddress.text = "修改地址"
                tvSetAddress.visibility = View.VISIBLE
                tvSetAddress.setOnClickListener {
                    OrderToastHelper.showOrderToast(
                        if (StringUtils.isEmpty(orderDetails.outStoreTips)) "您的订单已出库，无法修改地址" else orderDetails.outStoreTips,
                        "order_address"
                    )
                }
            }
        }
    }


    /**
     * Stores the action that runs when a pending-verification label is tapped in status 6 or 8.
     */
    fun setClickAction(block: () -> Unit) {
        this.clickAction = block
    }


}
