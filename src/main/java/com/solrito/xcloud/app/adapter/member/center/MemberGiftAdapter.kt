/*
 * Binds upgrade gift rows. The count and title go to BadgeHelper.applySplitTextHighlight together
 * with three TextViews, and the button gets buttonText. The icon loads with a fit-center and a 20f
 * rounded-corner transform over default_new. The background image follows the "meber_center" flag.
 */
package com.solrito.xcloud.app.adapter.member.center

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.commons.bean.member.UpgradeGiftVO
import com.solrito.commons.commonutils.SpUtils
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.fragment.mine.BadgeHelper
import com.solrito.xcloud.app.weight.view.ImageLoader
import com.solrito.xcloud.app.weight.view.RoundedCornersTransform

class MemberGiftAdapter :
    BaseQuickAdapter<UpgradeGiftVO, BaseViewHolder>(
        R.layout.item_member_gift, ArrayList<UpgradeGiftVO>()
    ) {
    override fun convert(holder: BaseViewHolder, item: UpgradeGiftVO) {
        // The views are passed as tv1, tv_num and tv2, in that order, followed by num and then
        // title.
        BadgeHelper.applySplitTextHighlight(
            holder.getView<TextView>(R.id.tv1),
            holder.getView<TextView>(R.id.tv_num),
            holder.getView<TextView>(R.id.tv2),
            item.num,
            item.title
        )
        holder.setText(R.id.tv_draw, item.buttonText)

        val iv_bg = holder.getView<ImageView>(R.id.iv_bg)
        // A false flag selects member_gift_jx, and any other result selects member_gift_zx.
        if (SpUtils.get(
                "meber_center",
                false
            ) == false
        ) {
            iv_bg.setBackgroundResource(R.drawable.member_gift_jx)
        } else {
            iv_bg.setBackgroundResource(R.drawable.member_gift_zx)
        }
        ImageLoader.getInstance().loadImageWithTransform(
            context,
            item.icon,
            holder.getView<ImageView>(R.id.iv_icon),
            MultiTransformation(
                FitCenter(),
                RoundedCornersTransform(20f, 20f, 20f, 20f)
            ),
            R.drawable.default_new
        )
    }
}
