/*
 * Binds CouponUseInfo rows that cannot be used, showing the same image, name, validity and
 * quantity fields as TakeoutCardAdapter plus a reason text, and sets no click handling. Null items
 * are skipped, so no views are set for them.
 */
package com.solrito.xcloud.app.adapter.card

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.commons.bean.takeout.CouponUseInfo
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.weight.view.ImageLoader

class TakeoutDisabledCardAdapter : BaseQuickAdapter<CouponUseInfo?, BaseViewHolder>(R.layout.item_takeout_card_dis) {
    protected override fun convert(
        holder: BaseViewHolder,
        item: CouponUseInfo?,
    ) {
        if (item != null) {
            ImageLoader.getInstance().loadImageWithTransform(context, item.couponImgUrl, holder.getView(R.id.coupon_img), null, R.drawable.coupon_default)
            holder.setText(R.id.coupon_type_name, item.couponTypeName)
            holder.setText(R.id.coupon_name, item.couponName)
            holder.setText(R.id.coupon_start_end_time, "有效期:" + item.startTime + "-" + item.endTime)
            holder.setText(R.id.tv_qty_title, "数    量:" + item.couponNum)
            // The reason text is written when notCanUseReason is non-null and cleared otherwise.
            if (item.notCanUseReason != null) {
                // toString renders any non-null reason value as text.
                holder.setText(R.id.tv_dis_reason, item.notCanUseReason.toString())
            } else {
                holder.setText(R.id.tv_dis_reason, "")
            }
        }
    }

}
