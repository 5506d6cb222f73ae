/*
 * Lists promotion labels as key/value rows, one per DetailLabel. Null items are skipped.
 */
package com.solrito.xcloud.app.adapter.takeout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.commons.bean.takeout.DetailLabel
import com.solrito.xcloud.app.R

/**
 * @description : 活动标签列表
 */
class PromotionLabelAdapter :
    BaseQuickAdapter<DetailLabel?, BaseViewHolder>(
        R.layout.item_promotion_label_layout
    ) {

    override fun convert(holder: BaseViewHolder, item: DetailLabel?) {
        if (item == null) return
        holder.setText(R.id.tv_key,item.labelName)
        // The value goes through toString, so a non-text labelValue is shown as its string form.
        holder.setText(R.id.tv_value,item.labelValue.toString())
    }

}
