/*
 * Draws a horizontal timeline of order states. Each cell holds a label, a dot and connector lines
 * to the left and right. Which lines show depends on the cell's place in the list. An enabled
 * state gets bold dark text, an outlined dot and 2dp accent lines, and the cell marked curPos
 * turns its trailing line thin and grey to show where progress stops. Disabled states are drawn in
 * grey.
 */
package com.solrito.xcloud.app.adapter.takeout

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.commons.bean.takeout.OrderStatusInfo
import com.solrito.xcloud.app.R

class OrderStatusAdapter :
    BaseQuickAdapter<OrderStatusInfo?, BaseViewHolder>(R.layout.item_time_line_horizontal) {

    override fun convert(holder: BaseViewHolder, item: OrderStatusInfo?) {
        // The first cell hides its leading line and the last cell hides its trailing line. A list
        // of one item hides both.
        if (holder.adapterPosition == 0) {
            holder.setVisible(R.id.tvTopLine, false)
        } else {
            holder.setVisible(R.id.tvTopLine, true)
        }
        // The position is compared with data.size, so adding or removing items changes which cell
        // counts as last only after that cell is rebound.
        if (holder.adapterPosition == data.size - 1) {
            holder.setVisible(R.id.tvBottomLine, false)
        } else {
            holder.setVisible(R.id.tvBottomLine, true)
        }
        val tvDesc = holder.getView<TextView>(R.id.tv_desc)
        val v_top_line = holder.getView<View>(R.id.tvTopLine)
        val v_bottom_line = holder.getView<View>(R.id.tvBottomLine)

        holder.setText(R.id.tv_desc, item?.label)

        // A null item or a null or false enable falls to the disabled branch.
        if (item?.enable == true) {
            holder.setTextColorRes(R.id.tv_desc, R.color.color33)
            tvDesc.typeface = Typeface.DEFAULT_BOLD
            holder.setBackgroundResource(
                R.id.ivDot,
                R.drawable.shape_circle_white_stroke_018cd7_9
            )
            val layoutParams = v_top_line.layoutParams
            layoutParams.height = SizeUtils.dp2px(2F)
            v_top_line.layoutParams = layoutParams

            val bottomLineParams = v_bottom_line.layoutParams
            holder.setBackgroundColor(
                R.id.tvTopLine,
                Color.parseColor("#018CD7")
            )
            // For the current state, the trailing line is 1dp and grey while the leading line
            // stays 2dp and accented. Earlier enabled states use 2dp accent lines on both sides.
            if (item?.curPos == true) {
                //当前的状态，下半部分灰色
                holder.setBackgroundColor(
                    R.id.tvBottomLine,
                    Color.parseColor("#E8E8E8")
                )
                bottomLineParams.height = SizeUtils.dp2px(1F)
                v_bottom_line.layoutParams = bottomLineParams
            } else {
                holder.setBackgroundColor(
                    R.id.tvBottomLine,
                    Color.parseColor("#018CD7")
                )
                bottomLineParams.height = SizeUtils.dp2px(2F)
                v_bottom_line.layoutParams = bottomLineParams
            }
        } else {
            // This branch changes colours only. It leaves the line heights as the last enabled
            // bind set them on a recycled holder.
            holder.setTextColorRes(R.id.tv_desc, R.color.color66)
            tvDesc.typeface = Typeface.DEFAULT
            holder.setBackgroundResource(
                R.id.ivDot,
                R.drawable.shape_circle_e8_9
            )
            holder.setBackgroundColor(
                R.id.tvTopLine,
                Color.parseColor("#E8E8E8")
            )
            holder.setBackgroundColor(
                R.id.tvBottomLine,
                Color.parseColor("#E8E8E8")
            )
        }
    }
}
