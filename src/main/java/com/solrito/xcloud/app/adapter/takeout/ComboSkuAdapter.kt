/*
 * Binds combo SKU entries to product rows, where each row loads the product image through the
 * shared ImageLoader and shows the product name and count.
 */
package com.solrito.xcloud.app.adapter.takeout

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.commons.bean.takeout.ComboSku
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.weight.view.ImageLoader

class ComboSkuAdapter : BaseQuickAdapter<ComboSku?, BaseViewHolder>(R.layout.item_product_detail_fix) {
    override fun convert(holder: BaseViewHolder, item: ComboSku?) {
        if (item != null) {
            ImageLoader.getInstance().loadImage(context, item.productImg, holder.getView<ImageView>(R.id.iv_product_icon))
            holder.setText(R.id.tv_product_name, item.productName)
            // A missing count shows as 0, so a null productCnt gives "0".
            holder.setText(R.id.tv_product_count, "${item.productCnt ?: 0}")
        }
    }
}
