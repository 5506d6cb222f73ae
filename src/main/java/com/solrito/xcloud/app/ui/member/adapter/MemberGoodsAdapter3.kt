/*
 * Binds each Good into a product card for a RecyclerView list. It picks the title icon, membership
 * badge, price rows, action button and sold-out badge from the item's numeric status codes.
 * convert fills the card and hands the button and badge to updateExchangeState. A tap on the card
 * or its button stores the product code in clickedProductCode and posts an event carrying the
 * item. While the adapter is attached to a RecyclerView it listens on the event bus, and an
 * "update_sign_item" event for that same product code redraws the whole list.
 */
package com.solrito.xcloud.app.ui.member.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.solrito.commons.base.eventBus.EventBusUtils
import com.solrito.commons.base.eventBus.EventMessage
import com.solrito.commons.bean.member.Good
import com.solrito.commons.commonutils.IconSpanHelper
import com.solrito.commons.utils.ClickFilter
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.weight.view.ImageLoader
import com.solrito.xcloud.app.weight.view.ToggleEllipsizeTextView

import java.util.Locale

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/*米粒商品*/
class MemberGoodsAdapter3(data: MutableList<Good>?) : BaseQuickAdapter<Good, BaseViewHolder>(R.layout.item_member_goods_mili, data) {
    //最近一次点击的商品编码
    private var clickedProductCode: String? = ""

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Subscription follows attachment: it starts here and ends in onDetachedFromRecyclerView,
        // so an adapter that is not attached to a list receives no update events.
        EventBusUtils.register(this)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        EventBusUtils.unregister(this)
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, whatever thread posted it, so
     * notifyDataSetChanged may be called directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusCome(eventMessage: EventMessage<*>?) {
        eventMessage?.let { event ->
            when (event.tag) {
                "update_sign_item" -> {
                    // The cast assumes the payload under this tag is a Good; any other payload
                    // throws ClassCastException.
                    val bean = event.data as Good
                    // Only the product last tapped in this adapter triggers a redraw, and events
                    // for other products are ignored. The whole list is refreshed because only the
                    // code is stored, not a position.
                    if (bean.productCode.toString() == clickedProductCode) {
                        notifyDataSetChanged()
                    }
                }
            }
        }
    }

