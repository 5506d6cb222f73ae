/*
 * Fills one price row per pay label with its name and value, and shows the right-hand arrow only
 * when the label reports detail; a null item leaves the recycled row as it was.
 */
package com.solrito.xcloud.app.adapter.takeout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.commons.bean.takeout.PayLabelInfo
import com.solrito.xcloud.app.R

class PayLabelAdapter :
    BaseQuickAdapter<PayLabelInfo?, BaseViewHolder>(R.layout.item_order_detail_price_info) {
    override fun convert(holder: BaseViewHolder, item: PayLabelInfo?) {
        item?.apply {
            holder.setText(R.id.tv_key, labelName)
            holder.setText(R.id.tv_value, labelValue)
            // A null or false flag both use setGone, so the arrow takes no space in the row.
            if (item.isHasDetail == true) {
                holder.setVisible(R.id.iv_right, true)
            } else {
                holder.setGone(R.id.iv_right, true)
            }
        }
    }
}
