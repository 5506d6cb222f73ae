/*
 * Shows banner ad images, one per row. Each AdList's picUrl is loaded into the row's ImageView
 * with no transformation, and default_banner is the placeholder resource.
 */
package com.solrito.xcloud.app.adapter.member.center

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.commons.bean.member.AdList
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.weight.view.ImageLoader

class MemberBannerAdapter :
    BaseQuickAdapter<AdList, BaseViewHolder>(
        R.layout.item_member_image, ArrayList<AdList>()
    ) {
    override fun convert(holder: BaseViewHolder, item: AdList) {
        ImageLoader.getInstance().loadImageWithTransform(
            context,
            item.picUrl,
            holder.getView<ImageView>(R.id.iv),
            null,
            R.drawable.default_banner
        )
    }
}
