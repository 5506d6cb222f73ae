/*
 * Binds full-gift SKUs to rows that show the main image and a one-line description.
 */
package com.solrito.xcloud.app.adapter.takeout

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.commons.bean.takeout.ShopCartSku
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.weight.view.ImageLoader

class FullGiftAdapter2 : BaseQuickAdapter<ShopCartSku?, BaseViewHolder>(R.layout.item_full_gift) {
    override fun convert(holder: BaseViewHolder, item: ShopCartSku?) {
        if (item != null) {
            ImageLoader.getInstance().loadImage(context, item.mainImg, holder.getView<ImageView>(R.id.iv_full_gift))
            // Name and count are joined with no separator, so productName "Cup" and productNum 2
            // give "Cup2".
            holder.setText(R.id.tv_full_gift_desc, "${item.productName}${item.productNum}")
        }
    }
}
