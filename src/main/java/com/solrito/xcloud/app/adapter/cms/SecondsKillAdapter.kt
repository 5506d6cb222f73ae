/*
 * Binds ProductBean items to one of four layouts chosen by view type. Type 1 fills the title,
 * inventory and sale period, while types 2 to 4 toggle spacer views at the list edges. Every bind
 * then loads the picture, shows iv_enjoy when sellLimitCd is 2, and chooses between hidden prices,
 * a single price through bindSinglePrice, or a two-price block. setStyle supplies the colors and
 * the hide mode that convert and bindSinglePrice read.
 */
package com.solrito.xcloud.app.adapter.cms

import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.commons.bean.homebean.CmptInfoBean
import com.solrito.commons.bean.homebean.ProductBean
import com.solrito.commons.commonutils.IconSpanHelper
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.commonutils.TextValidator
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.utils.GradientDrawables
import com.solrito.xcloud.app.utils.PriceTextStyler
import com.solrito.xcloud.app.weight.view.ImageLoader

class SecondsKillAdapter : BaseMultiItemQuickAdapter<ProductBean, BaseViewHolder>() {

    /**
     * Component style; when it is null or its colors fail TextValidator, the layout defaults stay.
     */
    private var cmptInfo: CmptInfoBean? = null

    /**
     * When true, the unused two-price container is made INVISIBLE so it keeps its space, and when
     * false it is GONE.
     */
    private var showSecondPrice = false

    /**
     * The type numbers must match the item's type, and every layout must contain the ids that
     * convert looks up for all types, such as image, iv_enjoy, both price containers and
     * container_inner.
     */
    init {
        addItemType(1, R.layout.item_home_seconds_kill_one)
        addItemType(2, R.layout.item_home_seconds_kill_two)
        addItemType(3, R.layout.item_home_seconds_kill_more)
        addItemType(4, R.layout.item_home_seconds_kill_four)
    }


    override fun convert(holder: BaseViewHolder, item: ProductBean) {
        when (holder.itemViewType) {
            1 -> {
                // When showInfiniCd is set, the title gets the grain_limit_item icon as a span
                // before the name.
                if (item.showInfiniCd) {
                    holder.setText(
                        R.id.tv_title,
                        IconSpanHelper.createIconSpan(
                            context,
                            item.name,
                            R.drawable.grain_limit_item
                        )
                    )
                } else {
                    holder.setText(R.id.tv_title,item.name)
                }

                holder.setText(R.id.tv_num,item.inventoryGain)
                    .setText(R.id.tv_maturity_date,  "${item.sellStartTime}-${item.sellEndTime}")
            }
            2,3,4->{
                // Only the row at position 0 shows the leading spacer, and only type 3 shows a
                // trailing spacer on the last row.
                holder.getView<View>(R.id.view)
                    .visibility = if (holder.layoutPosition == 0) View.VISIBLE else View.GONE
                if (holder.itemViewType == 3) {
                    holder.getView<View>(R.id.view_end).visibility =
                        if (holder.layoutPosition == data.size - 1) View.VISIBLE else View.GONE
                }

            }

        }
        // Every type loads its image at a fixed dp155 square size, whatever the layout.
        ImageLoader.getInstance().loadImageWithOverride(
            context,
            item.picUrl,
            holder.getView(R.id.image),
            R.drawable.default_new,
            context.resources.getDimensionPixelOffset(R.dimen.dp155),
            context.resources.getDimensionPixelOffset(R.dimen.dp155)
        )
        holder.getView<ImageView>(R.id.iv_enjoy)
            .setVisibility(if (item.sellLimitCd == 2) View.VISIBLE else View.GONE)

        // With payTypeCd 2 no price is shown; container_one_price stays INVISIBLE to hold its
        // space.
        if (item.payTypeCd == 2) {
            holder.getView<ConstraintLayout>(R.id.container_one_price)
                .setVisibility(View.INVISIBLE)

            if (showSecondPrice) {
                holder.getView<ConstraintLayout>(R.id.container_two_price)
                    .setVisibility(View.INVISIBLE)
            } else {
                holder.getView<ConstraintLayout>(R.id.container_two_price)
                    .setVisibility(View.GONE)
            }


        } else {
            // A single price is used when sellLimitCd is 2 or both prices are equal strings, e.g.
            // priceJx "9.90" and priceZx "9.90"; otherwise both prices are shown.
            if (item.sellLimitCd == 2 || item.priceJx == item.priceZx) {
                bindSinglePrice(item, holder)

            } else {
                holder.getView<ConstraintLayout>(R.id.container_one_price).visibility = View.GONE
                holder.getView<ConstraintLayout>(R.id.container_two_price).visibility = View.VISIBLE

                PriceTextStyler.setAmountText(
                    item.priceZx,
                    holder.getView<TextView>(R.id.tv_zx_price),
                    true
                )

                // A missing or blank priceJx is shown as ¥0.00 rather than an empty amount.
                if (StringUtils.hasText(item.priceJx)) {
                    holder.getView<TextView>(R.id.tv_jx_price).setText("¥${item.priceJx}")
                } else {
                    holder.getView<TextView>(R.id.tv_jx_price).setText("¥0.00")
                }

                holder.getView<TextView>(R.id.tv_orign_price2).setText("¥${item.priceLined}")
                // The strike-through flag is OR-ed into the existing paint flags, so other flags
                // survive and repeated binds leave it set.
                holder.getView<TextView>(R.id.tv_orign_price2).paint.flags =
                    holder.getView<TextView>(R.id.tv_orign_price2).paint.flags or Paint.STRIKE_THRU_TEXT_FLAG

            }
        }

        // The border is replaced only when borderColorStart is valid: a stroke in that color over
        // a white fill with dp8 corners.
        if (TextValidator.isValid(cmptInfo?.borderColorStart)) {
            holder.getView<ConstraintLayout>(R.id.container_inner).background =
                GradientDrawables.createStrokedDrawable(
                    context.resources.getDimensionPixelOffset(R.dimen.dp8),
                    context.resources.getDimensionPixelOffset(R.dimen.dp0_5),
                    cmptInfo?.borderColorStart,
                    context.resources.getColor(R.color.white)
                )
        }


    }


