/*
 * Binds each Good into a member goods row: image, name with an optional badge, user-level badge,
 * price lines and an action button or status image, all picked from integer codes on the bean.
 * Tapping a row or its button stores the product's code and posts an EventBus message carrying
 * that Good. The adapter listens for "update_sign_item" only while it is attached to a
 * RecyclerView that is in its window. When such an update names the product clicked last, the
 * whole list is rebound. Since getItemViewType gives each position its own type, views that
 * convert leaves untouched keep what the last binding of that same position set.
 */
package com.solrito.xcloud.app.ui.member.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.commons.base.eventBus.EventBusUtils
import com.solrito.commons.base.eventBus.EventMessage
import com.solrito.commons.bean.member.Good
import com.solrito.commons.commonutils.IconSpanHelper
import com.solrito.commons.utils.ClickFilter
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.weight.view.ImageLoader
import com.solrito.xcloud.app.weight.view.ToggleEllipsizeTextView
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MemberGoodsAdapter(list: MutableList<Good>?) :
    BaseQuickAdapter<Good, BaseViewHolder>(
    R.layout.item_member_goods,
    list
) {
    /**
     * Code of the last tapped product, as written by the click listeners. Both here and in
     * onEventBusCome it comes from a string template, so a null productCode becomes "null" on both
     * sides and still matches.
     */
    private var lastClickedCode: String? = ""

    // A closed screen takes the list out of its window but leaves this adapter on it, so the
    // subscription also ends when the list leaves its window, and starts again when it comes back.
    private val windowListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            // onAttachedToRecyclerView may already have subscribed this adapter, so the check
            // stops a second register call when the list enters its window.
            if (!EventBus.getDefault().isRegistered(this@MemberGoodsAdapter)) EventBusUtils.register(this@MemberGoodsAdapter)
        }

        override fun onViewDetachedFromWindow(v: View) {
            EventBusUtils.unregister(this@MemberGoodsAdapter)
        }
    }

    /**
     * The subscription exists only while attached to a RecyclerView, and not while that list is out
     * of its window; updates posted then are never received.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Subscribes now because the listener added next only fires on later window changes, not
        // for a list that is already in its window.
        EventBusUtils.register(this)
        recyclerView.addOnAttachStateChangeListener(windowListener)
    }

    public override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // The listener is removed before unsubscribing, so a later window change cannot subscribe
        // an adapter that has left this RecyclerView again.
        recyclerView.removeOnAttachStateChangeListener(windowListener)
        EventBusUtils.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusCome(commonEvent: EventMessage<*>?) {
        // The payload is taken as a Good, and only the product last tapped in this list causes a
        // refresh. Every row is rebound because the adapter does not track which position holds
        // that product.
        if (commonEvent?.tag == "update_sign_item") {
            if ("${(commonEvent.data as Good).productCode}" == lastClickedCode) {
                notifyDataSetChanged()
            }
        }
    }


    /**
     * Runs for each bound row. It sets the name badge, the level badge, the button or status
     * through updateExchangeState, the price block, the sold count, the price label and the
     * subtitle, then installs click listeners that capture this bean.
     */
    override fun convert(holder: BaseViewHolder, bean: Good) {
        val exchangeBtn = holder.getView<TextView>(R.id.tv_product_status)
        val itemIcon = holder.getView<ImageView>(R.id.image)
        // Loads the image at a fixed dp126 by dp126 size and shows default_new as the placeholder.
        ImageLoader.getInstance().loadImageWithOverride(
            context,
            bean.imageUrl, itemIcon,
            R.drawable.default_new,

            context.resources.getDimensionPixelOffset(R.dimen.dp126),
            context.resources.getDimensionPixelOffset(R.dimen.dp126)
        )
        val payTypeCd = bean.payTypeCd
        val ruleUserLevelCd = bean.ruleUserLevelCd
        // The day-inventory flag wins over showInfiniCd, so a bean with both equal to 1 gets the
        // grain_limit_item_tomorrow icon.
        if (bean.isDayInventoryFlag != null && bean.isDayInventoryFlag == 1) {
            holder.setText(
                R.id.tv_name,
                IconSpanHelper.createIconSpan(
                    context,
                    bean.name!!, R.drawable.grain_limit_item_tomorrow
                )
            )
        } else if (bean.showInfiniCd != null && bean.showInfiniCd == 1) {
            holder.setText(
                R.id.tv_name,
                IconSpanHelper.createIconSpan(context, bean.name!!, R.drawable.grain_limit_item)
            )
        } else {
            holder.setText(R.id.tv_name, bean.name)
        }

        // Level 2 shows enjoy_user and level 1 shows jixiang. Level 3, null and any other value
        // hide the badge.
        if (ruleUserLevelCd != null && ruleUserLevelCd == 3) {
            holder.setGone(R.id.iv_enjoy, true)
        } else if (ruleUserLevelCd != null && ruleUserLevelCd == 2) {
            holder.setVisible(R.id.iv_enjoy, true)
            holder.setImageResource(R.id.iv_enjoy, R.drawable.enjoy_user)
        } else if (ruleUserLevelCd != null && ruleUserLevelCd == 1) {
            holder.setVisible(R.id.iv_enjoy, true)
            holder.setImageResource(R.id.iv_enjoy, R.drawable.jixiang)
        } else {
            holder.setGone(R.id.iv_enjoy, true)
        }
        // Pay type 3 defaults its button text to "去秒杀" before updateExchangeState applies the
        // coupon status.
        if (payTypeCd != null && payTypeCd == 3) {
            exchangeBtn.text = "去秒杀"
            // For status 1 with pay type 3 the text is set to "去秒杀" again, while statuses that set
            // no text keep the default from the line above.
            updateExchangeState(bean, holder, exchangeBtn)
        } else {
            updateExchangeState(bean, holder, exchangeBtn)
        }
        var soldText = "已领："
        // Only pay type 1 shows the price container. Level 3 shows both prices, 1 shows only jx
        // and 2 shows only zx. Any other level leaves both price views as the previous binding of
        // this position set them.
        if (payTypeCd != null && payTypeCd == 1) {
            holder.getView<ConstraintLayout>(R.id.container).visibility = View.VISIBLE
            if (ruleUserLevelCd != null && ruleUserLevelCd == 3) {
                holder.getView<TextView>(R.id.tv_jx_price).visibility = View.VISIBLE
                holder.getView<TextView>(R.id.tv_zx_price).visibility = View.VISIBLE
            } else if (ruleUserLevelCd != null && ruleUserLevelCd == 1) {
                holder.getView<TextView>(R.id.tv_jx_price).visibility = View.VISIBLE
                holder.getView<TextView>(R.id.tv_zx_price).visibility = View.GONE
            } else if (ruleUserLevelCd != null && ruleUserLevelCd == 2) {
                holder.getView<TextView>(R.id.tv_jx_price).visibility = View.GONE
                holder.getView<TextView>(R.id.tv_zx_price).visibility = View.VISIBLE
            }
            soldText = "已兑："
        } else if (payTypeCd != null && payTypeCd == 2) {
            holder.getView<ConstraintLayout>(R.id.container).visibility = View.GONE
            soldText = "已领："
        } else if (payTypeCd != null && payTypeCd == 3) {
            holder.getView<ConstraintLayout>(R.id.container).visibility = View.GONE
            soldText = "已领："
        } else {
            holder.getView<ConstraintLayout>(R.id.container).visibility = View.GONE
            soldText = "已领："
        }
        // Both price texts are filled even when the container is hidden. For example, gainNum 12
        // under pay type 1 reads "已兑：12", and under any other type it reads "已领：12".
        holder.setText(R.id.tv_zx_price, "尊享：${bean.zxPrice}Fa米粒")
            .setText(R.id.tv_jx_price, "集享：${bean.jxPrice}Fa米粒")
            .setText(R.id.tv_product_sold_size, "$soldText${bean.gainNum}")
        // Only a priceShow of exactly 0 uses gain_exchange_price. Null or any other value uses
        // gain_exchange_price2, and both are formatted with Locale.CHINA.
        holder.setText(
            R.id.tv_exchange_price,
            if (bean.priceShow != null && bean.priceShow == 0) String.format(
                Locale.CHINA,
                context.getString(R.string.gain_exchange_price), bean.price
            ) else String.format(
                Locale.CHINA,
                context.getString(R.string.gain_exchange_price2), bean.price
            )
        )
        // A null or empty subtitle hides the view, and any other value is shown through the
        // toggle-ellipsize view.
        if (TextUtils.isEmpty(bean.subTitle)) {
            holder.setGone(R.id.tv_exchange_time, true)
        } else {
            holder.setVisible(R.id.tv_exchange_time, true)
            holder.getView<ToggleEllipsizeTextView>(R.id.tv_exchange_time)
                .setEllipsizeText(bean.subTitle)
        }
        // Listeners are replaced on every bind so they capture the current bean. The tap is
        // dropped when ClickFilter.isDelayedClick() returns true. The code is stored before
        // posting so that a later "update_sign_item" for this product refreshes the list.
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (ClickFilter.isDelayedClick()) return
                lastClickedCode = "${bean.productCode}"
                EventBusUtils.post(EventMessage("sign_goods_item_chick", bean))
            }
        })
        // This is the same view as exchangeBtn. It posts a separate tag so that receivers can tell
        // a button tap from a row tap.
        holder.getView<TextView>(R.id.tv_product_status).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (ClickFilter.isDelayedClick()) return
                lastClickedCode = "${bean.productCode}"
                EventBusUtils.post(EventMessage("sign_goods_button_chick", bean))
            }
        })
    }

    /**
     * Picks between the action button and the sold-out image from couponStatusCd, then from
     * payTypeCd inside some statuses. A null status or one not listed below changes nothing, so
     * the row keeps its previous state for that position.
     */
    fun updateExchangeState(
        bean: Good,
        holder: BaseViewHolder,
        exchangeBtn: TextView
    ) {
        val couponStatusCd = bean.couponStatusCd
        val payTypeCd = bean.payTypeCd
        // Status 1 hides the image and shows the button with text set by pay type. Pay types other
        // than 1 and 2, including null, get "去秒杀" and leave the sold-count visibility unchanged.
        if (couponStatusCd != null && couponStatusCd == 1) {
            if (payTypeCd != null && payTypeCd == 1) {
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
        } else if (couponStatusCd != null && couponStatusCd == 3) {
            if (payTypeCd != null && payTypeCd == 1) {
                holder.setVisible(R.id.iv_sold_out, true)
                holder.setImageResource(R.id.iv_sold_out, R.drawable.grain_exchange_sold_out)
                holder.setGone(R.id.tv_product_status, true)
                holder.setVisible(R.id.tv_product_sold_size, true)
            } else if (payTypeCd != null && payTypeCd == 2) {
                holder.setVisible(R.id.iv_sold_out, true)
                holder.setImageResource(R.id.iv_sold_out, R.drawable.grain_exchange_get_out)
                holder.setGone(R.id.tv_product_status, true)
                holder.setVisible(R.id.tv_product_sold_size, true)
            } else if (payTypeCd != null && payTypeCd == 3) {
                holder.setVisible(R.id.iv_sold_out, true)
                holder.setImageResource(R.id.iv_sold_out, R.drawable.grain_exchange_sold_out)
                holder.setGone(R.id.tv_product_status, true)
                holder.setVisible(R.id.tv_product_sold_size, true)
            }
        } else if (couponStatusCd != null && couponStatusCd == 8) {
            holder.setImageResource(R.id.iv_sold_out, R.drawable.coupon_status_finished)
            holder.setVisible(R.id.iv_sold_out, true)
            holder.setGone(R.id.tv_product_status, true)
            holder.setVisible(R.id.tv_product_sold_size, true)
        } else if (couponStatusCd != null && couponStatusCd == 4) {
            holder.setImageResource(R.id.iv_sold_out, R.drawable.grain_exchange_sold_out_tomorrow)
            holder.setVisible(R.id.iv_sold_out, true)
            holder.setGone(R.id.tv_product_status, true)
            holder.setVisible(R.id.tv_product_sold_size, true)
        } else if (couponStatusCd != null && couponStatusCd == 5) {
            holder.setImageResource(R.id.iv_sold_out, R.drawable.grain_exchange_sold_out_nextweek)
            holder.setVisible(R.id.iv_sold_out, true)
            holder.setGone(R.id.tv_product_status, true)
            holder.setVisible(R.id.tv_product_sold_size, true)
        } else if (couponStatusCd != null && couponStatusCd == 7) {
            holder.setGone(R.id.iv_sold_out, true)
            holder.setVisible(R.id.tv_product_status, true)
            holder.setVisible(R.id.tv_product_sold_size, true)
            exchangeBtn.text = "即将开始"
        } else if (couponStatusCd != null && couponStatusCd == 6) {
            // Only pay types 1 and 2 set the image here. Any other type makes visible whatever
            // image this position last displayed.
            if (payTypeCd != null && payTypeCd == 1) {
                holder.setImageResource(R.id.iv_sold_out, R.drawable.grain_exchange_sold_out_limit2)
            } else if (payTypeCd != null && payTypeCd == 2) {
                holder.setImageResource(R.id.iv_sold_out, R.drawable.grain_exchange_sold_out_limit)
            }
            holder.setVisible(R.id.iv_sold_out, true)
            holder.setGone(R.id.tv_product_status, true)
            holder.setVisible(R.id.tv_product_sold_size, true)
        } else if (couponStatusCd != null && couponStatusCd == 2) {
            holder.setGone(R.id.iv_sold_out, true)
            holder.setVisible(R.id.tv_product_status, true)
            holder.setVisible(R.id.tv_product_sold_size, true)
            exchangeBtn.text = "去使用"
        }
    }

    // Every position gets its own view type, so item views are not reused across positions
    override fun getItemViewType(position: Int): Int {
        // Since each position has its own view type, a holder is only ever rebound to the same
        // position. Many branches in convert only hide views or leave them as they were, so
        // anything they leave untouched is kept from that
        // position's previous binding.
        return position
    }

}
