/*
 * Shows card images. Each CardListBean's openCardImg is loaded into the row's ImageView through
 * ImageLoader's plain-image call, with -1 passed as the placeholder argument.
 */
package com.solrito.xcloud.app.adapter.member.center

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.commons.bean.member.CardListBean
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.weight.view.ImageLoader

class MemberCardImageAdapter :
    BaseQuickAdapter<CardListBean, BaseViewHolder>(
        R.layout.item_member_card_image, ArrayList<CardListBean>()
    ) {
    override fun convert(holder: BaseViewHolder, item: CardListBean) {
        ImageLoader.getInstance().loadPlainImageWithPlaceholder(
            context, item.openCardImg, holder.getView(R.id.iv), -1
        )
    }
}
