/*
 * Renders each coupon as a key/value row in item_discount_layout, with the coupon name as the key
 * and its discount amount string as the value.
 */
package com.solrito.xcloud.app.adapter.takeout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.commons.bean.takeout.CouponInfoBean
import com.solrito.xcloud.app.R

class CouponAdapter2 :
    BaseQuickAdapter<CouponInfoBean?, BaseViewHolder>(R.layout.item_discount_layout) {

    override fun convert(holder: BaseViewHolder, item: CouponInfoBean?) {
        // A null item skips both setText calls, so a recycled row keeps the text from its previous
        // binding.
        item?.let {
            holder.setText(R.id.tv_key, it.couponName)
            holder.setText(R.id.tv_value, it.discountPromotionAmountStr.toString())
        }
    }

}
