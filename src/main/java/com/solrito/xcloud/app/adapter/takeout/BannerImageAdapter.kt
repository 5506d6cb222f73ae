/*
 * Fills each banner cell by loading its image URL into iv_banner. Null entries are skipped, so a
 * recycled cell keeps the image it last showed.
 */
package com.solrito.xcloud.app.adapter.takeout

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.weight.view.ImageLoader

class BannerImageAdapter : BaseQuickAdapter<String?, BaseViewHolder>(R.layout.item_image_layout)  {

    override fun convert(holder: BaseViewHolder, item: String?) {
        item?.let {
            ImageLoader.getInstance().loadImage(
                context, it, holder.getView<ImageView>(R.id.iv_banner)
            )
        }
    }
}
