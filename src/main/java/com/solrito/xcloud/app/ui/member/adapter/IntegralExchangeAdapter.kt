/*
 * Binds one redeemable item per row: image, title, two optional tags, price, and a click that
 * opens the item's detail page. Titles with a first tag are built in two steps. The tag text is
 * set now, and a one-time layout listener later measures the laid-out tag and indents the title's
 * first line past it. A tag on the title view, written in every bind, links that delayed step to
 * the item the row currently shows. Rows without a first tag set the title straight away.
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
import com.solrito.commons.bean.member.Good
import com.solrito.commons.commonutils.ScreenUtils
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.commons.utils.ClickFilter
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.helper.PageJumper

class IntegralExchangeAdapter(integrals: MutableList<Good>?) :
    BaseQuickAdapter<Good, BaseViewHolder>(
        R.layout.recycle_item_member_integral_exchange,
        integrals
    ) {
    /**
     * Runs on every bind, including when a recycled row receives a different item, so each view's
     * text and visibility are set in every branch.
     */
    override fun convert(helper: BaseViewHolder, integral: Good) {
        helper.itemView.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(v: View?) {
                // A quick repeat click still reports the click to analytics, but it opens nothing.
                if (ClickFilter.isQuickClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                val jumpVO = integral.detailJumpVO
                // Items without a detail jump neither log the module click nor navigate.
                if (jumpVO != null) {
                    SensorsTracker.trackModuleClick("会员中心页", "积分兑换馆", integral.name)
                    PageJumper.launchFromCmsJump(context, jumpVO)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
        val iv_image = helper.getView<ImageView>(R.id.iv_image)
        Glide.with(context).load(integral.imageUrl).fitCenter().into(iv_image)
        //标题
        val tv_title = helper.getView<TextView>(R.id.tv_title)
        // Records which item this row is bound to, so the delayed layout callback below can tell
        // whether the row has since been rebound.
        tv_title.setTag(R.id.tv_title, integral)
        val tv_tag1 = helper.getView<TextView>(R.id.tv_tag1)
        // With no first tag, the title is set plainly here, which also replaces any indented text
        // left from an earlier item.
        if (TextUtils.isEmpty(integral.tag1)) {
            tv_tag1.visibility = View.GONE
            tv_title.text = integral.name
        } else {
            tv_tag1.text = integral.tag1
            tv_tag1.visibility = View.VISIBLE
            // The tag's width is only known after layout, so the indent is computed in a global
            // layout callback rather than here.
            tv_tag1.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Unregisters at once so the listener runs only once, and recycled rows do not
                    // pile up callbacks.
                    tv_tag1.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // If the row was rebound to another item before layout finished, this stale
                    // callback returns without touching the title.
                    if (tv_title.getTag(R.id.tv_title) !== integral) return
                    //获取tag1的宽度
                    val width = ScreenUtils.getViewWidth(tv_tag1) +
                            context.resources.getDimensionPixelOffset(R.dimen.dp4)
                    // Example: if the tag measures 60px and dp4 resolves to 8px, the first title
                    // line starts 68px in, and later lines start at 0.
                    val str = SpannableString(integral.name)
                    val what = LeadingMarginSpan.Standard(width, 0)
                    // The span covers the whole name, so the first-line margin applies from the
                    // start of the text.
                    str.setSpan(what, 0, str.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                    tv_title.text = str
                }
            })
        }

        val tv_tag2 = helper.getView<TextView>(R.id.tv_tag2)
        if (TextUtils.isEmpty(integral.tag2)) {
            // Uses INVISIBLE rather than GONE, so the row keeps its space and the layout does not
            // shift between items.
            tv_tag2.visibility = View.INVISIBLE
        } else {
            tv_tag2.visibility = View.VISIBLE
            tv_tag2.text = integral.tag2
        }

        val tv_price = helper.getView<TextView>(R.id.tv_price)
        // The price follows the same rule: an empty price keeps its space but shows nothing.
        if (TextUtils.isEmpty(integral.price)) {
            tv_price.visibility = View.INVISIBLE
        } else {
            tv_price.visibility = View.VISIBLE
            tv_price.text = integral.price
        }


        val tv_exchange = helper.getView<TextView>(R.id.tv_exchange)
    }
}
