/*
 * Binds a button row that shows a name and an icon loaded through ImageLoader. A null item passes
 * null for both the name and the icon URL.
 */
package com.solrito.xcloud.app.adapter.order

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.commons.bean.takeout.OrderButtonInfo
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.weight.view.ImageLoader

/**
 * 带图标的订单按钮adapter
 */
class OrderButtonWithPicAdapter : BaseQuickAdapter<OrderButtonInfo?,
        BaseViewHolder>(R.layout.item_list_order_product_button_with_pic) {
    override fun convert(holder: BaseViewHolder, item: OrderButtonInfo?) {
        holder.setText(R.id.tv_button, item?.buttonName)
        ImageLoader.getInstance().loadImage(context, item?.icon, holder.getView<ImageView>(R.id.iv_button))
    }
}
