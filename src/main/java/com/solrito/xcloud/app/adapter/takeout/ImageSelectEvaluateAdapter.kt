/*
 * Uses the same picker pattern for evaluations. String items are chosen photos shown with a delete
 * icon. Any other item is cast to Int and loaded as the add-slot drawable, together with the
 * remaining-count hint.
 */
package com.solrito.xcloud.app.adapter.takeout

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.weight.view.ImageLoader

class ImageSelectEvaluateAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_image_select_evaluate_layout)  {

    private var maxCount = 0

    override fun convert(helper: BaseViewHolder, item: Any) {
        // maxCount is treated as the number of images already chosen. A value of 0 shows the
        // five-image prompt, and 2 shows "还能上传3张", computed as 5 - 2.
        if (maxCount == 0) {
            helper.setText(R.id.tv_max_desc, "可上传5张图片")
        } else {
            helper.setText(R.id.tv_max_desc, "还能上传${5 - maxCount}张")
        }
        val view = helper.getView<ImageView>(R.id.iv_banner)
        if (item is String) {
            ImageLoader.getInstance().loadImage(
                context, item, view
            )
            helper.setVisible(R.id.iv_del, true)
            helper.setVisible(R.id.tv_max_desc, false)
        } else {
            ImageLoader.getInstance().loadImage(
                context, item as Int, view
            )
            helper.setVisible(R.id.iv_del, false)
            helper.setVisible(R.id.tv_max_desc, true)
        }
    }

    fun setMaxCount(maxCount: Int) {
        this.maxCount = maxCount
    }
}
