/*
 * Renders delivery time slots as a checklist and styles each row from the bean's isSelect flag,
 * which is the only selection state this adapter reads.
 */
package com.solrito.xcloud.app.adapter.takeout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.commons.bean.takeout.DeliveryTimeSlotBean
import com.solrito.xcloud.app.R

class DeliveryTimeSlotAdapter : BaseQuickAdapter<DeliveryTimeSlotBean, BaseViewHolder>(R.layout.item_delivery_time_slot) {
    override fun convert(holder: BaseViewHolder, item: DeliveryTimeSlotBean) {
        holder.setText(R.id.tv_time_slot, item.timeSlot)
        // Both branches set the text color and the check icon, so a recycled row never keeps the
        // previous slot's selected look.
        if (item.isSelect) {
            holder.setTextColorRes(R.id.tv_time_slot, R.color.color018c)
            holder.setImageResource(R.id.iv_check, R.drawable.iv_check_ok)
        } else {
            holder.setTextColorRes(R.id.tv_time_slot, R.color.color33)
            holder.setImageResource(R.id.iv_check, R.drawable.iv_check_no)
        }
    }

}
