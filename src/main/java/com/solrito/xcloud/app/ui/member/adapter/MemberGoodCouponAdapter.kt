/*
 * Binds a list of Good items to rows of a RecyclerView list, filling in the image, two tag icons,
 * title, price, a sold/claimed/redeemed count and an action button whose label and background come
 * from payTypeCd and couponStatusCd. Tapping a row opens the item's detailJumpVO page. Tapping an
 * enabled action button stores the item's productCode and posts an EventMessage tagged
 * "sign_goods_button_chick" carrying the item. When an "update_sign_item" message comes back for
 * that same product, the whole list is redrawn. The adapter listens on the event bus only between
 * attaching to and detaching from a RecyclerView.
 */
package com.solrito.xcloud.app.ui.member.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.LeadingMarginSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.commons.base.eventBus.EventBusUtils
import com.solrito.commons.base.eventBus.EventMessage
import com.solrito.commons.bean.member.Good
import com.solrito.commons.utils.ClickFilter
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.helper.PageJumper

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 会员商品
 */
class MemberGoodCouponAdapter(data: MutableList<Good>?) :
    BaseQuickAdapter<Good, BaseViewHolder>(R.layout.recycle_item_member_good_coupon, data) {
    // 根据商品id 决定去刷新哪个item
    private var clickedProductCode = ""

    /**
     * Registering here and unregistering in onDetachedFromRecyclerView ties the event subscription
     * to the time the adapter is attached, so onEventBusCome gets messages only in that window.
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
     * 本地接受刷新广播进行指定刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusCome(event: EventMessage<*>?) {
        // Any other tag is ignored. For this tag the data is cast with as, so whoever posts it
        // must put a Good in the message, or the cast throws ClassCastException.
        if (event?.tag == "update_sign_item") {
            val good = event.getData() as Good
            // Only the product from the most recent button tap is kept. For example, with
            // productCode 1024 the tap stored "1024", and only an update whose Good also turns
            // into "1024" triggers a redraw. A match redraws every row, not just the matching
            // position.
            if (good.productCode.toString() == clickedProductCode) {
                // 刷新
                notifyDataSetChanged()
            }
        }
    }


    /**
     * Rows are recycled, so each bind resets visibility, text and listeners from this item instead
     * of trusting the view's earlier state.
     */
    override fun convert(holder: BaseViewHolder, item: Good) {
        val linearLayout = holder.itemView
        // A new listener is made on every bind so that it holds the item now shown in this row.
        linearLayout.setOnClickListener(GoodClickListener(item, this))
        val ivImage =
            holder.getView<ImageView>(R.id.iv_image)
        Glide.with(context).load(item.imageUrl).fitCenter().into(ivImage)
        // 标签
        val ivTag =
            holder.getView<ImageView>(R.id.iv_zx)
        // The iv_zx tag shows only when ruleUserLevelCd is exactly 2. A null value hides it.
        if (item.ruleUserLevelCd == null || item.ruleUserLevelCd != 2) {
            ivTag.visibility = View.GONE
        } else {
            ivTag.visibility = View.VISIBLE
        }

        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val ivTag1 = holder.getView<ImageView>(R.id.iv_tag1)
        // 标题
        if (item.showInfiniCd == null || item.showInfiniCd != 2) {
            // When showInfiniCd is null or not 2, iv_tag1 is shown and the title is indented to
            // leave room for it. When it is 2, the tag is hidden and the plain name is used.
            ivTag1.visibility = View.VISIBLE
            val margin = context.resources.getDimensionPixelOffset(R.dimen.dp32)
            val builder = SpannableString(item.name)
            // LeadingMarginSpan.Standard(first, rest) indents only the first line by dp32 pixels.
            // Wrapped lines start at 0.
            val style = LeadingMarginSpan.Standard(
                margin, 0
            )
            builder.setSpan(style, 0, builder.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            tvTitle.text = builder
        } else {
            ivTag1.visibility = View.GONE
            tvTitle.text = item.name
        }


        // 价格
        val tvPrice = holder.getView<TextView>(R.id.tv_price)
        // A null or empty price uses INVISIBLE instead of GONE, so the row keeps its layout space.
        if (TextUtils.isEmpty(item.price)) {
            tvPrice.visibility = View.INVISIBLE
        } else {
            tvPrice.visibility = View.VISIBLE
            tvPrice.text = "￥" + item.price
            // payTypeCd 3 shows the price in red and every other type in dark grey. For example,
            // price "9.9" is shown as "￥9.9".
            if (item.payTypeCd != null && item.payTypeCd == 3) {
                // 抢购中  红色
                tvPrice.setTextColor(Color.parseColor("#EB2626"))
            } else {
                tvPrice.setTextColor(Color.parseColor("#333333"))
            }
        }
        // 数量 已兑换 已领取  已售 数量
        val tvNumber = holder.getView<TextView>(R.id.tv_number)
        // A null gainNum hides the count. Otherwise the prefix follows payTypeCd: 3 for sold, 2
        // for claimed, 1 for redeemed.
        if (item.gainNum == null) {
            tvNumber.visibility = View.INVISIBLE
        } else {
            tvNumber.visibility = View.VISIBLE
            if (item.payTypeCd != null && item.payTypeCd == 3) {
                tvNumber.text = "已售:" + item.gainNum
            } else if (item.payTypeCd != null && item.payTypeCd == 2) {
                tvNumber.text = "已领:" + item.gainNum
            } else if (item.payTypeCd != null && item.payTypeCd == 1) {
                tvNumber.text = "已兑:" + item.gainNum
            }
        }
        // 去使用 去秒杀
        val tvExchange = holder.getView<TextView>(R.id.tv_exchange)
        // A recycled button may still have a listener from an earlier row, so it is cleared first.
        // setOnClickListener(null) does not turn clickable off, so the next line does that. Only
        // status 1 or 2, under pay type 2 or 1, sets a new listener, and that call makes the
        // button clickable again.
        tvExchange.setOnClickListener(null)
        tvExchange.isClickable = false
        // Type 3 sets the flash-sale label and background but adds no button listener.
        if (item.payTypeCd != null && item.payTypeCd == 3) {
            tvExchange.text = "去秒杀"
            tvExchange.setBackgroundResource(R.drawable.shap_member_goods_coupon_seckill)
        } else if (item.payTypeCd != null && item.payTypeCd == 2) {
            // 领取类
            when (item.couponStatusCd) {
                // Claim-type statuses: 1 claim, 2 use, 3 all claimed, 4 come back tomorrow, 5 come
                // back next week, 6 limit reached, 7 starting soon, 8 ended. Only 1 and 2 respond
                // to taps.
                1 -> {
                    tvExchange.text = "领取"
                    tvExchange.setBackgroundResource(R.drawable.shap_member_goods_coupon)
                    tvExchange.setOnClickListener {
                        // Taps that ClickFilter reports as too quick are dropped, so a double tap
                        // does not post the event twice.
                        if (ClickFilter.isQuickClick()) {
                            return@setOnClickListener
                        }
                        // The code is stored before posting, so an "update_sign_item" reply for
                        // this product matches in onEventBusCome.
                        clickedProductCode = item.productCode.toString()
                        EventBusUtils.post(EventMessage("sign_goods_button_chick", item))
                    }
                }
                2 -> {
                    // 可以使用
                    tvExchange.text = "去使用"
                    tvExchange.setBackgroundResource(R.drawable.shap_member_goods_coupon)
                    tvExchange.setOnClickListener {
                        if (ClickFilter.isQuickClick()) {
                            return@setOnClickListener
                        }
                        clickedProductCode = item.productCode.toString()
                        EventBusUtils.post(EventMessage("sign_goods_button_chick", item))
                    }
                }
                3 -> {
                    tvExchange.text = "已领完"
                    tvExchange.setBackgroundResource(R.drawable.shap_member_goods_coupon_unused)
                }
                7 -> {
                    tvExchange.text = "即将开始"
                    tvExchange.setBackgroundResource(R.drawable.shap_member_goods_coupon)
                }
                8 -> {
                    tvExchange.text = "已结束"
                    tvExchange.setBackgroundResource(R.drawable.shap_member_goods_coupon_unused)
                }
                6 -> {
                    tvExchange.text = "已达领取上限 "
                    tvExchange.setBackgroundResource(R.drawable.shap_member_goods_coupon_unused)
                }
                5 -> {
                    tvExchange.text = "下周再来"
                    tvExchange.setBackgroundResource(R.drawable.shap_member_goods_coupon_unused)
                }
                4 -> {
                    tvExchange.text = "明日再来"
                    tvExchange.setBackgroundResource(R.drawable.shap_member_goods_coupon_unused)
                }
                else -> {}
            }
        } else if (item.payTypeCd != null && item.payTypeCd == 1) {
            // 兑换类
            when (item.couponStatusCd) {
                // Redeem-type statuses use the same numbers as the claim branch, with redeem
                // wording for 1, 3 and 6.
                1 -> {
                    tvExchange.text = "兑换"
                    tvExchange.setBackgroundResource(R.drawable.shap_member_goods_coupon)
                    tvExchange.setOnClickListener {
                        if (ClickFilter.isQuickClick()) {
                            return@setOnClickListener
                        }
                        clickedProductCode = item.productCode.toString()
                        EventBusUtils.post(EventMessage("sign_goods_button_chick", item))
                    }
                }
                2 -> {
                    tvExchange.text = "去使用"
                    tvExchange.setBackgroundResource(R.drawable.shap_member_goods_coupon)
                    tvExchange.setOnClickListener {
                        if (ClickFilter.isQuickClick()) {
                            return@setOnClickListener
                        }
                        clickedProductCode = item.productCode.toString()
                        EventBusUtils.post(EventMessage("sign_goods_button_chick", item))
                    }
                }
                3 -> {
                    // 已兑完
                    tvExchange.text = "已兑完"
                    tvExchange.setBackgroundResource(R.drawable.shap_member_goods_coupon_unused)
                }
                7 -> {
                    tvExchange.text = "即将开始"
                    tvExchange.setBackgroundResource(R.drawable.shap_member_goods_coupon)
                }
                8 -> {
                    tvExchange.text = "已结束"
                    tvExchange.setBackgroundResource(R.drawable.shap_member_goods_coupon_unused)
                }
                6 -> {
                    tvExchange.text = "已达兑换上限 "
                    tvExchange.setBackgroundResource(R.drawable.shap_member_goods_coupon_unused)
                }
                5 -> {
                    tvExchange.text = "下周再来"
                    tvExchange.setBackgroundResource(R.drawable.shap_member_goods_coupon_unused)
                }
                4 -> {
                    tvExchange.text = "明日再来"
                    tvExchange.setBackgroundResource(R.drawable.shap_member_goods_coupon_unused)
                }
                else -> {}
            }
        }

    }

    /**
     * Holds the bound item, plus the adapter so that its context is available for the page jump.
     */
    private class GoodClickListener(val data: Good, val adapter: MemberGoodCouponAdapter) : View.OnClickListener {
        override fun onClick(v: View) {
            // Quick repeat taps, as judged by ClickFilter, are ignored, just as on the action
            // button.
            if (ClickFilter.isQuickClick()) {
                return
            }
            // 点击跳转
            if (data.detailJumpVO != null) {
                // detailJumpVO is a property that could change between reads, so it is read again
                // with !! after the null check.
                PageJumper.launchFromCmsJump(adapter.context, data.detailJumpVO!!)
            }
        }

    }

}
