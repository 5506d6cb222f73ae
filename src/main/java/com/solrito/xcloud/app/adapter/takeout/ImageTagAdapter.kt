/*
 * Shows a list of image URLs, one per row, loading each into its ImageView through ImageLoader.
 */
package com.solrito.xcloud.app.adapter.takeout

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.weight.view.ImageLoader

class ImageTagAdapter :
    BaseQuickAdapter<String?, BaseViewHolder>(R.layout.item_image_tag_layout) {
    override fun convert(holder: BaseViewHolder, s: String?) {
        // Null entries are skipped, so that row's ImageView keeps whatever a recycled holder last
        // showed.
        if (s != null) {
            ImageLoader.getInstance().loadImage(context, s, holder.getView<ImageView>(R.id.iv))
        }
    }
}
