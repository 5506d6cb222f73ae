/*
 * Binds each first-level category to a row from a caller-supplied layout, which must contain the
 * ids used here. The bean's selected flag picks a highlighted or plain look. Then the name is set
 * and the image is loaded through ImageLoader, with a default drawable as fallback.
 */
package com.solrito.xcloud.app.adapter.takeout

import android.graphics.Color
import android.widget.ImageView
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.commons.bean.takeout.FirstCategoryBean
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.weight.view.ImageLoader

class FirstCategoryAdapter(@LayoutRes layoutResId: Int) : BaseQuickAdapter<FirstCategoryBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: FirstCategoryBean) {
        // Both branches set visibility, text colour and background, so a recycled holder never
        // keeps another row's highlight.
        if (item.selected) {
            holder.setVisible(R.id.iv_category_bg, true)
            holder.setTextColorRes(R.id.tv_category_name, R.color.white)
            holder.setBackgroundResource(
                R.id.tv_category_name, R.drawable.shape_38a1d9_25
            )
        } else {
            holder.setVisible(R.id.iv_category_bg, false)
            holder.setTextColorRes(R.id.tv_category_name, R.color.color33)
            // This parses as ARGB with zero alpha, so the plain background is fully transparent.
            holder.setBackgroundColor(R.id.tv_category_name, Color.parseColor("#00000000"))
        }
        holder.setText(R.id.tv_category_name, item.categoryName)
        ImageLoader.getInstance().loadImageWithTransform(
            context,
            item.categoryMainUrl,
            holder.getView<ImageView>(R.id.iv_category),
            null,
            R.drawable.first_category_default_bg
        )
    }
}
