/*
 * Draws the member card strip, whose look depends on the card count. One card gets a long
 * background with no selection state. Two cards use the mid-size images plus a second date label,
 * and three or more use the default and selected images. setSelectedPosition moves the selection
 * and rebinds every row.
 */
package com.solrito.xcloud.app.adapter.mine

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.commons.bean.mine.MineSliverDetailsBean
import com.solrito.commons.commonutils.StringUtils
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.weight.view.ImageLoader

class MineSliverAdapter(
    layoutId: Int, data: List<MineSliverDetailsBean>?
) : BaseQuickAdapter<MineSliverDetailsBean, BaseViewHolder>(layoutId, data as MutableList<MineSliverDetailsBean>?) {
    /**
     * Starts at 0, so the first card is styled as selected before any call to setSelectedPosition.
     */
    private var selectedPosition = 0 // 当前选中的位置
    /**
     * 切换目标Item
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        // A full refresh is needed because the previously selected row must also be redrawn as
        // unselected.
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: MineSliverDetailsBean) {
        // With a single card the selection branch is skipped and cardImgLongSelect is always used.
        // A null expireTime is formatted as an empty string.
        if (data?.size == 1) {
            val bg = String.format(
                    context.resources.getString(R.string.mine_member1),
                    if (item.expireTime != null) item.expireTime else ""
                )
            holder.setText(R.id.tv_date,bg)
            ImageLoader.getInstance().loadBackground(context, item.cardImgLongSelect, holder.itemView, -1)
        } else {
            val bg =  String.format(
                    context.resources.getString(R.string.mine_member2),
                    if (item.expireTime != null) item.expireTime else ""
                )
            holder.setText(R.id.tv_date,bg)
            // Only with exactly two cards does tv_date_no get the same text, and
            // isCardImgMidWithTags picks which of the two date labels is visible.
            if (data?.size == 2) {
                val bg = String.format(
                        context.resources.getString(R.string.mine_member2),
                        if (item.expireTime != null) item.expireTime else ""
                    )
                holder.setText(R.id.tv_date_no,bg)
                holder.setVisible(R.id.tv_date,item.isCardImgMidWithTags)
                holder.setVisible(R.id.tv_date_no,!item.isCardImgMidWithTags)
            }
            // Compares the holder's adapter position with selectedPosition. For example, with
            // three cards and selectedPosition 1, the second card gets color2 and cardSelectImg,
            // while the others get color3 and cardDefaultImg.
            if (holder.adapterPosition == selectedPosition) { //选中
                holder.itemView.isSelected = true
                if (StringUtils.hasText(item.color2)) {
                    val color= Color.parseColor(item.color2)
                    holder.setTextColor(R.id.tv_date,color)
                }
                // border is true only for two cards, which switches to the mid-size images.
                var border = false
                if (data?.size == 2) {
                    border = true
                }
                ImageLoader.getInstance().loadBackground(
                    context,
                    if (border) item.cardImgMidSelect else item.cardSelectImg,
                    holder.itemView,
                    -1
                )
            } else {
                holder.itemView.isSelected = false //没有选中
                if (StringUtils.hasText(item.color3)) {
                    val color=Color.parseColor(item.color3)
                    holder.setTextColor(R.id.tv_date,color)
                }
                var border = false
                if (data?.size == 2) {
                    border = true
                }
                ImageLoader.getInstance().loadBackground(
                    context,
                    if (border) item.cardImgMid else item.cardDefaultImg,
                    holder.itemView,
                    -1
                )
            }
        }
    }
}
