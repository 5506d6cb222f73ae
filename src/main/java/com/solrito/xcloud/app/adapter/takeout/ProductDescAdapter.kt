/*
 * Shows product description images, one per row, loading each from the item's content field
 * through ImageLoader's high-priority call; a null item passes null content to the loader.
 */
package com.solrito.xcloud.app.adapter.takeout

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.commons.bean.takeout.ImgText
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.weight.view.ImageLoader

class ProductDescAdapter : BaseQuickAdapter<ImgText?, BaseViewHolder>(R.layout.item_product_desc) {
    override fun convert(holder: BaseViewHolder, item: ImgText?) {
        ImageLoader.getInstance().loadImageHighPriority(
            context,
            item?.content,
            holder.getView<ImageView>(R.id.iv_img)
        )
    }
}
