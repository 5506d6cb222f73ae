/*
 * Shows evaluation photos one per cell by loading each URL into iv_banner. Null entries are
 * skipped and leave the cell's earlier image in place.
 */
package com.solrito.xcloud.app.adapter.takeout

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.weight.view.ImageLoader

class EvaluateImageAdapter : BaseQuickAdapter<String?, BaseViewHolder>(R.layout.item_image_evaluate_layout) {

    override fun convert(helper: BaseViewHolder, item: String?) {
        item?.let {
            ImageLoader.getInstance().loadImage(context, it, helper.getView<ImageView>(R.id.iv_banner))
        }
    }

}
