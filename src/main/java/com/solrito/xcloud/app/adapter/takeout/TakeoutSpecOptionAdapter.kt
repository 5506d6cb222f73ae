/*
 * Shows one option chip for either an attribute option or a spec option. When both are present,
 * the attribute wins. Each case sets the chip text and chooses the selected or unselected style
 * from selected == 1. Attribute chips add a price suffix when there is a surcharge, and spec chips
 * toggle the replenishment label. A null bean, or one with neither option, leaves the row
 * untouched.
 */
package com.solrito.xcloud.app.adapter.takeout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.commons.bean.takeout.AttrOption
import com.solrito.commons.bean.takeout.SpuSpecOption
import com.solrito.commons.bean.takeout.TakeoutSpecOrAttrBean
import com.solrito.xcloud.app.R

/**
 *商品规格、属性选项
 */
class TakeoutSpecOptionAdapter  :
    BaseQuickAdapter<TakeoutSpecOrAttrBean?, BaseViewHolder>(R.layout.item_takeout_spec_option) {

    override fun convert(holder: BaseViewHolder, bean: TakeoutSpecOrAttrBean?) {
        val attrOption: AttrOption? = bean?.attrOption
        val specOption: SpuSpecOption? = bean?.spuSpecOption
        if (attrOption != null) {
            val addPrice = attrOption.addPrice
            // For example, name "Large" with addPrice 2.0 gives "Large  ¥2.0", using Double's
            // default formatting; a null or 0.0 price gives the name alone.
            holder.setText(
                R.id.tv_spec_attr,
                attrOption.attrOptionName + if (addPrice != null && addPrice != 0.0) "  ¥$addPrice" else ""
            )
            // Only 1 counts as selected, so null and every other value get the unselected style.
            if (attrOption.selected == 1) {
                holder.setBackgroundResource(
                    R.id.tv_spec_attr,
                    R.drawable.shape_ebf6fc_stroke_018cd7_2
                )
                holder.setTextColorRes(R.id.tv_spec_attr, R.color.color018c)
            } else {
                holder.setBackgroundResource(R.id.tv_spec_attr, R.drawable.shape_f6f6f6_2)
                holder.setTextColorRes(R.id.tv_spec_attr, R.color.color66)
            }
        } else if (specOption != null) {
            holder.setText(R.id.tv_spec_attr, specOption.specOptionName)
            if (specOption.selected == 1) {
                holder.setBackgroundResource(
                    R.id.tv_spec_attr,
                    R.drawable.shape_ebf6fc_stroke_018cd7_2
                )
                holder.setTextColorRes(R.id.tv_spec_attr, R.color.color018c)
            } else {
                holder.setBackgroundResource(R.id.tv_spec_attr, R.drawable.shape_f6f6f6_2)
                holder.setTextColorRes(R.id.tv_spec_attr, R.color.color66)
            }
            // A null or false isShow hides the replenishment label with setGone, so it takes no
            // space.
            if (specOption.isShow == true) {
                holder.setVisible(R.id.tv_replenishment, true)
            } else {
                holder.setGone(R.id.tv_replenishment, true)
            }
        }
    }
}
