/*
 * Shows month images. Each AdList's picUrl is loaded into the row's ImageView through ImageLoader,
 * with FitCenter followed by a RoundedCornersTransform of 20f on all four corners. The placeholder
 * is default_new. It uses the same AdList type as the banner adapter, but with its own layout and
 * transform.
 */
package com.solrito.xcloud.app.adapter.member.center

import android.widget.ImageView
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.commons.bean.member.AdList
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.weight.view.ImageLoader
import com.solrito.xcloud.app.weight.view.RoundedCornersTransform

class MemberMonthImageAdapter :
    BaseQuickAdapter<AdList, BaseViewHolder>(
        R.layout.item_month_image, ArrayList<AdList>()
    ) {
    override fun convert(holder: BaseViewHolder, item: AdList) {
        ImageLoader.getInstance().loadImageWithTransform(
            context,
            item.picUrl,
            holder.getView<ImageView>(R.id.iv),
            MultiTransformation(
                FitCenter(),
                RoundedCornersTransform(20f, 20f, 20f, 20f)
            ),
            R.drawable.default_new
        )
    }
}
