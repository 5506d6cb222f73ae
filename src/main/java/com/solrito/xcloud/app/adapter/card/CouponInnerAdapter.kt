/*
 * Binds the coupons of one bag as rows of the nested list that CardCouponAdapter places inside a
 * folding card. Only the first row gets a top margin, and every other row is reset to zero. The
 * coupon image is forced to a dp45 square on each bind, center-cropped, and loaded at that same
 * size.
 */
package com.solrito.xcloud.app.adapter.card

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.makeramen.roundedimageview.RoundedImageView
import com.solrito.commons.adapter.BaseListAdapter
import com.solrito.commons.adapter.base.CommonViewHolder
import com.solrito.commons.bean.CardcouponInnerBean
import com.solrito.commons.utils.ClickFilter
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.weight.view.ImageLoader

class CouponInnerAdapter(context: Context, datas: List<CardcouponInnerBean>, tabName: String) : BaseListAdapter<CardcouponInnerBean>(context, R.layout.item_card_coupon_inner, datas) {
    private var tabName = ""
    private val couponList: List<CardcouponInnerBean> = datas

    init {
        this.tabName = tabName
    }

    override fun convert(holder: CommonViewHolder, bean: CardcouponInnerBean?, position: Int) {
        val imageView = holder.getView<View>(R.id.container)
        val roundImageView = holder.getView(R.id.coupon_img) as RoundedImageView
        val params = imageView.layoutParams as RelativeLayout.LayoutParams
        // The margin is set on every bind, not only for position 0, because reused views could
        // otherwise keep the first row's margin.
        params.topMargin = if (position == 0) context.resources.getDimensionPixelOffset(R.dimen.dp10) else 0
        // A null bean leaves the text and click listeners as the reused view had them, but the
        // image is still resized and loaded.
        bean?.apply {
            holder.setText(R.id.coupon_name, couponName)
                    .setText(R.id.coupon_start_end_time, "有效期：$validStartDate-$validEndDate")
                    .setOnClickListener(R.id.exchange_code_btn) { v ->
                        if (ClickFilter.isQuickClick()) {
                            return@setOnClickListener
                        }
                    }
                    .setOnClickListener(R.id.rl) { v ->
                        if (ClickFilter.isQuickClick()) {
                            return@setOnClickListener
                        }
                    }
        }
        // The view is resized on every bind, so the layout's own size for this image is always
        // replaced with dp45 by dp45.
        val layoutParams = roundImageView.layoutParams
        layoutParams.height = context.resources.getDimensionPixelOffset(R.dimen.dp45)
        layoutParams.width = context.resources.getDimensionPixelOffset(R.dimen.dp45)
        roundImageView.layoutParams = layoutParams
        roundImageView.scaleType = ImageView.ScaleType.CENTER_CROP
        // The override width and height match the view's forced size, so the image is requested at
        // the size it is drawn.
        ImageLoader.getInstance().loadImageWithOverride(context, bean?.picUrl, roundImageView, R.drawable.default_new,
                context.resources.getDimensionPixelOffset(R.dimen.dp45),context.resources.getDimensionPixelOffset(R.dimen.dp45))
    }
}
