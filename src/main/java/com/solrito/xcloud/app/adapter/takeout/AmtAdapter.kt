package com.solrito.xcloud.app.adapter.takeout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.commons.bean.takeout.ApplyAmtItem
import com.solrito.xcloud.app.R

/**
 * Refund amount rows of an after-sale (apply form and detail): each channel's label and amount.
 */
class AmtAdapter : BaseQuickAdapter<ApplyAmtItem, BaseViewHolder>(R.layout.item_after_sale_price) {
    override fun convert(holder: BaseViewHolder, item: ApplyAmtItem) {
        holder.setText(R.id.tv_key, item.channelLabel)
        holder.setText(R.id.tv_value, item.channelValue)
    }
}