    override fun convert(holder: BaseViewHolder, bean: Good) {
        val payTypeCd = bean.payTypeCd
        val ruleUserLevelCd = bean.ruleUserLevelCd
        val exchangeBtn = holder.getView<TextView>(R.id.tv_product_status)
        ImageLoader.getInstance().loadImageWithOverride(
            context,
            bean.imageUrl,
            holder.getView<ImageView>(R.id.image),
            R.drawable.default_new,
            context.resources.getDimensionPixelOffset(R.dimen.dp126),
            context.resources.getDimensionPixelOffset(R.dimen.dp126)
        )
        // Only a value of exactly 1 prefixes the name with the tomorrow icon; null or any other
        // value falls through to the showInfiniCd check. Both icon branches force-unwrap name, so
        // a null name there throws.
        val dayInventoryFlag: Int? = bean.isDayInventoryFlag
        if (dayInventoryFlag != null && dayInventoryFlag == 1) {
            val name = bean.name
            holder.setText(
                R.id.tv_name,
                IconSpanHelper.createIconSpan(
                    context,
                    name!!,
                    R.drawable.grain_limit_item_tomorrow
                )
            )
        } else {
            val showInfiniCd = bean.showInfiniCd
            holder.setText(
                R.id.tv_name,
                if (showInfiniCd != null && showInfiniCd.toInt() == 1) IconSpanHelper.createIconSpan(
                    context,
                    bean.name!!,
                    R.drawable.grain_limit_item
                ) else bean.name
            )
        }
        // The membership badge uses one image for level 1 and another for level 2, while level 3
        // and any other value, null included, hide it.
        @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
        when (ruleUserLevelCd) {
            3 -> holder.setGone(R.id.iv_enjoy, true)
            2 -> {
                holder.setVisible(R.id.iv_enjoy, true)
                holder.setImageResource(R.id.iv_enjoy, R.drawable.enjoy_user)
            }
            1 -> {
                holder.setVisible(R.id.iv_enjoy, true)
                holder.setImageResource(R.id.iv_enjoy, R.drawable.jixiang)
            }

            else ->
                holder.setGone(R.id.iv_enjoy, true)
        }
        // Pay type 3 defaults its button text to "去秒杀" before updateExchangeState applies the
        // coupon status.
        if (payTypeCd != null && payTypeCd == 3) {
            exchangeBtn.text = "去秒杀"
            updateExchangeState(bean, holder, exchangeBtn)
        } else {
            updateExchangeState(bean, holder, exchangeBtn)
        }
        // The sold-count label reads "已兑：" only for pay type 1 and shows the tiered price
        // container. Every other pay type, including null, uses "已领：" and hides the container.
        var prefix: String
        when (payTypeCd) {
            1 -> {
                prefix = "已兑："
                holder.getView<androidx.constraintlayout.widget.ConstraintLayout>(R.id.container).visibility =
                    View.VISIBLE
                // Tier rows for pay type 1: level 3 shows both, 2 only the 尊享 row, 1 only the 集享
                // row. Any other level leaves their visibility as the layout or an earlier bind
                // left it.
                when (ruleUserLevelCd) {
                    3 -> {
                        holder.getView<TextView>(R.id.tv_jx_price).visibility = View.VISIBLE
                        holder.getView<TextView>(R.id.tv_zx_price).visibility = View.VISIBLE
                    }

                    2 -> {
                        holder.getView<TextView>(R.id.tv_jx_price).visibility = View.GONE
                        holder.getView<TextView>(R.id.tv_zx_price).visibility = View.VISIBLE
                    }

                    1 -> {
                        holder.getView<TextView>(R.id.tv_jx_price).visibility = View.VISIBLE
                        holder.getView<TextView>(R.id.tv_zx_price).visibility = View.GONE
                    }
                }
            }

            2 -> {
                prefix = "已领："
                holder.getView<androidx.constraintlayout.widget.ConstraintLayout>(R.id.container).visibility =
                    View.GONE
            }

            3 -> {
                prefix = "已领："
                holder.getView<androidx.constraintlayout.widget.ConstraintLayout>(R.id.container).visibility =
                    View.GONE
            }

            else -> {
                prefix = "已领："
                holder.getView<androidx.constraintlayout.widget.ConstraintLayout>(R.id.container).visibility =
                    View.GONE
            }
        }
        // Both tier texts are filled whether or not they are visible, and a null price or count is
        // concatenated as the text "null".
        holder.setText(R.id.tv_zx_price, "尊享：" + bean.zxPrice + "Fa米粒")
            .setText(R.id.tv_jx_price, "集享：" + bean.jxPrice + "Fa米粒")
            .setText(R.id.tv_product_sold_size, prefix + bean.gainNum)
        // Only a priceShow of exactly 0 selects gain_exchange_price; null or any other value, e.g.
        // 5, selects gain_exchange_price2. Either way the format is applied to bean.price under
        // Locale.CHINA.
        val intPrice2 = bean.priceShow
        val priceText = if (intPrice2 == null || intPrice2.toInt() != 0) {
            String.format(
                Locale.CHINA,
                context.getString(R.string.gain_exchange_price2),
                bean.price
            )
        } else {
            String.format(
                Locale.CHINA,
                context.getString(R.string.gain_exchange_price),
                bean.price
            )
        }

        holder.setText(R.id.tv_exchange_price, priceText)
        val subTitle = bean.subTitle
        // TextUtils.isEmpty hides the subtitle row for both a null and an empty subtitle.
        if (TextUtils.isEmpty(subTitle)) {
            holder.setGone(R.id.tv_exchange_time, true)
        } else {
            holder.setVisible(R.id.tv_exchange_time, true)
            val exchangeTimeTextView =
                holder.getView<ToggleEllipsizeTextView>(R.id.tv_exchange_time)
            exchangeTimeTextView.setEllipsizeText(subTitle)
        }
        // A new listener is created on every bind, so it captures the current bean. A tap that
        // ClickFilter.isDelayedClick flags is dropped but still auto-tracked. Otherwise the
        // product code is remembered for the later update event, and the item is posted under the
        // card tag.
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(v: View) {
                if (ClickFilter.isDelayedClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                } else {
                    clickedProductCode = bean.productCode.toString()
                    EventBusUtils.post(EventMessage("sign_goods_item_chick", bean))
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
        // This follows the same flow as the card click but posts under the button tag, so
        // subscribers can tell the two taps apart.
        holder.getView<View>(R.id.tv_product_status)
            .setOnClickListener(object : View.OnClickListener {
                @SensorsDataInstrumented
                override fun onClick(v: View) {
                    if (ClickFilter.isDelayedClick()) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                        return
                    } else {
                        clickedProductCode = bean.productCode.toString()
                        EventBusUtils.post(EventMessage("sign_goods_button_chick", bean))
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            })
    }

    /**
     * Sets the sold-out badge, action button and sold-count visibility from couponStatusCd, with
     * payTypeCd choosing the text or image inside some statuses. Statuses 1, 2 and 7 show the
     * button with text and hide the badge. Statuses 3 to 6 and 8 show a badge and hide the button.
     * A status outside 1 to 8, or null, changes nothing and leaves what convert preset.
     */
    fun updateExchangeState(
        bean: Good,
        holder: BaseViewHolder,
        exchangeBtn: TextView
    ) {
        val payTypeCd = bean.payTypeCd
        when (bean.couponStatusCd) {
            // Status 1 labels the button by pay type: 1 gives "兑换", 2 gives "领取" and anything else
            // gives "去秒杀". That last branch does not touch the sold-count visibility.
            1 -> if (payTypeCd != null && payTypeCd == 1) {
                holder.setGone(R.id.iv_sold_out, true)
                holder.setVisible(R.id.tv_product_status, true)
                holder.setVisible(R.id.tv_product_sold_size, true)
                exchangeBtn.text = "兑换"
            } else if (payTypeCd != null && payTypeCd == 2) {
                holder.setGone(R.id.iv_sold_out, true)
                holder.setVisible(R.id.tv_product_status, true)
                holder.setVisible(R.id.tv_product_sold_size, true)
                exchangeBtn.text = "领取"
            } else {
                holder.setGone(R.id.iv_sold_out, true)
                holder.setVisible(R.id.tv_product_status, true)
                exchangeBtn.text = "去秒杀"
            }

            2 -> {
                holder.setGone(R.id.iv_sold_out, true)
                holder.setVisible(R.id.tv_product_status, true)
                holder.setVisible(R.id.tv_product_sold_size, true)
                exchangeBtn.text = "去使用"
            }

            // In status 3, pay types 1 and 3 share the sold-out image and pay type 2 uses the
            // get-out image. Any other pay type changes nothing here.
            3 -> when (payTypeCd) {
                1 -> {
                    holder.setVisible(R.id.iv_sold_out, true)
                    holder.setImageResource(R.id.iv_sold_out, R.drawable.grain_exchange_sold_out)
                    holder.setGone(R.id.tv_product_status, true)
                    holder.setVisible(R.id.tv_product_sold_size, true)
                }

                2 -> {
                    holder.setVisible(R.id.iv_sold_out, true)
                    holder.setImageResource(R.id.iv_sold_out, R.drawable.grain_exchange_get_out)
                    holder.setGone(R.id.tv_product_status, true)
                    holder.setVisible(R.id.tv_product_sold_size, true)
                }

                3 -> {
                    holder.setVisible(R.id.iv_sold_out, true)
                    holder.setImageResource(R.id.iv_sold_out, R.drawable.grain_exchange_sold_out)
                    holder.setGone(R.id.tv_product_status, true)
                    holder.setVisible(R.id.tv_product_sold_size, true)
                }
            }

            // Statuses 4 and 5 pick their images regardless of pay type, and the image is set
            // before the badge is made visible.
            4 -> {
                holder.setImageResource(
                    R.id.iv_sold_out,
                    R.drawable.grain_exchange_sold_out_tomorrow
                )
                holder.setVisible(R.id.iv_sold_out, true)
                holder.setGone(R.id.tv_product_status, true)
                holder.setVisible(R.id.tv_product_sold_size, true)
            }

            5 -> {
                holder.setImageResource(R.id.iv_sold_out, R.drawable.grain_exchange_sold_out_nextweek)
                holder.setVisible(R.id.iv_sold_out, true)
                holder.setGone(R.id.tv_product_status, true)
                holder.setVisible(R.id.tv_product_sold_size, true)
            }

            6 -> {
                // Only pay types 1 and 2 pick an image here. For any other pay type the badge is
                // still shown, with whatever image it last held.
                when (payTypeCd) {
                    1 -> holder.setImageResource(
                        R.id.iv_sold_out,
                        R.drawable.grain_exchange_sold_out_limit2
                    )

                    2 -> holder.setImageResource(
                        R.id.iv_sold_out,
                        R.drawable.grain_exchange_sold_out_limit
                    )
                }
                holder.setVisible(R.id.iv_sold_out, true)
                holder.setGone(R.id.tv_product_status, true)
                holder.setVisible(R.id.tv_product_sold_size, true)
            }

            7 -> {
                holder.setGone(R.id.iv_sold_out, true)
                holder.setVisible(R.id.tv_product_status, true)
                holder.setVisible(R.id.tv_product_sold_size, true)
                exchangeBtn.text = "即将开始"
            }

            8 -> {
                holder.setImageResource(R.id.iv_sold_out, R.drawable.coupon_status_finished)
                holder.setVisible(R.id.iv_sold_out, true)
                holder.setGone(R.id.tv_product_status, true)
                holder.setVisible(R.id.tv_product_sold_size, true)
            }
        }
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView does not share
     * holders between rows at different positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
