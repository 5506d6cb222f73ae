/*
 * Lists the gift SKUs of a full-gift promotion. Each row shows the SKU's image, with default_new
 * passed to the loader, and a caption of product name and count.
 */
package com.solrito.xcloud.app.adapter.takeout

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.commons.bean.takeout.ShopCartSku
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.weight.view.ImageLoader

class FullGiftAdapter : BaseQuickAdapter<ShopCartSku?, BaseViewHolder>(R.layout.item_full_gift_for_entire_venue_child) {

    override fun convert(helper: BaseViewHolder, sku: ShopCartSku?) {
        sku?.let {
            ImageLoader.getInstance().loadImageWithTransform(
                context, it.mainImg, helper.getView<ImageView>(R.id.iv_full_gift), null, R.drawable.default_new
            )
            // For productName "Tea" and productNum 2, the caption reads "Tea x2".
            helper.setText(R.id.tv_full_gift_desc, it.productName + " x" + it.productNum)
        }

    }

}
