/*
 * Binds recommendation ranking rows. Each row shows a title, a subtitle, its position number and a
 * fit-centered, rounded picture, and gets a rank badge picked from its position. A click reports
 * an ad click, then opens the item's CMS jump through PageJumper.
 */
package com.solrito.xcloud.app.adapter.search

import android.widget.ImageView
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.commons.bean.search.RecommendSearchBean
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.commons.utils.ClickFilter
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.helper.PageJumper
import com.solrito.xcloud.app.weight.view.GlideRoundTransform
import com.solrito.xcloud.app.weight.view.ImageLoader

class RecommendSearchAdapter :
BaseQuickAdapter<RecommendSearchBean, BaseViewHolder>(R.layout.item_search_recommend) {
    override fun convert(holder: BaseViewHolder, item: RecommendSearchBean) {
        val ivNo = holder.getView<ImageView>(R.id.iv_logo)
        // The number shown is the raw layoutPosition, the same value that picks the badge below.
        holder.setText(R.id.tv_title,item.title).setText(R.id.tv_subTitle,item.subTitle).setText(R.id.tv_pos,"${holder.layoutPosition}")
        ImageLoader.getInstance().loadImageWithTransform(context,item.picUrl,holder.getView<ImageView>(R.id.iv_picture),
            MultiTransformation(FitCenter(),GlideRoundTransform(context,context.resources.getDimensionPixelOffset(R.dimen.dp2)))
            ,R.drawable.default_new)
        // Position 1 gets the first badge and position 2 the second; every other position,
        // including 0 and 3 onward, falls to the third badge, so position 5 shows
        // search_recommend_three.
        when(holder.layoutPosition){
            1->{
                ivNo.setBackgroundResource(R.drawable.search_recommend_one)
            }
            2->{
                ivNo.setBackgroundResource(R.drawable.search_recommend_two)
            }
            else->{
                ivNo.setBackgroundResource(R.drawable.search_recommend_three)
            }
        }
        holder.itemView.setOnClickListener {
            // ignore repeated clicks
            if (ClickFilter.isQuickClick()) return@setOnClickListener
            // layoutPosition is read when the tap happens rather than at bind time, so the
            // reported slot follows the row if items shift after binding.
            SensorsTracker.trackAdClick(holder.layoutPosition,"榜单广告位",item.name)
            PageJumper.launchFromCmsJump(context,item)
        }
    }

}
