/*
 * Binds each order button row: it sets the label, can override the height, and picks one of two
 * styles from a style code. A null item skips all of this, so a recycled row keeps the text and
 * look from its last bind.
 */
package com.solrito.xcloud.app.adapter.order

import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.commons.bean.takeout.OrderButtonInfo
import com.solrito.xcloud.app.R

/**
 * 订单按钮adapter
 */
class OrderButtonAdapter : BaseQuickAdapter<OrderButtonInfo?,
        BaseViewHolder>(R.layout.item_list_order_product_button) {
    override fun convert(holder: BaseViewHolder, item: OrderButtonInfo?) {
        item?.run {
            holder.setText(R.id.tv_button, buttonName)
            // A height that is null, zero or negative keeps the layout's own height. A positive
            // value is read as dp and turned into pixels, so 30 becomes 30 times the screen
            // density.
            buttonHeight?.takeIf { it > 0 }?.let {
                val textView = holder.getView<TextView>(R.id.tv_button)
                val layoutParams: ViewGroup.LayoutParams = textView.layoutParams
                layoutParams.height = SizeUtils.dp2px(it.toFloat())
                textView.layoutParams = layoutParams
            }
            // Only codes 1 and 2 set a background and a text color. Any other code leaves both as
            // they were from the row's previous bind.
            styleType?.also {
                if (it == 1) {// 表示线框按钮
                    holder.setBackgroundResource(R.id.tv_button, R.drawable.shape_white_stroke_66_20)
                    holder.setTextColorRes(R.id.tv_button, R.color.color66)
                } else if (it == 2) {// 表示实色按钮
                    holder.setBackgroundResource(R.id.tv_button, R.drawable.shape_018cd7_22)
                    holder.setTextColorRes(R.id.tv_button, R.color.white)
                }
            }

        }
    }
}
