/*
 * Draws a horizontal after-sale progress timeline with one step per row. Connector lines are
 * hidden at the ends: the first row hides tvTopLine, and the last row, judged against the
 * adapter's data size, hides tvBottomLine. Enabled steps get bold dark text, a highlighted dot,
 * 2dp blue connectors and their create time. Other steps get plain grey text, a grey dot and grey
 * connectors.
 */
package com.solrito.xcloud.app.adapter.takeout

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.commons.bean.takeout.Step
import com.solrito.commons.commonutils.StringUtils
import com.solrito.xcloud.app.R

class AfterSaleTimelineAdapter : BaseQuickAdapter<Step?, BaseViewHolder>(R.layout.item_time_line_after_sale_horizontal)  {

    override fun convert(helper: BaseViewHolder, step: Step?) {
        helper.let {
            // Visibility is set in both branches because rows are recycled. A row reused at
            // another position would otherwise keep the connector state of its old position.
            if (it.adapterPosition == 0) {
                it.setVisible(R.id.tvTopLine, false)
            } else {
                it.setVisible(R.id.tvTopLine, true)
            }
            // With a single step, position 0 is both first and last, so both connectors are
            // hidden.
            if (it.adapterPosition == data.size - 1) {
                it.setVisible(R.id.tvBottomLine, false)
            } else {
                it.setVisible(R.id.tvBottomLine, true)
            }
            step?.also { s ->
                val tvDesc = it.getView<TextView>(R.id.tv_desc)
                val tvTopLine = it.getView<View>(R.id.tvTopLine)
                val tvBottomLine = it.getView<View>(R.id.tvBottomLine)
                it.setText(R.id.tv_desc, s.label)

                if (s.enable == true) {
                    it.setTextColorRes(R.id.tv_desc, R.color.color33)
                    tvDesc.typeface = Typeface.DEFAULT_BOLD
                    it.setBackgroundResource(R.id.ivDot, R.drawable.shape_circle_white_stroke_018cd7_9)

                    // The height is written through layoutParams and then assigned back, so the
                    // view picks up the new size on its next layout.
                    var layoutParams = tvTopLine.layoutParams
                    layoutParams.height = SizeUtils.dp2px(2f)
                    tvTopLine.layoutParams = layoutParams

                    layoutParams = tvBottomLine.layoutParams
                    layoutParams.height = SizeUtils.dp2px(2f)
                    tvBottomLine.layoutParams = layoutParams
                    it.setBackgroundColor(R.id.tvTopLine, Color.parseColor("#018CD7"))
                    it.setBackgroundColor(R.id.tvBottomLine, Color.parseColor("#018CD7"))
                    // A step without a create time leaves tv_time untouched.
                    if (StringUtils.hasText(s.createTime)) {
                        it.setText(R.id.tv_time, s.createTime)
                    }
                } else {
                    it.setTextColorRes(R.id.tv_desc, R.color.color66)
                    tvDesc.typeface = Typeface.DEFAULT
                    it.setBackgroundResource(R.id.ivDot, R.drawable.shape_circle_e8_9)
                    it.setBackgroundColor(R.id.tvTopLine, Color.parseColor("#E8E8E8"))
                    it.setBackgroundColor(R.id.tvBottomLine, Color.parseColor("#E8E8E8"))
                }
            }

        }
    }


}
