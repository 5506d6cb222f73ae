/*
 * Fills a category chip with its name and picks the background and text colour from the selected
 * flag; each branch sets both, so a recycled chip never keeps the other state's style.
 */
package com.solrito.xcloud.app.adapter.takeout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.commons.bean.takeout.SecondCategoryBean
import com.solrito.xcloud.app.R

class SecondCategoryAdapter :
    BaseQuickAdapter<SecondCategoryBean, BaseViewHolder>(R.layout.item_second_category_expand) {
    override fun convert(holder: BaseViewHolder, item: SecondCategoryBean) {
        if (item.selected) {
            holder.setBackgroundResource(R.id.tv_category_name, R.drawable.shape_ebf6fc_stroke_018cd7_2)
            holder.setTextColorRes(R.id.tv_category_name, R.color.color018c)
        } else {
            holder.setBackgroundResource(R.id.tv_category_name, R.drawable.shape_f6f6f6_2)
            holder.setTextColorRes(R.id.tv_category_name, R.color.color66)
        }
        holder.setText(R.id.tv_category_name, item.categoryName)
    }
}
