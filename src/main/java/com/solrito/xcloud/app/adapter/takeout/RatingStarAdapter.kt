/*
 * Draws a rating as a row of stars, each made of a left and a right half-image. Every row compares
 * its own layout position with the item's index and lights or greys each half, which allows
 * half-star scores.
 */
package com.solrito.xcloud.app.adapter.takeout

import android.widget.ImageView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.commons.bean.takeout.RatingBean
import com.solrito.xcloud.app.R

/**
 * @description : 评分半星级列表
 */
class RatingStarAdapter :
    BaseQuickAdapter<RatingBean?, BaseViewHolder>(
        R.layout.item_list_rating_star
    ) {
    override fun convert(helper: BaseViewHolder, item: RatingBean?) {
        // This padding is applied before the null check, so the last row gets it even when its
        // item is null.
        if (helper.layoutPosition == data.size - 1) {
            helper.getView<ImageView>(R.id.iv_right).setPadding(0, SizeUtils.dp2px(6F), SizeUtils.dp2px(12F), SizeUtils.dp2px(6F))
        }

        if (item == null) return
        // A null index counts as 1. Rows before the index are fully lit, rows after it are grey,
        // and the row at the index is lit on the left only when isHalf is true. Example: with
        // index 2 and isHalf true, positions 0 and 1 are lit, position 2 is half lit, and position
        // 3 and later are grey.
        if (helper.layoutPosition < (item.index ?: 1)) {
            helper.setImageResource(R.id.iv_left, R.drawable.star_half_left_light)
            helper.setImageResource(R.id.iv_right, R.drawable.star_half_right_light)
        } else if (helper.layoutPosition > (item.index ?: 1)) {
            helper.setImageResource(R.id.iv_left, R.drawable.star_half_left_grey)
            helper.setImageResource(R.id.iv_right, R.drawable.star_half_right_grey)
        } else {
            if (item.isHalf) {
                helper.setImageResource(R.id.iv_left, R.drawable.star_half_left_light)
                helper.setImageResource(R.id.iv_right, R.drawable.star_half_right_grey)
            } else {
                helper.setImageResource(R.id.iv_left, R.drawable.star_half_left_light)
                helper.setImageResource(R.id.iv_right, R.drawable.star_half_right_light)
            }
        }
    }
}
