/*
 * Shows key/value rows of promotion details from string pairs, with first as the label and second
 * as the value. Null pairs are skipped.
 */
package com.solrito.xcloud.app.adapter.takeout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.xcloud.app.R

class PromotionDetailAdapter : BaseQuickAdapter<Pair<String, String>?, BaseViewHolder>(R.layout.item_promotion_order_detail_layout) {

    override fun convert(holder: BaseViewHolder, item: Pair<String, String>?) {
        item?.let {
            holder.setText(R.id.tv_key, it.first)
            holder.setText(R.id.tv_value, it.second.toString())
        }
    }
}
