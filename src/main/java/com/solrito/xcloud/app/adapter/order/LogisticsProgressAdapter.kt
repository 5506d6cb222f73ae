/*
 * Renders a vertical timeline of delivery nodes, one row per DeliveryWay, with the first row
 * highlighted and the connecting lines hidden at both ends of the list. Row styling depends only
 * on the holder's adapter position and the current data size, not on the node's content.
 */
package com.solrito.xcloud.app.adapter.order

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.commons.bean.order.DeliveryWay
import com.solrito.xcloud.app.R

class LogisticsProgressAdapter : BaseQuickAdapter<DeliveryWay, BaseViewHolder>(R.layout.item_logistics_progress) {
    override fun convert(holder: BaseViewHolder, info: DeliveryWay) {
        val position = holder.adapterPosition
        // Row 0 gets no line above it, darker text and the accented dot. Every later row is set
        // back to grey text and the pale dot, and that reset is needed because holders are
        // recycled between positions.
        if (position == 0) {
            holder.setVisible(R.id.tvTopLine, false)

            holder.setTextColorRes(R.id.tv_progress_desc, R.color.color33)
            holder.setTextColorRes(R.id.tvAcceptTime, R.color.color66)
            holder.setTextColorRes(R.id.tvAcceptStation, R.color.color33)

            holder.setBackgroundResource(R.id.tvDot, R.drawable.shape_oval_018)
        } else {
            holder.setVisible(R.id.tvTopLine, true)

            holder.setTextColorRes(R.id.tv_progress_desc, R.color.color99)
            holder.setTextColorRes(R.id.tvAcceptTime, R.color.color99)
            holder.setTextColorRes(R.id.tvAcceptStation, R.color.color99)
            holder.setBackgroundResource(R.id.tvDot, R.drawable.shape_oval_e8e8)
        }
        // The last row hides its bottom line, so a single-item list shows neither line.
        if (position == data.size - 1) {
            holder.setVisible(R.id.tvBottomLine, false)
        } else {
            holder.setVisible(R.id.tvBottomLine, true)
        }
        info?.let {
            holder.setText(R.id.tv_progress_desc, it.nodeLabel)
            holder.setText(R.id.tvAcceptTime, it.nodeTime)
            holder.setText(R.id.tvAcceptStation,it.nodeDetail)
        }
    }

}