    /**
     * Only stores the values and does not refresh, so it must be called before rows are bound, or
     * followed by a notify, for the style to show.
     */
    fun setStyle(bean: CmptInfoBean?, showSecond: Boolean) {
        this.cmptInfo = bean
        showSecondPrice = showSecond

    }

    /**
     * Shows the single-price block, applies the same INVISIBLE or GONE rule to the two-price
     * block, strikes through priceLined and adds the optional tag label.
     */
    fun bindSinglePrice(item: ProductBean, holder: BaseViewHolder) {
        val priceZx = item.priceZx
        PriceTextStyler.setAmountText(
            priceZx,
            holder.getView<TextView>(R.id.tv_price),
            true
        )

        holder.getView<ConstraintLayout>(R.id.container_one_price).visibility = View.VISIBLE

        if (showSecondPrice) {
            holder.getView<ConstraintLayout>(R.id.container_two_price)
                .setVisibility(View.INVISIBLE)
        } else {
            holder.getView<ConstraintLayout>(R.id.container_two_price)
                .setVisibility(View.GONE)
        }

        holder.getView<TextView>(R.id.tv_orign_price).setText("¥${item.priceLined}")
        holder.getView<TextView>(R.id.tv_orign_price).paint.flags =
            holder.getView<TextView>(R.id.tv_orign_price).paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        // A null or empty tagName hides the tag; both branches set visibility so recycled rows
        // stay correct.
        if (item.tagName.isNullOrEmpty()) {
            holder.getView<TextView>(R.id.tv_kill).visibility = View.GONE
        } else {
            holder.getView<TextView>(R.id.tv_kill).visibility = View.VISIBLE
            holder.getView<TextView>(R.id.tv_kill).text = item.tagName

            // Stroke and fill both use btnBgColorStart with dp4 corners, and the color is parsed
            // only after the validity check.
            if (TextValidator.isValid(cmptInfo?.btnBgColorStart)) {
                holder.getView<TextView>(R.id.tv_kill).background =
                    GradientDrawables.createStrokedDrawable(
                        context.resources.getDimensionPixelOffset(R.dimen.dp4),
                        context.resources.getDimensionPixelOffset(R.dimen.dp0_5),
                        cmptInfo?.btnBgColorStart,
                        Color.parseColor(cmptInfo?.btnBgColorStart)
                    )
            }

        }
    }

}
