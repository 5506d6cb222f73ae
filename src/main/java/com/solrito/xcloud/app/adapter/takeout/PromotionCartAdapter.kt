/*
 * Shows cart promotion tags with their type icon. The right arrow appears only when jumpInfo is
 * non-null. It is set in both cases so that recycled rows drop a stale arrow. Null items are
 * skipped.
 */
package com.solrito.xcloud.app.adapter.takeout

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.commons.bean.takeout.PromotionInfo
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.weight.view.ImageLoader

class PromotionCartAdapter : BaseQuickAdapter<PromotionInfo?, BaseViewHolder>(R.layout.item_promotion_cart_layout)  {

    override fun convert(helper: BaseViewHolder, item: PromotionInfo?) {
        item?.let {
            ImageLoader.getInstance().loadImage(
                context, it.promotionTagTypeIcon, helper.getView<ImageView>(R.id.iv_promotion_icon)
            )
            helper.setText(R.id.tv_promotion_tag, it.promotionTag)
            if (it.jumpInfo != null) {
                helper.setVisible(R.id.iv_arrow_right, true)
            } else {
                helper.setGone(R.id.iv_arrow_right, true)
            }
        }
    }

}
