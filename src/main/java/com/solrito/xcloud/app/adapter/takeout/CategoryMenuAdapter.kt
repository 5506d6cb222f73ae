/*
 * Renders the left-hand first-level category menu and styles each row by the item's selected flag.
 * The selected row shows its indicator, a white background and a bold coloured name. Other rows
 * hide the indicator and use a light background with plain dark text. An icon is loaded from
 * categoryViceUrl, or hidden when that URL is blank.
 */
package com.solrito.xcloud.app.adapter.takeout

import android.graphics.Typeface
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.commons.bean.takeout.FirstCategoryBean
import com.solrito.commons.commonutils.StringUtils
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.weight.view.ImageLoader

class CategoryMenuAdapter : BaseQuickAdapter<FirstCategoryBean, BaseViewHolder>(R.layout.item_takeout_menu_left_category)  {

    override fun convert(helper: BaseViewHolder, item: FirstCategoryBean) {
        // Both branches set every style property, so a recycled row never carries styling from a
        // previously bound category. The adapter only reads selected, so callers must update the
        // flags and refresh the affected rows themselves.
        if (item.selected) {
            helper.setVisible(R.id.view_selected, true)

            helper.itemView.setBackgroundColor(ColorUtils.getColor(R.color.white))
            helper.setTextColorRes(R.id.tv_category_name, R.color.color018c)
            val view = helper.getView<TextView>(R.id.tv_category_name)
            view.setTypeface(Typeface.DEFAULT_BOLD)
        } else {
            helper.setGone(R.id.view_selected, true)

            helper.itemView.setBackgroundColor(ColorUtils.getColor(R.color.colorF6))
            helper.setTextColorRes(R.id.tv_category_name, R.color.color33)
            val view = helper.getView<TextView>(R.id.tv_category_name)
            view.setTypeface(Typeface.DEFAULT)
        }
        helper.setText(R.id.tv_category_name, item.categoryName)
        if (StringUtils.isBlank(item.categoryViceUrl)) {
            helper.setGone(R.id.iv_category_icon, true)
        } else {
            helper.setVisible(R.id.iv_category_icon, true)
            ImageLoader.getInstance().loadImage(
                context, item.categoryViceUrl, helper.getView<ImageView>(R.id.iv_category_icon)
            )
        }
    }
}
