/*
 * Renders an image picker grid whose items are either picked image URLs (String) or a drawable
 * resource id for the add slot. String cells show the delete icon and hide the hint. Any other
 * item is cast to Int, so other types throw.
 */
package com.solrito.xcloud.app.adapter.takeout

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.weight.view.ImageLoader

class ImageSelectAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_image_select_layout)  {

    private var maxCount = 0
    override fun convert(helper: BaseViewHolder, item: Any) {
        // maxCount is shown over five, so maxCount 3 gives "可上传3/5张". setMaxCount only affects
        // rows bound after it is called.
        helper.setText(R.id.tv_max_desc, "可上传$maxCount/5张")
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
