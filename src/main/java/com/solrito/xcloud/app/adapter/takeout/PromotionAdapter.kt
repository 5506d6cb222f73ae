/*
 * Lists promotions as tag and amount rows, writing the amount as a negative yuan figure; for
 * example, 5 becomes "-¥5".
 */
package com.solrito.xcloud.app.adapter.takeout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.commons.bean.takeout.PromotionInfo
import com.solrito.xcloud.app.R

class PromotionAdapter :
    BaseQuickAdapter<PromotionInfo?, BaseViewHolder>(R.layout.item_discount_for_assure_order_layout) {


    override fun convert(holder: BaseViewHolder, info: PromotionInfo?) {
        // A null entry leaves both texts as the recycled view last had them.
        info?.let {
            holder.setText(R.id.tv_key, it.promotionTag)
            holder.setText(R.id.tv_value, "-¥${it.discountPromotionAmount}")
        }
    }
}
