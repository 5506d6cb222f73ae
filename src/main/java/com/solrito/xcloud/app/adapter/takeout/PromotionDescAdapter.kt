/*
 * Lists a promotion's description tags and serves as the inner list of PromotionDialogAdapter. The
 * right arrow is shown only for entries whose code is non-blank, while the tag name is set
 * regardless. Null items are skipped.
 */
package com.solrito.xcloud.app.adapter.takeout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.commons.bean.takeout.Content
import com.solrito.commons.commonutils.StringUtils
import com.solrito.xcloud.app.R

class PromotionDescAdapter : BaseQuickAdapter<Content?, BaseViewHolder>(R.layout.item_promotion_desc_layout) {

    override fun convert(helper: BaseViewHolder, item: Content?) {
        item?.let {
            if (StringUtils.isBlank(it.code)) {
                helper.setGone(R.id.iv_arrow_right, true)
            } else {
                helper.setVisible(R.id.iv_arrow_right, true)
            }
            helper.setText(R.id.tv_promotion_tag, it.tagName)
        }
    }

}
