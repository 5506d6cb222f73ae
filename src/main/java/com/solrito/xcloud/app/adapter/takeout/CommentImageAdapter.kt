/*
 * Shows one image per item in a comment's image grid. It loads the URL into iv_banner, and a null
 * URL skips loading.
 */
package com.solrito.xcloud.app.adapter.takeout

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.weight.view.ImageLoader

class CommentImageAdapter :
    BaseQuickAdapter<String?, BaseViewHolder>(R.layout.item_comment_image_layout) {

    override fun convert(helper: BaseViewHolder, url: String?) {
        // Null entries come from missing appendix URLs upstream.
        if (url != null) {
            ImageLoader.getInstance().loadImage(
                context,
                url,
                helper.getView<ImageView>(R.id.iv_banner)
            )
        }
    }
}
