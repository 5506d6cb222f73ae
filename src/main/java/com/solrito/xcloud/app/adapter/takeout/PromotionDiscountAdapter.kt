/*
 * Shows discount rows from promotion info, with the tag as the label and the string form of
 * discountPromotionAmountStr as the value. Null items are skipped.
 */
package com.solrito.xcloud.app.adapter.takeout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.commons.bean.takeout.PromotionInfo
import com.solrito.xcloud.app.R

class PromotionDiscountAdapter : BaseQuickAdapter<PromotionInfo?, BaseViewHolder>(R.layout.item_discount_layout) {

    override fun convert(helper: BaseViewHolder, item: PromotionInfo?) {
        item?.let {
            helper.setText(R.id.tv_key, it.promotionTag)
            helper.setText(R.id.tv_value, it.discountPromotionAmountStr.toString())
        }

    }

}
