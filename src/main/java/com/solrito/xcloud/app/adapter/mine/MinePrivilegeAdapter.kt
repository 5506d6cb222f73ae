/*
 * Fills a list of privilege entries, each item_mine_icon row showing a colored name and a rounded
 * icon, through the shared BaseListAdapter.
 */
package com.solrito.xcloud.app.adapter.mine

import android.content.Context
import android.graphics.Color
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.solrito.commons.adapter.BaseListAdapter
import com.solrito.commons.adapter.base.CommonViewHolder
import com.solrito.commons.bean.mine.MinePrivilegeBean
import com.solrito.commons.commonutils.StringUtils
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.weight.view.GlideRoundTransform
import com.solrito.xcloud.app.weight.view.ImageLoader

class MinePrivilegeAdapter(context: Context?, list: List<MinePrivilegeBean.ListBean>?) :
    BaseListAdapter<MinePrivilegeBean.ListBean>(
        context, R.layout.item_mine_icon, list
    ) {
    override fun convert(holder: CommonViewHolder, entity: MinePrivilegeBean.ListBean?, pos: Int) {
        holder.setText(R.id.tv_name, entity?.name)
            .setTextColor(R.id.tv_name, if (StringUtils.hasText(entity?.color)) Color.parseColor(entity?.color) else context.resources.getColor(R.color.color33))
        // Without an iconUrl the icon view is not loaded at all, so it keeps whatever it already
        // shows.
        if (StringUtils.hasText(entity?.iconUrl)) {
            ImageLoader.getInstance().loadImageWithTransform(
                context,
                entity?.iconUrl,
                holder.getView(R.id.iv_icon),
                MultiTransformation(
                    FitCenter(),
                    GlideRoundTransform(context, 0)
                ),
                R.drawable.default_new
            )
        }
    }

    /**
     * Item ids are the row positions, so position 3 always reports id 3, whichever entry sits
     * there.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
