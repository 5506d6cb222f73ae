/*
 * Binds each Integral into an exchange card: a Glide-loaded picture, a title that may be indented
 * to sit beside a leading tag, an optional second tag and price, and a tap that opens the item's
 * jump target. The indent depends on the tag's measured width, so it is applied in a one-shot
 * layout listener. The title view's tag records which item it was bound for, so a late callback
 * from an earlier bind does nothing.
 */
package com.solrito.xcloud.app.ui.member.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.LeadingMarginSpan
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.solrito.commons.bean.member.Integral
import com.solrito.commons.commonutils.ScreenUtils
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.commons.utils.ClickFilter
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.helper.PageJumper

class MemberIntegralAdapter(data: MutableList<Integral>?) : BaseQuickAdapter<Integral, BaseViewHolder>(R.layout.recycle_item_member_integral_exchange, data) {
    override fun convert(baseViewHolder: BaseViewHolder, integral: Integral) {
        baseViewHolder.itemView.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View) {
                // Quick repeat taps are dropped. Otherwise the click is tracked for the
                // member-center page and opens the jump target, but only when detailJumpVO is
                // present, so items without one do nothing on tap. Auto-tracking runs on both
                // paths.
                if (ClickFilter.isQuickClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    return
                } else {
                    if (integral.detailJumpVO != null) {
                        SensorsTracker.trackElementClick("会员中心页", "积分兑换馆", integral.name)
                        PageJumper.launchFromCmsJump(context, integral.detailJumpVO!!)
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })

        val ivImage = baseViewHolder.getView<ImageView>(R.id.iv_image)
        Glide.with(context).load(integral.picUrl).fitCenter().into(ivImage)
        val tvTitle = baseViewHolder.getView<TextView>(R.id.tv_title)
        // Stores the bound item on the title so the layout callback below can check the view still
        // belongs to this item after recycling.
        tvTitle.setTag(R.id.tv_title, integral)
        val tvTag1 = baseViewHolder.getView<TextView>(R.id.tv_tag1)
        if (TextUtils.isEmpty(integral.tag1)) {
            tvTag1.visibility = View.GONE
            tvTitle.text = integral.name
        } else {
            tvTag1.text = integral.tag1
            tvTag1.visibility = View.VISIBLE
            // The tag's width is only known after layout, so the indent is applied in a layout
            // callback.
            tvTag1.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removing the listener first makes it run once per bind instead of on every
                    // later layout pass.
                    tvTag1.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // Identity comparison skips the update if the view was rebound to another item
                    // before layout finished.
                    if (tvTitle.getTag(R.id.tv_title) !== integral) return
                    // For example, a 60 px tag plus dp4 resolving to 8 px indents the first title
                    // line by 68 px. LeadingMarginSpan.Standard(offset, 0) leaves wrapped lines
                    // unindented, so they run under the tag.
                    val offset = ScreenUtils.getViewWidth(tvTag1) + context.resources.getDimensionPixelOffset(R.dimen.dp4)
                    val spannable = SpannableString(integral.name)
                    spannable.setSpan(LeadingMarginSpan.Standard(offset, 0), 0, spannable.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                    tvTitle.text = spannable
                }
            })
        }
        val tvTag2 = baseViewHolder.getView<TextView>(R.id.tv_tag2)
        if (TextUtils.isEmpty(integral.tag2)) {
            // Unlike tag1, which uses GONE, an empty tag2 becomes INVISIBLE and still takes up its
            // space.
            tvTag2.visibility = View.INVISIBLE
        } else {
            tvTag2.visibility = View.VISIBLE
            tvTag2.text = integral.tag2
        }
        val tvPrice = baseViewHolder.getView<TextView>(R.id.tv_price)
        // An empty or null price also becomes INVISIBLE, keeping its space, rather than GONE.
        if (TextUtils.isEmpty(integral.price)) {
            tvPrice.visibility = View.INVISIBLE
        } else {
            tvPrice.visibility = View.VISIBLE
            tvPrice.text = integral.price
        }
        val tvExchange = baseViewHolder.getView<TextView>(R.id.tv_exchange)
    }
}
