/*
 * Lists goods that can be redeemed with points, with prices, sold counts and a redeem button whose
 * label and state come from couponStatusCd. Clicking an active button records the product code and
 * posts a sign_goods_button_chick event carrying the good. The adapter also listens on the event
 * bus while attached to a RecyclerView. When an update_sign_item event arrives for the recorded
 * product code, it redraws the whole list. Only goods whose button was clicked can later match an
 * update.
 */
package com.solrito.xcloud.app.ui.member.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.LeadingMarginSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.solrito.commons.base.eventBus.EventBusUtils
import com.solrito.commons.base.eventBus.EventMessage
import com.solrito.commons.bean.member.Good
import com.solrito.commons.utils.ClickFilter
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.helper.PageJumper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MemberMiliAdapter(list: MutableList<Good>?) :
    BaseQuickAdapter<Good, BaseViewHolder>(R.layout.recycle_item_member_mili, list) {
    /**
     * Holds the product code from the last button click, as a string. It starts empty, so no
     * update event matches until a button is clicked.
     */
    private var selectedProductCode: String = ""
    /**
     * Registration follows attachment, so the adapter receives events only while it is attached to
     * a RecyclerView.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        EventBusUtils.register(this)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        EventBusUtils.unregister(this)
    }

    /**
     * Delivered on the main thread, so it can call notifyDataSetChanged directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusCome(msg: EventMessage<*>?) {
        if (msg == null) return
        // Both sides turn the code into a string the same way, so a product code of 1001 matches
        // the recorded "1001".
        if ("update_sign_item" == msg.tag && "${(msg.data as Good).productCode}" == selectedProductCode) {
            // Refreshes every row, since the adapter does not look up the position of the matching
            // good.
            notifyDataSetChanged()
        }
    }

    /**
     * Every view's visibility is set in both branches, because rows are recycled between goods.
     */
    override fun convert(helper: BaseViewHolder, good: Good) {
        helper.itemView.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(v: View?) {
                if (ClickFilter.isQuickClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                val jumpVO = good.detailJumpVO
                // A good without a detail jump does nothing on click, apart from the analytics
                // call.
                jumpVO?.let { PageJumper.launchFromCmsJump(context, it) }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })


        val iv_image = helper.getView<ImageView>(R.id.iv_image)
        val url = good.imageUrl
        Glide.with(context).load(url).fitCenter().into(iv_image)

        val iv_zx =
            helper.getView<ImageView>(R.id.iv_zx)
        // The iv_zx badge shows only when ruleUserLevelCd is exactly 2. Null or any other value
        // hides it.
        if (good.ruleUserLevelCd != null && good.ruleUserLevelCd == 2) {
            iv_zx.visibility = View.VISIBLE
        } else {
            iv_zx.visibility = View.GONE
        }

        val tv_title =
            helper.getView<TextView>(R.id.tv_title)
        val iv_tag1 =
            helper.getView<ImageView>(R.id.iv_tag1)
        // When showInfiniCd is 2, the icon is hidden and the title is plain. Otherwise the icon
        // shows, and the title's first line is indented by a fixed dp32 to clear it, with no
        // measuring needed.
        if (good.showInfiniCd != null && good.showInfiniCd == 2) {
            iv_tag1.visibility = View.GONE
            tv_title.text = good.name
        } else {
            iv_tag1.visibility = View.VISIBLE
            val str = SpannableString(good.name)
            val mDimens = context.resources
                .getDimensionPixelOffset(R.dimen.dp32)
            val what = LeadingMarginSpan.Standard(mDimens, 0)
            str.setSpan(what, 0, str.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            tv_title.text = str
        }

        val tv_zx =
            helper.getView<TextView>(R.id.tv_zx)
        // Each price line is hidden when its value is null. Otherwise it shows a fixed label with
        // the value between a prefix and a suffix.
        if (good.zxPrice == null) {
            tv_zx.visibility = View.GONE
        } else {
            tv_zx.visibility = View.VISIBLE
            tv_zx.text = "尊享：" + good.zxPrice + "Fa米粒"
        }

        val tv_jx =
            helper.getView<TextView>(R.id.tv_jx)
        if (good.jxPrice == null) {
            tv_jx.visibility = View.GONE
        } else {
            tv_jx.visibility = View.VISIBLE
            tv_jx.text = "集享：" + good.jxPrice + "Fa米粒"
        }

        val tv_sold =
            helper.getView<TextView>(R.id.tv_sold)
        if (good.price == null) {
            tv_sold.visibility = View.GONE
        } else {
            tv_sold.visibility = View.VISIBLE
            // A priceShow of 1 adds an extra suffix character to the price line. For price 99, it
            // shows the "from" form instead of the exact form.
            if (good.priceShow != null && good.priceShow == 1) {
                tv_sold.text = "售价：" + good.price + "元起"
            } else {
                tv_sold.text = "售价：" + good.price + "元"
            }
        }

        val tv_number =
            helper.getView<TextView>(R.id.tv_number)
        if (good.gainNum == null) {
            tv_number.visibility = View.GONE
        } else {
            tv_number.visibility = View.VISIBLE
            tv_number.text = "已兑: " + good.gainNum
        }

        val tv_exchange =
            helper.getView<TextView>(R.id.tv_exchange)
        // Statuses 1 and 2 keep the button enabled and give it the same click behaviour, differing
        // only in label.
        if (good.couponStatusCd == 1) {
            tv_exchange.isEnabled = true
            tv_exchange.text = "兑换"
            tv_exchange.setBackgroundResource(R.drawable.shap_member_mili)

            tv_exchange.setOnClickListener(object : View.OnClickListener {
                @SensorsDataInstrumented
                override fun onClick(v: View?) {
                    if (ClickFilter.isQuickClick()) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                        return
                    }
                    // Records the code before posting, so the later update event for this good
                    // passes the match in onEventBusCome.
                    selectedProductCode = good.productCode.toString() + ""
                    EventBusUtils.post(EventMessage("sign_goods_button_chick", good))
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            })
        } else if (good.couponStatusCd == 2) {
            tv_exchange.isEnabled = true
            tv_exchange.text = "去使用"
            tv_exchange.setBackgroundResource(R.drawable.shap_member_mili)

            tv_exchange.setOnClickListener(object : View.OnClickListener {
                @SensorsDataInstrumented
                override fun onClick(v: View?) {
                    if (ClickFilter.isQuickClick()) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                        return
                    }
                    selectedProductCode = good.productCode.toString() + ""
                    EventBusUtils.post(EventMessage("sign_goods_button_chick", good))
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            })
        } else if (good.couponStatusCd == 3) {
            tv_exchange.isEnabled = false
            tv_exchange.text = "已兑完"
            tv_exchange.setBackgroundResource(R.drawable.shap_member_goods_coupon_unused)
        } else if (good.couponStatusCd == 4) {
            tv_exchange.isEnabled = false
            tv_exchange.text = "明日再来"
            tv_exchange.setBackgroundResource(R.drawable.shap_member_goods_coupon_unused)
        } else if (good.couponStatusCd == 5) {
            tv_exchange.isEnabled = false
            tv_exchange.text = "下周再来"
            tv_exchange.setBackgroundResource(R.drawable.shap_member_goods_coupon_unused)
        } else if (good.couponStatusCd == 6) {
            tv_exchange.isEnabled = false
            tv_exchange.text = "已达兑换上限"
            tv_exchange.setBackgroundResource(R.drawable.shap_member_goods_coupon_unused)
        } else if (good.couponStatusCd == 7) {
            tv_exchange.isEnabled = false
            // Status 7 is disabled but keeps the active background.
            tv_exchange.text = "即将开始"
            tv_exchange.setBackgroundResource(R.drawable.shap_member_mili)
        } else if (good.couponStatusCd == 8) {
            tv_exchange.isEnabled = false
            tv_exchange.text = "已结束"
            tv_exchange.setBackgroundResource(R.drawable.shap_member_goods_coupon_unused)
        }
    }
}
