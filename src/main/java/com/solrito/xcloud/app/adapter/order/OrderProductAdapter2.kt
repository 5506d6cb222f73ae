/*
 * Binds one product row per position in a vlayout section. Each row shows the name, quantity,
 * current price, a struck-through original price and a rounded picture, plus a refund-details link
 * for refunded items. Tapping the link sends the order number given at construction and the item's
 * orderItemNo to the listener. The bottom divider is hidden on the row whose layout position
 * equals the list size minus one.
 */
package com.solrito.xcloud.app.adapter.order

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.vlayout.LayoutHelper
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.solrito.commons.bean.order.OrderProduct
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.utils.PriceTextStyler
import com.solrito.xcloud.app.weight.view.GlideRoundTransform
import com.solrito.xcloud.app.weight.view.ImageLoader
import ui.layout.ItemHolder
import ui.layout.LayoutAdapter

/***
 * 一个订单单个商品条目
 */
class OrderProductAdapter2(
    private val products: List<OrderProduct>?,
    private val context: Context,
    layoutHelper: LayoutHelper,
    layoutId: Int,
    count: Int,
    viewTypeItem: Int,
    orderNo: String?,
    refundClickListener: OnRefundClickListener?
) : LayoutAdapter(context, layoutHelper, layoutId, count, viewTypeItem) {
    private val orderNo: String?
    private var listener: OnRefundClickListener? = null

    init {
        this.orderNo = orderNo
        listener = refundClickListener
    }

    /**
     * The position indexes straight into products. When products is null, every field is bound
     * from null values.
     */
    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val orderProduct = products?.get(position)
        val refundFlag = orderProduct?.refundFlag
        val tvMoney = holder.getView<TextView>(R.id.tv_order_refund_money)
        val originMoney = holder.getView<TextView>(R.id.tv_order_refund_money_original)
        val refundDetails = holder.getView<TextView>(R.id.tv_order_refund_details)

        // A refundFlag of false or null hides the link. The click listener is still set either
        // way.
        refundDetails.visibility = if (refundFlag == true) View.VISIBLE else View.GONE
        refundDetails.setOnClickListener(View.OnClickListener { v: View? ->
            listener?.onRefundClick(orderNo, orderProduct?.orderItemNo)
        })
        PriceTextStyler.setAmountTextWithSizes(
            orderProduct?.productPrice,
            tvMoney, true,
            tvMoney.context.resources.getDimensionPixelOffset(R.dimen.dp14),
            tvMoney.context.resources.getDimensionPixelOffset(R.dimen.dp16)
        )

        // String concatenation turns a null quantity or original price into the text "null", for
        // example "×null".
        holder.setText2(R.id.tv_order_refund_num, "×" + orderProduct?.productNum)
            .setText2(R.id.tv_order_name, orderProduct?.productName)
            .setText2(R.id.tv_order_refund_money_original, "¥" + orderProduct?.productOrgPrice)
        // Strike-through is added to the paint's other flags, such as anti-aliasing.
        originMoney.paint.flags = originMoney.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG

        val image = holder.getView<ImageView>(R.id.iv_picture)
        ImageLoader.getInstance().loadImageWithTransform(
            context, orderProduct?.productPicUrl,
            image, MultiTransformation(FitCenter(), GlideRoundTransform(context, 4)), R.drawable.default_new
        )
        val bottomView = holder.getView<TextView>(R.id.tv_bottom_view)
        // This compares the holder's position in the whole RecyclerView with the list size, not
        // the adapter position. With 3 products, the row at layout position 2 hides its divider.
        // The two line up only when this adapter's rows come first, as in the nested list built by
        // PromotionAdapter.
        if (products != null && products.size == (holder.layoutPosition + 1)) {
            bottomView.visibility = View.GONE
        } else {
            bottomView.visibility = View.VISIBLE
        }
    }

    /**
     * Callback for the refund-details link. sourceNo receives the order number given to the
     * adapter.
     */
    interface OnRefundClickListener {
        fun onRefundClick(sourceNo: String?, orderItemNo: String?)
    }
}
