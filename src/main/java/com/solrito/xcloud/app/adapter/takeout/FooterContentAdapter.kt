/*
 * Lists footer label and value pairs, with one key text and one value text per row, and leaves the
 * row untouched for a null item.
 */
package com.solrito.xcloud.app.adapter.takeout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.commons.bean.takeout.FooterContent
import com.solrito.xcloud.app.R

class FooterContentAdapter : BaseQuickAdapter<FooterContent?, BaseViewHolder>(R.layout.item_footer_content_layout) {
    override fun convert(holder: BaseViewHolder, item: FooterContent?) {
        if (item != null) {
            // labelName goes through a string template, while labelValue is passed as is.
            holder.setText(R.id.tv_key, "${item.labelName}")
            holder.setText(R.id.tv_value, item.labelValue)
        }
    }
}
