/*
 * Binds each Express to a single label showing its packageName and styles that label by the item's
 * isSelect flag.
 */
package com.solrito.xcloud.app.adapter.takeout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.commons.bean.takeout.Express
import com.solrito.xcloud.app.R

class ExpressAdapter : BaseQuickAdapter<Express, BaseViewHolder>(R.layout.item_package_layout) {
    override fun convert(holder: BaseViewHolder, item: Express) {
        holder.setText(R.id.tv_package_name, item.packageName)
        // Both branches set the background and the text colour, so a recycled holder never keeps
        // the styling of the item it showed before.
        if (item.isSelect) {
            holder.setBackgroundResource(
                R.id.tv_package_name,
                R.drawable.shape_white_stroke_018cd7_20
            )
            holder.setTextColorRes(R.id.tv_package_name, R.color.color018c)
        } else {
            holder.setBackgroundResource(
                R.id.tv_package_name,
                R.drawable.shape_white_19
            )
            holder.setTextColorRes(R.id.tv_package_name, R.color.color66)
        }
    }
}
