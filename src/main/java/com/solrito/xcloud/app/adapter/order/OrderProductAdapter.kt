/*
 * Binds one product row per position from the products list: refund link, price text, optional
 * price image, quantity, name and picture. The refund link shows only when refundFlag is true. A
 * tap on it reports the order number and item number to the RefundClickListener given by the
 * owner.
 */
package com.solrito.xcloud.app.adapter.order

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.alibaba.android.vlayout.LayoutHelper
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.solrito.commons.bean.order.OrderDetailsBean
import com.solrito.commons.bean.order.OrderProduct
import com.solrito.commons.commonutils.StringUtils
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.weight.view.GlideRoundTransform
import com.solrito.xcloud.app.weight.view.ImageLoader
import ui.layout.ItemHolder
import ui.layout.LayoutAdapter

class OrderProductAdapter(
    private val products: List<OrderProduct?>?,
    private val context: Context,
    layoutHelper: LayoutHelper,
    layoutId: Int,
    count: Int,
    margin: Int,
    private val orderDetails: OrderDetailsBean?,
    private var refundListener: RefundClickListener?
) : LayoutAdapter(context, layoutHelper, layoutId, count, margin) {

    /**
     * Both arguments may be null, because they come from nullable bean fields.
     */
    interface RefundClickListener {
        fun onRefundRequested(orderNo: String?, orderItemNo: String?)
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        // A null list or null element leaves product null, and every field read below then yields
        // null.
        val product = products?.get(position)
        val refundFlag = product?.refundFlag
        val tvRefunded = holder.getView<TextView>(R.id.tv_order_refund_details)
        holder.getView<RelativeLayout>(R.id.rl_order_item).setBackgroundResource(R.color.white)

        // A null refundFlag counts as false. The click listener is attached either way, but a GONE
        // view takes no taps.
        tvRefunded.visibility = if (refundFlag == true) View.VISIBLE else View.GONE
        tvRefunded.setOnClickListener {
            // refundListener is read at tap time, so while it is null a tap does nothing.
            refundListener?.onRefundRequested(
                orderDetails?.orderNo,
                product?.orderItemNo
            )
        }

        val ivPicture = holder.getView<ImageView>(R.id.iv_picture)
        val tvRefund = holder.getView<TextView>(R.id.tv_order_refund_money)
        val ivPriceImg = holder.getView<ImageView>(R.id.image_view)

        tvRefund.text = product?.priceStr

        if (StringUtils.isEmpty(product?.pricePicUrl)) {
            ivPriceImg.visibility = View.GONE
        } else {
            ivPriceImg.visibility = View.VISIBLE
            ImageLoader.getInstance().loadImageWithOverride(
                context, product?.pricePicUrl, ivPriceImg,
                R.drawable.default_new,
                context.resources.getDimensionPixelOffset(R.dimen.dp23),
                context.resources.getDimensionPixelOffset(R.dimen.dp23)
            )
        }

        // The quantity gets a multiplication sign in front, so productNum 3 shows as "×3".
        holder.setText2(R.id.tv_order_refund_num, "×" + product?.productNum)
            .setText2(R.id.tv_order_name, product?.productName)
            .setText2(R.id.tv_order_refund_details, "退款详情")

        // The picture is first fitted inside the view, then given rounded corners by
        // GlideRoundTransform with 4, in that order. R.drawable.default_new is passed as the
        // fallback resource.
        ImageLoader.getInstance().loadImageWithTransform(
            context, product?.productPicUrl, ivPicture,
            MultiTransformation<Bitmap>(
                FitCenter(),
                GlideRoundTransform(context, 4)
            ), R.drawable.default_new
        )
    }

}
