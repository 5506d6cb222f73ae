/*
 * Shows gift point rows as a type name and its quantity prefixed with a plus, so pointQty 10
 * renders "+10". Null items are skipped.
 */
package com.solrito.xcloud.app.adapter.takeout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.commons.bean.takeout.GiftPointVo
import com.solrito.xcloud.app.R

class GiftPointAdapter: BaseQuickAdapter<GiftPointVo?, BaseViewHolder>(R.layout.item_gift_layout) {

    override fun convert(helper: BaseViewHolder, item: GiftPointVo?) {
        item?.let {
            helper.setText(R.id.tv_key, it.pointTypeName)
            helper.setText(R.id.tv_value, "+${it.pointQty}")
        }
    }


}
