/*
 * Draws a vertical timeline of lifecycle entries, where each row's connector lines, dot, time
 * label and station text depend on its position in data and on the item's isLast flag.
 */
package com.solrito.xcloud.app.adapter.takeout

import android.graphics.Color
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.commons.bean.takeout.LifeCycle
import com.solrito.commons.commonutils.StringUtils
import com.solrito.xcloud.app.R

class TimeLineAdapter : BaseQuickAdapter<LifeCycle?, BaseViewHolder>(R.layout.item_time_line) {
    override fun convert(holder: BaseViewHolder, item: LifeCycle?) {
        // Connectors are hidden at the ends, so the first row has no top line and the last row has
        // no bottom line, and a list with one entry shows neither.
        if (holder.adapterPosition == 0) {
            holder.setVisible(R.id.tvTopLine, false)
        } else {
            holder.setVisible(R.id.tvTopLine, true)
        }
        if (holder.adapterPosition == data.size - 1) {
            holder.setVisible(R.id.tvBottomLine, false)
        } else {
            holder.setVisible(R.id.tvBottomLine, true)
        }

        holder.setText(R.id.tvAcceptStation, item?.acceptContext)


        // Rows flagged isLast are drawn in the darker color with the highlighted dot, while all
        // other rows, including null items, use the grey style.
        if (item != null && item.isLast) {
            // Size and bold apply only to the shortName segment, because SpanUtils styles the
            // latest append. A blank shortName, or one that is the literal "null", leaves only the
            // two trailing spaces before the time.
            SpanUtils.with(holder.getView<TextView>(R.id.tvAcceptTime))
                .append("${if (!StringUtils.isEmpty(item.shortName) && !item.shortName.equals("null")) item.shortName else ""}  ")
                .setForegroundColor(Color.parseColor("#333333"))
                .setFontSize(16, true)
                .setBold()
                .append(item.acceptTime ?: "")
                .create()
            holder.setTextColorRes(R.id.tvAcceptStation, R.color.color33)
            holder.setBackgroundResource(R.id.tvDot, R.drawable.shape_circle_018cd7_9)
        } else {

            SpanUtils.with(holder.getView<TextView>(R.id.tvAcceptTime))
                .append("${if (!StringUtils.isEmpty(item?.shortName) && !item?.shortName.equals("null")) item?.shortName else ""}  ")
                .setForegroundColor(Color.parseColor("#999999"))
                .setFontSize(16, true)
                .setBold()
                .append(item?.acceptTime ?: "")
                .setForegroundColor(Color.parseColor("#999999"))
                .create()
            holder.setTextColorRes(R.id.tvAcceptStation, R.color.color99)
            holder.setBackgroundResource(R.id.tvDot, R.drawable.shape_circle_e8_9)
        }
    }

}
