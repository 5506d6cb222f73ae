/*
 * Binds coupon rows in a coupon dialog list: cover image, name, and validity period. Based on
 * statusCd, it switches between the claim button and the already-claimed label.
 */
package com.solrito.xcloud.app.adapter.takeout

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.commons.bean.takeout.CouponInfo
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.weight.view.ImageLoader

/**
 *优惠券列表
 */
class CouponAdapter :
    BaseQuickAdapter<CouponInfo?, BaseViewHolder>(R.layout.item_coupon_dialog_layout) {

    override fun convert(helper: BaseViewHolder, info: CouponInfo?) {
        // A null coupon leaves the row unbound.
        info?.let {
            //优惠券封面
            ImageLoader.getInstance().loadImage(
                context,
                it.couponImgUrl,
                helper.getView<ImageView>(R.id.coupon_img)
            )
            //优惠券名称
            helper.setText(R.id.coupon_name, it.couponName)

            //优惠券有效期
            helper.setText(R.id.coupon_start_end_time, "有效期：${it.timeStr}")

            //优惠券状态
            when(it.statusCd){
                // Status 0 shows the claim button and hides the claimed label. Status 1 does the
                // reverse.
                0 -> {//可领取
                    helper.setVisible(R.id.tv_receive, true)
                    helper.setGone(R.id.iv_received_label, true)
                }
                1 -> {//已领取
                    helper.setGone(R.id.tv_receive, true)
                    helper.setVisible(R.id.iv_received_label, true)
                }
                else -> {}
            }
        }
    }
}
