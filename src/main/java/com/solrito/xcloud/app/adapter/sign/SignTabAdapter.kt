/*
 * Binds each Subgroup as a tab labelled with the subfieldContent of its first subgroupItem. With
 * fewer than five tabs the labels split the screen width; with five or more they wrap their
 * content. Which tab is selected is kept only in the items' isCheck flags: checkedPosition reads
 * them, and setCheckedPosition rewrites them when an unchecked tab is clicked, before the
 * registered listener is told. The background and text colour for the checked and unchecked states
 * come from the item's colour strings when they validate, and from app resources otherwise.
 */
package com.solrito.xcloud.app.adapter.sign

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.commons.bean.sign.Subgroup
import com.solrito.commons.commonutils.TextValidator
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.utils.GradientDrawables

class SignTabAdapter(layoutResId: Int, data: List<Subgroup>) : BaseQuickAdapter<Subgroup, BaseViewHolder>(layoutResId, data as MutableList<Subgroup>) {

    interface OnItemClickListener {
        fun onItemClick(view: View?, viewHolder: BaseViewHolder?, position: Int)
    }

    /**
     * Stays null until setOnItemClickListener is called; clicks then only update the isCheck
     * flags.
     */
    private var mOnItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(itemClickListener: OnItemClickListener?) {
        mOnItemClickListener = itemClickListener
    }


    override fun convert(holder: BaseViewHolder, item: Subgroup) {
        // Returns before any binding, so a recycled holder keeps the label, background and click
        // handler of the item it showed before.
        if (item.subgroupItem.isNullOrEmpty()) {
            return
        }
        val titleTv = holder.getView<TextView>(R.id.tv_name)
        titleTv.text = item.subgroupItem!![0].subfieldContent
        if (data.size < 5) {
            val linearLayout = titleTv.layoutParams
            // Fewer than five tabs share ScreenUtils.getScreenWidth() equally. For example, a value of 1080 across 4
            // tabs gives 270 each.
            linearLayout.width = ScreenUtils.getScreenWidth() / data.size
            titleTv.layoutParams = linearLayout
            // Truncation applies only to three or four tabs; a label such as "Morning Deals"
            // becomes "Morni", while one or two tabs keep the full text.
            if (titleTv.length() > 5 && data.size > 2) {
                titleTv.text = titleTv.text.subSequence(0, 5).toString()
            }
        } else {
            // With five or more tabs each width follows its label plus dp7 padding on every side,
            // rather than an equal share of the screen.
            val linearLayout = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
            val paddingHorizontal: Int =
                context.resources.getDimensionPixelOffset(R.dimen.dp7)
            val paddingVertical: Int =
                context.resources.getDimensionPixelOffset(R.dimen.dp7)
            titleTv.setPadding(
                paddingHorizontal, paddingVertical,
                paddingHorizontal, paddingVertical
            )
            titleTv.layoutParams = linearLayout
        }
        titleTv.gravity = Gravity.CENTER

        // Because checkedPosition falls back to 0, the first tab is drawn as checked when no item
        // has isCheck set.
        if (checkedPosition == holder.layoutPosition) {
            // The gradient is used only when both colour strings pass isValidPair; otherwise the
            // fixed checked shape is used.
            if (TextValidator.isValidPair(item.seckillCheckedColor, item.seckillCheckedColor2)) {
                holder.itemView.background =
                    GradientDrawables.createGradientDrawable(
                        context.resources.getDimensionPixelOffset(R.dimen.dp0).toFloat(),
                        1,
                        item.seckillCheckedColor,
                        item.seckillCheckedColor2
                    )
            } else {
                holder.itemView.background = context.resources.getDrawable(
                    R.drawable.shape_sign_tab_bg
                )
            }
            if (TextValidator.isValid(item.seckillTimeChecked)) {
                titleTv.setTextColor(Color.parseColor(item.seckillTimeChecked))
            } else {
                titleTv.setTextColor(context.resources.getColor(R.color.white))
            }
        } else {
            if (TextValidator.isValidPair(item.seckillBackgroundColor, item.seckillBackgroundColor2)) {
                holder.itemView.background =
                    GradientDrawables.createGradientDrawable(
                        context.resources.getDimensionPixelOffset(R.dimen.dp0).toFloat(),
                        1,
                        item.seckillBackgroundColor,
                        item.seckillBackgroundColor2
                    )
            } else {
                holder.itemView.background =
                    context.resources.getDrawable(R.drawable.shape_sign_tab_no_bg)
            }
            // The text colour string is passed to Color.parseColor only after it passes
            // TextValidator.isValid; otherwise the color66 resource is used.
            if (TextValidator.isValid(item.seckillTimeDefault)) {
                titleTv.setTextColor(Color.parseColor(item.seckillTimeDefault))
            } else {
                titleTv.setTextColor(context.resources.getColor(R.color.color66))
            }

        }

        // A click on the tab that is already checked is ignored; any other click rewrites the
        // flags first, so the listener sees the new checkedPosition.
        holder.itemView.setOnClickListener { v ->
            if (checkedPosition == holder.layoutPosition) {
                return@setOnClickListener
            }
            setCheckedPosition(holder.layoutPosition)
            if (mOnItemClickListener != null) {
                mOnItemClickListener!!.onItemClick(v, holder, holder.layoutPosition)
            }
        }
    }

    // Index of the first checked tab, or 0 when none is checked
    val checkedPosition: Int
        get() {
            // This scan runs on every access, so each bind and each click costs a pass over data.
            for ((index, value) in data.withIndex()) {
                if (value.isCheck) {
                    return index
                }
            }
            return 0
        }

    fun setCheckedPosition(position: Int) {
        // Every flag is rewritten, so at most one stays true; a position outside the list clears
        // them all, and checkedPosition then reports 0.
        for ((index, value) in data.withIndex()) {
            value.isCheck = index == position
        }
    }
}
