/*
 * Binds a list of Good records into coupon-style rows of the member goods list and relays row
 * clicks over EventBus. While the adapter is attached to a RecyclerView it is subscribed to the
 * bus. A click on a row or its status button stores the row's product code in selectedProductCode
 * and posts the bean. A later "update_sign_item" event carrying a Good with that same product code
 * refreshes every row. convert fills each row, handing the status area to bindMainGoodsStatus when
 * productSource is "7" and to bindCouponStatus otherwise.
 */
package com.solrito.xcloud.app.ui.member.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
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
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Locale

/**
 * 商品优惠券适配器类
 */
class MemberGoodsCouponAdapter(
    list: MutableList<Good>?
) : BaseQuickAdapter<Good, BaseViewHolder>(R.layout.item_member_goods_coupon2, list) {

    // 最近一次点击的商品编码，用于收到更新事件时判断是否刷新
    private var selectedProductCode: String? = ""

    /**
     * Registering here and unregistering in onDetachedFromRecyclerView ties the subscription to
     * the time the adapter is attached to a list, so onEventBusCome only runs during that span.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        EventBusUtils.register(this)

    }

    /**
     * Pairs with the register call on attach; without it the bus would keep a reference to this
     * adapter after it leaves the list.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        EventBusUtils.unregister(this)
    }

    /**
     * Delivered on the main thread, where RecyclerView expects notifyDataSetChanged to be called.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusCome(event: EventMessage<*>?) {
        // A null event, or any tag other than "update_sign_item", is ignored.
        when (event?.tag) {
            "update_sign_item" -> {
                // Compares the event's product code with the one stored by the last click.
                // selectedProductCode starts as an empty string, so nothing is refreshed before a
                // row has been clicked. A null productCode becomes the text "null" through
                // toString on both sides.
                if ((event.data as Good).productCode.toString() == selectedProductCode) {
                    // Redraws all rows, not only the one whose product matched.
                    notifyDataSetChanged()
                }
            }
        }

    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView only reuses a
     * holder for the same position. Any view that convert leaves unset keeps the value from that
     * position's earlier binding.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    @SuppressLint("CheckResult", "SetTextI18n")
    override fun convert(
        holder: BaseViewHolder,
        bean: Good
    ) {

        val payTypeCd = bean.payTypeCd//支付操作类型:1=兑换,2=领取,3=销售(已售出)
        val productSource = bean.productSource //商品来源,7=主商品
        val ruleUserLevelCd = bean.ruleUserLevelCd //用户等级：1集享 2尊享 3集享和尊享
        // The status button, passed to bindCouponStatus so it can set the button label.
        val btnExchangeGoods = holder.getView<TextView>(R.id.tv_product_status)
        val image: ImageView = holder.getView(R.id.image)

        // 商品图片
        ImageLoader.getInstance().loadImageWithOverride(
            context,
            bean.imageUrl,
            image,
            R.drawable.default_new,
            context.resources.getDimensionPixelOffset(R.dimen.dp126),
            context.resources.getDimensionPixelOffset(R.dimen.dp126)
        )

        // 商品名称前的限量图标
        when {
            // The day-inventory flag wins over showInfiniCd when both are 1. Both icon branches
            // force-unwrap the name, so a null name throws there, while the plain branch passes it
            // as is.
            bean.isDayInventoryFlag == 1 -> {
                // 设置文本和图标
                holder.setText(
                    R.id.tv_name, IconSpanHelper.createIconSpan(
                        context,
                        bean.name!!,
                        R.drawable.grain_limit_item_tomorrow
                    )
                )
            }
            bean.showInfiniCd == 1 -> holder.setText(
                R.id.tv_name,
                IconSpanHelper.createIconSpan(
                    context,
                    bean.name!!,
                    R.drawable.grain_limit_item
                )
            )
            else -> holder.setText(R.id.tv_name, bean.name)
        }

        // 商品列表显示集享、尊享标识
        when (ruleUserLevelCd) {
            // Items for both levels get no badge, the same as unknown levels.
            3 -> {//集享和尊享
                holder.setGone(R.id.iv_enjoy, true)
            }
            2 -> {//尊享
                holder.setVisible(R.id.iv_enjoy, true)
                holder.setImageResource(R.id.iv_enjoy, R.drawable.enjoy_user)
            }
            1 -> {//集享
                holder.setVisible(R.id.iv_enjoy, true)
                holder.setImageResource(R.id.iv_enjoy, R.drawable.jixiang)
            }
            else -> {
                holder.setGone(R.id.iv_enjoy, true)
            }
        }
        //判断是否是主商品
        if ("7" == productSource) {//是主商品
            // Main goods skip the coupon rules: the sold-out image and the status button are
            // hidden and the main-goods mark is shown.
            bindMainGoodsStatus(holder)
        } else {
            //不是主商品都走优惠券的状态判断
            holder.setGone(R.id.iv_main_goods, true)
            if (payTypeCd == 3) {//销售商品就走销售商品的规则和优惠券一样
                bindCouponStatus(bean, holder, btnExchangeGoods)
            } else {
                bindCouponStatus(bean, holder, btnExchangeGoods)
            }
        }

        //按支付类型设置已抢、已兑、已领、已售文案
        var tjStatus = "已抢："
        // tjStatus is only replaced for exchange (1), claim (2), and main goods whose payTypeCd is
        // outside 1 to 3, so sale items (3) keep "已抢：". The container holding the member price
        // lines is shown only for exchange items.
        when (payTypeCd) {
            1 -> {//兑换
                holder.getView<ConstraintLayout>(R.id.container).visibility = View.VISIBLE
                //1集享 2尊享 3集享和尊享
                when (ruleUserLevelCd) {
                    // Only levels 1 to 3 change the two price lines; any other level leaves their
                    // visibility as it was.
                    3 -> {//集享和尊享
                        holder.getView<TextView>(R.id.tv_jx_price).visibility = View.VISIBLE
                        holder.getView<TextView>(R.id.tv_zx_price).visibility = View.VISIBLE
                    }
                    2 -> {//尊享
                        holder.getView<TextView>(R.id.tv_jx_price).visibility = View.GONE
                        holder.getView<TextView>(R.id.tv_zx_price).visibility = View.VISIBLE
                    }
                    1 -> {//集享
                        holder.getView<TextView>(R.id.tv_jx_price).visibility = View.VISIBLE
                        holder.getView<TextView>(R.id.tv_zx_price).visibility = View.GONE
                    }
                }
                tjStatus = "已兑："

            }
            2 -> {//领取
                holder.getView<ConstraintLayout>(R.id.container).visibility = View.GONE
                tjStatus = "已领："
            }
            3 -> {//销售
                holder.getView<ConstraintLayout>(R.id.container).visibility = View.GONE
            }
            else -> {
                if ("7" == productSource) {//是主商品
                    tjStatus = "已售："
                }
                holder.getView<ConstraintLayout>(R.id.container).visibility = View.GONE
            }
        }

        // Both member price texts are written for every row, even when their container is hidden.
        holder.setText(R.id.tv_zx_price, "尊享：" + bean.zxPrice + "Fa米粒")
            .setText(R.id.tv_jx_price, "集享：" + bean.jxPrice + "Fa米粒")

        //怕null
        if (bean.gainNum == null) {
            // A null gainNum is shown as a count of 0. For example, payTypeCd 2 gives "已领：0", and
            // with gainNum 15 it gives "已领：15".
            holder.setText(R.id.tv_product_sold_size, tjStatus + "0")
        } else {
            holder.setText(R.id.tv_product_sold_size, tjStatus + "" + bean.gainNum)
        }
        // 兑换米希
        if (!TextUtils.isEmpty(bean.price)) {
            // This block runs only when price is non-empty. Otherwise tv_exchange_price and
            // tvSoldOutPrice keep their earlier text and color.
            holder.setTextColor(R.id.tv_exchange_price, Color.parseColor("#666666"))
            when (payTypeCd) {
                3 -> {//商品销售
                    // The spans start at index 3, the ￥ sign, so "售价：" keeps the color set just
                    // above, while the currency sign and amount are colored and bold. For price
                    // "9.9" the text "售价：￥9.9" has length 7, and the spans cover indexes 3 to 6.
                    // INCLUSIVE_INCLUSIVE lets text inserted at either end pick up the styling.
                    val pinf = "售价：￥" + bean.price
                    val spannableString = SpannableString(pinf)
                    //给标签部分设置颜色
                    spannableString.setSpan(
                        ForegroundColorSpan(context.resources.getColor(R.color.colorEB)),
                        3,
                        pinf.length,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    //给标签部分设置粗体
                    spannableString.setSpan(
                        StyleSpan(Typeface.BOLD),
                        3,
                        pinf.length,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )



                    holder.setText(R.id.tv_exchange_price, spannableString)
                    // Sale items show their price only in tv_exchange_price.
                    holder.setText(R.id.tvSoldOutPrice, "")
                }
                else -> {

                    // Main goods show the raw price in tvSoldOutPrice and blank the exchange line;
                    // other goods do the reverse.
                    if ("7" == productSource) {//是主商品
                        holder.setText(R.id.tvSoldOutPrice, bean.price)
                        holder.setText(R.id.tv_exchange_price, "")
                    } else {
                        holder.setText(R.id.tvSoldOutPrice, "")
                        // A priceShow of 1 selects member_exchange_price2, and any other value
                        // selects member_exchange_price. Both are formatted with Locale.CHINA,
                        // with the price as the only argument.
                        holder.setText(
                            R.id.tv_exchange_price, if (bean.priceShow == 1) {
                                String.format(
                                    Locale.CHINA,
                                    context.getString(R.string.member_exchange_price2),
                                    bean.price
                                )
                            } else {
                                String.format(
                                    Locale.CHINA,
                                    context.getString(R.string.member_exchange_price),
                                    bean.price
                                )
                            }
                        )
                    }

                }
            }

        }
        // An empty or null subTitle hides the line. Otherwise the text goes through
        // ToggleEllipsizeTextView.setEllipsizeText rather than setText.
        if (TextUtils.isEmpty(bean.subTitle)) {
            holder.setGone(R.id.tv_exchange_time, true)
        } else {
            holder.setVisible(R.id.tv_exchange_time, true)

            holder.getView<ToggleEllipsizeTextView>(R.id.tv_exchange_time)
                .setEllipsizeText(bean.subTitle)
        }
        // Listeners are set on every bind, so each lambda captures the bean of the current
        // binding. When ClickFilter.isDelayedClick() returns true, the click is dropped and
        // nothing is stored or posted.
        holder.itemView.setOnClickListener {
            if (ClickFilter.isDelayedClick()) return@setOnClickListener
            // Stored before posting, so a matching "update_sign_item" event can be recognised in
            // onEventBusCome.
            selectedProductCode = bean.productCode.toString()
            EventBusUtils.post(EventMessage("sign_goods_item_chick", bean))
        }
        // Works like the row click but posts "sign_goods_button_chick", letting subscribers tell a
        // tap on the status button from a tap elsewhere on the row.
        holder.getView<View>(R.id.tv_product_status).setOnClickListener {
            if (ClickFilter.isDelayedClick()) return@setOnClickListener
            selectedProductCode = bean.productCode.toString()
            EventBusUtils.post(EventMessage("sign_goods_button_chick", bean))
        }
    }

    /**
     * 绑定平台优惠券状态
     * payTypeCd  1：兑换 2：领取 3：销售
     * couponStatusCd 1：进行中 2：未开始 3：已用完 4：明天可抢 5：下周可抢 6：今天可抢 7：即将开始 8：已结束
     */
    fun bindCouponStatus(bean: Good, holder: BaseViewHolder, exchangeBtn: TextView) {
        // Statuses 1, 2 and 7 hide iv_sold_out and show tv_product_status with a label. Statuses
        // 3, 4, 5, 6 and 8 show an iv_sold_out image and hide the button. Any other couponStatusCd
        // changes nothing, so the views stay as the previous binding of this position left them.
        when (bean.couponStatusCd) {
            //进行中
            1 -> {
                when (bean.payTypeCd) {
                    1 -> {
                        holder.setGone(R.id.iv_sold_out, true)
                        holder.setVisible(R.id.tv_product_status, true)
                        holder.setVisible(R.id.tv_product_sold_size, true)
                        exchangeBtn.text = "兑换"
                    }
                    2 -> {
                        holder.setGone(R.id.iv_sold_out, true)
                        holder.setVisible(R.id.tv_product_status, true)
                        holder.setVisible(R.id.tv_product_sold_size, true)
                        exchangeBtn.text = "领取"
                    }
                    else -> {
                        // For a payTypeCd other than 1 or 2, for example a sale item, the label is
                        // "去秒杀" and the visibility of tv_product_sold_size is not touched.
                        holder.setGone(R.id.iv_sold_out, true)
                        holder.setVisible(R.id.tv_product_status, true)

                        exchangeBtn.text = "去秒杀"
                    }
                }
            }
            //即将开始
            7 -> {
                holder.setGone(R.id.iv_sold_out, true)
                holder.setVisible(R.id.tv_product_status, true)
                holder.setVisible(R.id.tv_product_sold_size, true)
                exchangeBtn.text = "即将开始"
            }
            //已用完
            3 -> {
                // Exchange and sale items share the sold-out image, while claim items use the
                // claimed image. A payTypeCd outside 1 to 3 leaves the views unchanged.
                when (bean.payTypeCd) {
                    1 -> {
                        holder.setVisible(R.id.iv_sold_out, true)
                        //已售完
                        holder.setImageResource(R.id.iv_sold_out, R.drawable.grain_exchange_sold_out)
                        holder.setGone(R.id.tv_product_status, true)
                        holder.setVisible(R.id.tv_product_sold_size, true)
                    }
                    2 -> {
                        holder.setVisible(R.id.iv_sold_out, true)
                        //已领取
                        holder.setImageResource(
                            R.id.iv_sold_out,
                            R.drawable.grain_exchange_get_out
                        )
                        holder.setGone(R.id.tv_product_status, true)
                        holder.setVisible(R.id.tv_product_sold_size, true)
                    }
                    3 -> {
                        holder.setVisible(R.id.iv_sold_out, true)
                        //已售完
                        holder.setImageResource(R.id.iv_sold_out, R.drawable.grain_exchange_sold_out)
                        holder.setGone(R.id.tv_product_status, true)
                        holder.setVisible(R.id.tv_product_sold_size, true)
                    }
                }
            }
            //已结束
            8 -> {
                // Statuses 8, 4 and 5 each use one image regardless of payTypeCd.
                holder.setImageResource(R.id.iv_sold_out, R.drawable.coupon_status_finished)
                holder.setVisible(R.id.iv_sold_out, true)
                holder.setGone(R.id.tv_product_status, true)
                holder.setVisible(R.id.tv_product_sold_size, true)
            }
            //明天可兑
            4 -> {
                holder.setImageResource(
                    R.id.iv_sold_out,
                    R.drawable.grain_exchange_sold_out_tomorrow
                )
                holder.setVisible(R.id.iv_sold_out, true)
                holder.setGone(R.id.tv_product_status, true)
                holder.setVisible(R.id.tv_product_sold_size, true)
            }
            //下周可兑
            5 -> {
                holder.setImageResource(
                    R.id.iv_sold_out,
                    R.drawable.grain_exchange_sold_out_nextweek
                )
                holder.setVisible(R.id.iv_sold_out, true)
                holder.setGone(R.id.tv_product_status, true)
                holder.setVisible(R.id.tv_product_sold_size, true)
            }
            //今天可兑
            6 -> {
                // Only exchange (1) and claim (2) get a status-6 image. For other pay types,
                // iv_sold_out is still made visible with whatever image it already had.
                when (bean.payTypeCd) {
                    1 -> {
                        //已售完
                        holder.setImageResource(
                            R.id.iv_sold_out,
                            R.drawable.grain_exchange_sold_out_limit2
                        )
                    }
                    2 -> {
                        //已售完
                        holder.setImageResource(
                            R.id.iv_sold_out,
                            R.drawable.grain_exchange_sold_out_limit
                        )
                    }
                }

                // These three steps come after the image choice, so both pay types share them.
                holder.setVisible(R.id.iv_sold_out, true)
                holder.setGone(R.id.tv_product_status, true)
                holder.setVisible(R.id.tv_product_sold_size, true)
            }
            //未开始
            2 -> {
                holder.setGone(R.id.iv_sold_out, true)
                holder.setVisible(R.id.tv_product_status, true)
                holder.setVisible(R.id.tv_product_sold_size, true)
                // Not-started coupons still show the button, labelled "去使用".
                exchangeBtn.text = "去使用"
            }
        }
    }

    /**
     * 绑定主商品状态
     */
    fun bindMainGoodsStatus(holder: BaseViewHolder) {
        // tv_product_sold_size is not touched here, so its visibility comes from the layout or an
        // earlier binding of this position; convert still writes its text.
        holder.setGone(R.id.iv_sold_out, true)
        holder.setGone(R.id.tv_product_status, true)
        holder.setVisible(R.id.iv_main_goods, true)
    }

}
