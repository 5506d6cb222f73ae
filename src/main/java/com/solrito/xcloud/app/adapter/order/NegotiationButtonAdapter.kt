/*
 * Binds order action buttons, setting each label and choosing the border drawable and text colour
 * from styleType.
 */
package com.solrito.xcloud.app.adapter.order

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.commons.bean.takeout.OrderButtonInfo
import com.solrito.xcloud.app.R

class NegotiationButtonAdapter : BaseQuickAdapter<OrderButtonInfo, BaseViewHolder>(R.layout.item_list_negotiation_button) {
    override fun convert(holder: BaseViewHolder, buttonInfo: OrderButtonInfo) {
        buttonInfo ?: return
        holder.setText(R.id.tv_button, buttonInfo.buttonName)

        // Only styleType 1 and 2 restyle the button. Any other value leaves the background and
        // colour as the layout or a recycled holder already had them.
        if (buttonInfo.styleType == 1) {
            holder.setBackgroundResource(R.id.tv_button, R.drawable.shape_white_stroke_66_20)
            holder.setTextColorRes(R.id.tv_button, R.color.color66)
        } else if (buttonInfo.styleType == 2) {
            holder.setBackgroundResource(
                R.id.tv_button,
                R.drawable.shape_white_stroke_018cd7_20_dp05
            )
            holder.setTextColorRes(R.id.tv_button, R.color.color018c)
        }
    }
}
