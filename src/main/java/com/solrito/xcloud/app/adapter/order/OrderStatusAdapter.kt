/*
 * Binds the order status header. It maps statusCd to a fixed label, shows the server's statusDesc
 * below it and loads statusPicUrl with rounded corners. Every position binds the same
 * orderDetails, so each row in the section looks the same.
 */
package com.solrito.xcloud.app.adapter.order

import android.content.Context
import android.widget.ImageView
import com.alibaba.android.vlayout.LayoutHelper
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.solrito.commons.bean.order.OrderDetailsBean
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.weight.view.GlideRoundTransform
import com.solrito.xcloud.app.weight.view.ImageLoader
import ui.layout.ItemHolder
import ui.layout.LayoutAdapter

/****
 * 订单状态adapter
 */
class OrderStatusAdapter(
    private val orderDetails: OrderDetailsBean?,
    private val context: Context,
    layoutHelper: LayoutHelper,
    layoutId: Int,
    count: Int, viewTypeItem: Int
) : LayoutAdapter(context, layoutHelper, layoutId, count, viewTypeItem) {

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val statusCd = orderDetails?.statusCd
        var status: String? = ""
        // A null statusCd, or any code outside 1 to 5, leaves the label as an empty string.
        when (statusCd) {
            1 -> status = "待支付"
            2 -> status = "交易完成"
            3 -> status = "退款完成"
            4 -> status = "已取消"
            5 -> status = "退款中"
            else -> {}
        }

        holder.setText2(R.id.tv_order_refund_type, status)
            .setText2(R.id.tv_order_refund_type_text, orderDetails?.statusDesc)
        val image = holder.getView<ImageView>(R.id.iv_picture)
        // The picture is fitted, then rounded with GlideRoundTransform using the value 4. A failed
        // load shows default_new.
        ImageLoader.getInstance().loadImageWithTransform(
            context, orderDetails?.statusPicUrl,
            image, MultiTransformation(FitCenter(), GlideRoundTransform(context, 4)), R.drawable.default_new
        )
    }
}
