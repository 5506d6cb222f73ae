/*
 * Draws after-sale workflow steps as a vertical timeline. Each row gets an icon, a time string
 * restyled from its parts, a title prefixed by the operator type, and content text. The connector
 * lines are hidden at the two ends, so the line starts at the first row and stops at the last.
 */
package com.solrito.xcloud.app.adapter.takeout

import android.graphics.Typeface
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.commons.bean.takeout.AfterWorkflowBeanItem
import com.solrito.commons.commonutils.StringUtils
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.weight.view.ImageLoader

class NegotiationTimelineAdapter :
    BaseQuickAdapter<AfterWorkflowBeanItem, BaseViewHolder>(
        R.layout.item_time_line_negotiation
    ) {
    override fun convert(helper: BaseViewHolder, item: AfterWorkflowBeanItem) {
        // Only the first row hides its upper connector, so the line does not stick out above the
        // timeline.
        if (helper.adapterPosition == 0) {
            helper.setVisible(R.id.tvTopLine, false)
        } else {
            helper.setVisible(R.id.tvTopLine, true)
        }
        // Only the last row hides its lower connector. With one item, that row hides both lines.
        if (helper.adapterPosition == data.size - 1) {
            helper.setVisible(R.id.tvBottomLine, false)
        } else {
            helper.setVisible(R.id.tvBottomLine, true)
        }
        ImageLoader.getInstance()
            .loadImage(context, item.iconUrl, helper.getView<ImageView>(R.id.iv_tag))

        // If createTime has no value, tvAcceptTime is not set here.
        if (StringUtils.checkHasValue(item.createTime)) {
            val splitTime = item.createTime?.split(" ")
            // The time is split on spaces. For a value "A B", the row shows "B" in bold, then "
            // A". Any parts after the second are not shown. A value with no space is shown as it
            // is.
            if (!splitTime.isNullOrEmpty() && splitTime.size >= 2) {
                val spanUtils = SpanUtils.with(helper.getView<TextView>(R.id.tvAcceptTime))
                spanUtils.append(splitTime[1]).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                    .append(" " + splitTime[0]).create()
            } else {
                helper.setText(R.id.tvAcceptTime, item.createTime)
            }
        }
        // Operator types 0 to 3 each map to a fixed label. Any other value gives an empty prefix,
        // so the title then starts with a space.
        helper.setText(
            R.id.tv_title,
            when (item.operateUserType) {
                0 -> {
                    "后台"
                }

                1 -> {
                    "买家"
                }

                2 -> {
                    "总部"
                }

                3 -> {
                    "门店"
                }

                else -> ""
            } + " " + item.title
        )
        helper.setText(R.id.tv_content, item.content.toString())
    }
}
