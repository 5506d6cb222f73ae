/*
 * Lists delivery days as single text cells. Each bean's isSelect flag drives the highlight: the
 * selected day gets a white background with color018c text, and every other day gets light grey
 * with color99 text.
 */
package com.solrito.xcloud.app.adapter.takeout

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.commons.bean.takeout.DeliveryDayBean
import com.solrito.xcloud.app.R

class DeliveryDayAdapter : BaseQuickAdapter<DeliveryDayBean, BaseViewHolder>(R.layout.item_delivery_day) {

    override fun convert(holder: BaseViewHolder, item: DeliveryDayBean) {
        holder.setText(R.id.tv_time_day, item.timeDay)

        // Both branches set the background and the text color, so a recycled cell never keeps the
        // previous day's highlight.
        if (item.isSelect) {
            holder.setBackgroundColor(R.id.tv_time_day, Color.parseColor("#ffffff"))
            holder.setTextColorRes(R.id.tv_time_day, R.color.color018c)
        } else {
            holder.setBackgroundColor(R.id.tv_time_day, Color.parseColor("#f6f6f6"))
            holder.setTextColorRes(R.id.tv_time_day, R.color.color99)
        }
    }

}
