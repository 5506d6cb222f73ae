/*
 * Binds a list of Good items into RecyclerView rows, showing each item's image, name, level badge,
 * promotion tags, prices, claimed count and a status area chosen by couponStatusCd and payTypeCd.
 * Tapping a row or its status button posts the item on EventBus and remembers its product code. A
 * later "update_sign_item" event carrying that same code redraws the whole list. Items whose
 * productSource is "7" instead get a main-image button: for a logged-in user with a store, it adds
 * the product to the cart through ShopCartAddCallback, which then broadcasts the new cart count.
 * The adapter is registered on EventBus only while attached to a RecyclerView.
 */
package com.solrito.xcloud.app.ui.member.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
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
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.app.commons.config.AppConfig
import com.solrito.commons.api.ApiClient
import com.solrito.commons.api.LoadingObserver
import com.solrito.commons.base.eventBus.EventBusUtils
import com.solrito.commons.base.eventBus.EventMessage
import com.solrito.commons.base.rx.RxSchedulers
import com.solrito.commons.bean.member.Good
import com.solrito.commons.bean.takeout.ShopCartListBean
import com.solrito.commons.bean.takeout.ShoppingCartProductNumWrap
import com.solrito.commons.commonutils.IconSpanHelper
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.commonutils.TextValidator
import com.solrito.commons.commonutils.ToastUtils2
import com.solrito.commons.utils.ClickFilter
import com.solrito.commons.weight.flow.TagFlowLayout
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.adapter.search.PromotionTagAdapter2
import com.solrito.xcloud.app.helper.AddressDialogHelperUtils
import com.solrito.xcloud.app.ui.home.login.LoginActivity
import com.solrito.xcloud.app.utils.JsonUtils
import com.solrito.xcloud.app.utils.RequestBodies
import com.solrito.xcloud.app.weight.view.ImageLoader
import com.solrito.xcloud.app.weight.view.ToggleEllipsizeTextView

import api.ApiResponse

import java.util.Locale

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Every row inflates item_member_goods_soldout, and the list may be null when handed to
 * BaseQuickAdapter.
 */
class MemberGoodsAdapter2(list: MutableList<Good>?) : BaseQuickAdapter<Good, BaseViewHolder>(R.layout.item_member_goods_soldout, list) {

    /**
     * Product code of the last item whose row or status button was tapped. It is written by the
     * click listeners in convert and read by onEventBusCome to decide whether to refresh.
     */
    private var lastClickedCode: String? = ""
    /**
     * Returning the position gives each row its own view type, so a holder is only ever rebound at
     * the same position and never recycled into another row.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Result handler for the add-to-cart call; the context is cast to Activity, so any other
     * Context type throws ClassCastException on construction.
     */
    class ShopCartAddCallback internal constructor(context: Context?) :
        LoadingObserver<ApiResponse<ShopCartListBean>>(context as Activity, "", true) {
        /**
         * Success requires a non-null response with code 200; any other code toasts the server's
         * message instead.
         */
        override fun onSuccess(data: ApiResponse<ShopCartListBean>?) {
            if (data != null && data.code == 200) {
                // A 200 response without data returns quietly, with no toast and no cart-count
                // event.
                if (data.data == null) {
                    return
                }
                ToastUtils2.showToast("添加成功")
                // updateNum stays null when the merchant list is absent or its first entry is
                // null, and that null is still wrapped and posted.
                var updateNum: Int? = null
                val merchantShopCartList = data.data.merchantShopCartList
                if (merchantShopCartList != null) {
                    // Only the first merchant entry's curProductNum is used as the cart count.
                    val merchantShopCart = merchantShopCartList[0]
                    updateNum = merchantShopCart?.curProductNum
                }
                val numWrap = ShoppingCartProductNumWrap(updateNum)
                // Subscribers to "event_shopping_cart_product_num" receive the count inside a
                // ShoppingCartProductNumWrap.
                EventBusUtils.post(EventMessage("event_shopping_cart_product_num", numWrap)) //更新购物车数量
            } else {
                ToastUtils2.showToast(data?.message)
            }
        }

        /**
         * Network or server failures only show the message; nothing is posted.
         */
        override fun onFailure(msg: String?) {
            ToastUtils2.showToast(msg)
        }

        /**
         * An expired session is handled the same way, by toasting the message without redirecting
         * to login.
         */
        public override fun onSessionExpired(msg: String?) {
            ToastUtils2.showToast(msg)
        }
    }

    /**
     * Builds a request for one unit (changeNum 1) of productId, using the current AppConfig
     * storeId and orderMode, isEdit 0 and shopCartType 1. It serializes the map to a JSON body and
     * calls addShopToShopCar on ApiClient service 1, with ShopCartAddCallback receiving the result
     * on the main thread. GoodsClickListener is its only caller.
     */
    private fun requestExchange(productId: String?) {
        val callback = ShopCartAddCallback(context)

        val paramsMap: HashMap<String, Any?> = HashMap()
        paramsMap["merchantId"] = "10000"
        paramsMap["storeId"] = AppConfig.storeId
        paramsMap["orderMode"] = AppConfig.orderMode
        paramsMap["productId"] = productId
        paramsMap["changeNum"] = 1
        paramsMap["promotionCode"] = ""
        paramsMap["isEdit"] = 0
        paramsMap["shopCartType"] = 1
        val body = RequestBodies.buildJsonBody(JsonUtils.toJson(paramsMap))
        ApiClient.getService(1).addShopToShopCar(body)
            .compose(RxSchedulers.ioToMain())
            .subscribe(callback)
    }

    /**
     * couponStatusCd 1, 2 and 7 hide iv_sold_out and show tv_product_status with a label; 3, 4, 5,
     * 6 and 8 show iv_sold_out with a drawable and hide the label. Any value outside 1 to 8
     * changes nothing.
     */
    fun updateExchangeButton(item: Good, holder: BaseViewHolder, tvStatus: TextView) {
        when (item.couponStatusCd) {
            1 -> {
                // Under status 1, payTypeCd picks the label; when payTypeCd is neither 1 nor 2,
                // tv_product_sold_size keeps whatever visibility it had.
                if (item.payTypeCd == 1) {
                    holder.setGone(R.id.iv_sold_out, true)
                    holder.setVisible(R.id.tv_product_status, true)
                    holder.setVisible(R.id.tv_product_sold_size, true)
                    tvStatus.text = "兑换"
                } else if (item.payTypeCd == 2) {
                    holder.setGone(R.id.iv_sold_out, true)
                    holder.setVisible(R.id.tv_product_status, true)
                    holder.setVisible(R.id.tv_product_sold_size, true)
                    tvStatus.text = "领取"
                } else {
                    holder.setGone(R.id.iv_sold_out, true)
                    holder.setVisible(R.id.tv_product_status, true)
                    tvStatus.text = "去秒杀"
                }
            }
            2 -> {
                holder.setGone(R.id.iv_sold_out, true)
                holder.setVisible(R.id.tv_product_status, true)
                holder.setVisible(R.id.tv_product_sold_size, true)
                tvStatus.text = "去使用"
            }
            3 -> {
                // Under status 3, the drawable depends on payTypeCd 1, 2 or 3; any other payTypeCd
                // leaves all three views unchanged.
                if (item.payTypeCd == 1) {
                    holder.setVisible(R.id.iv_sold_out, true)
                        .setImageResource(R.id.iv_sold_out, R.drawable.grain_exchange_sold_out)
                        .setGone(R.id.tv_product_status, true)
                        .setVisible(R.id.tv_product_sold_size, true)
                } else if (item.payTypeCd == 2) {
                    holder.setVisible(R.id.iv_sold_out, true)
                        .setImageResource(R.id.iv_sold_out, R.drawable.grain_exchange_get_out)
                        .setGone(R.id.tv_product_status, true)
                        .setVisible(R.id.tv_product_sold_size, true)
                } else if (item.payTypeCd == 3) {
                    holder.setVisible(R.id.iv_sold_out, true)
                        .setImageResource(R.id.iv_sold_out, R.drawable.grain_exchange_sold_out)
                        .setGone(R.id.tv_product_status, true)
                        .setVisible(R.id.tv_product_sold_size, true)
                }
            }
            // Status 4 and status 5 differ only in the drawable shown on iv_sold_out.
            4 -> {
                holder.setVisible(R.id.iv_sold_out, true)
                    .setImageResource(R.id.iv_sold_out, R.drawable.grain_exchange_sold_out_tomorrow)
                    .setGone(R.id.tv_product_status, true)
                    .setVisible(R.id.tv_product_sold_size, true)
            }
            5 -> {
                holder.setVisible(R.id.iv_sold_out, true)
                    .setImageResource(R.id.iv_sold_out, R.drawable.grain_exchange_sold_out_nextweek)
                    .setGone(R.id.tv_product_status, true)
                    .setVisible(R.id.tv_product_sold_size, true)
            }
            // The image is set before visibility, and the same three visibility calls follow for
            // every payTypeCd.
            6 -> {
                if (item.payTypeCd == 1) {
                    holder.setImageResource(R.id.iv_sold_out, R.drawable.grain_exchange_sold_out_limit2)
                } else if (item.payTypeCd == 2) {
                    holder.setImageResource(R.id.iv_sold_out, R.drawable.grain_exchange_sold_out_limit)
                }
                holder.setVisible(R.id.iv_sold_out, true)
                holder.setGone(R.id.tv_product_status, true)
                holder.setVisible(R.id.tv_product_sold_size, true)
            }
            // Status 7 uses the same layout as status 2, differing only in its label.
            7 -> {
                holder.setGone(R.id.iv_sold_out, true)
                holder.setVisible(R.id.tv_product_status, true)
                holder.setVisible(R.id.tv_product_sold_size, true)
                tvStatus.text = "即将开始"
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
     * Used only for productSource "7" items: it hides both status views and makes iv_main_goods
     * the add-to-cart trigger.
     */
    fun bindMainImageClick(holder: BaseViewHolder, item: Good) {
        holder.setGone(R.id.iv_sold_out, true)
        holder.setGone(R.id.tv_product_status, true)
        holder.setVisible(R.id.iv_main_goods, true)
        holder.getView<View>(R.id.iv_main_goods).setOnClickListener(GoodsClickListener(item, this))
    }

    /**
     * Keeps the item and the adapter so the click can reach adapter.context and the private
     * requestExchange.
     */
    class GoodsClickListener(private val good: Good, private val adapter: MemberGoodsAdapter2) : View.OnClickListener {
        override fun onClick(v: View?) {
            // Taps that ClickFilter reports as too close together are ignored.
            if (ClickFilter.isDelayedClick()) {
                return
            }
            // Items without useJumpVO do nothing on tap. Without an auth token, the tap opens
            // LoginActivity instead of adding to the cart.
            if (good.useJumpVO != null) {
                if (TextValidator.hasAuthToken()) {
                    // Without a store the user has to pick an address first
                    if (StringUtils.isEmpty(AppConfig.storeId)) {
                        // The address dialog needs adapter.context to be a FragmentActivity; the
                        // cast fails otherwise.
                        AddressDialogHelperUtils.create(adapter.context as FragmentActivity)
                            ?.loadAddresses()
                    } else if (!StringUtils.isEmpty(good.productCode)) {
                        adapter.requestExchange(good.productCode)
                    }
                } else {
                    adapter.context.startActivity(Intent(adapter.context, LoginActivity::class.java))
                }
            }
        }
    }

    /**
     * Binding order: image, name, badge, tags, price rows, claimed count, price text, subtitle,
     * status area, click listeners. desc starts with the default prefix and payTypeCd may replace
     * it before the count is written.
     */
    override fun convert(helper: BaseViewHolder, item: Good) {
        val payTypeCd = item.payTypeCd
        val productSource = item.productSource
        val ruleUserLevelCd = item.ruleUserLevelCd
        var desc = "已抢："
        val tvStatus = helper.getView<TextView>(R.id.tv_product_status)
        val imageView = helper.getView<ImageView>(R.id.image)
        // The image is loaded at a dp126 square size, with default_new as the placeholder.
        ImageLoader.getInstance().loadImageWithOverride(context, item.imageUrl, imageView, R.drawable.default_new,
            context.resources.getDimensionPixelOffset(R.dimen.dp126),
            context.resources.getDimensionPixelOffset(R.dimen.dp126)
        )
        // isDayInventoryFlag takes precedence over showInfiniCd; both prepend an icon span to the
        // name, and neither set shows the plain name.
        if (1 == item.isDayInventoryFlag) {
            helper.setText(R.id.tv_name, IconSpanHelper.createIconSpan(context, item.name!!, R.drawable.grain_limit_item_tomorrow))
        } else if (1 == item.showInfiniCd) {
            helper.setText(R.id.tv_name, IconSpanHelper.createIconSpan(context, item.name!!, R.drawable.grain_limit_item))
        } else {
            helper.setText(R.id.tv_name, item.name)
        }
        // Only ruleUserLevelCd 1 and 2 show the iv_enjoy badge, each with its own drawable; 3 and
        // every other value hide it.
        when (ruleUserLevelCd) {
            3 -> {
                helper.setGone(R.id.iv_enjoy, true)
            }
            2 -> {
                helper.setVisible(R.id.iv_enjoy, true)
                    .setImageResource(R.id.iv_enjoy, R.drawable.enjoy_user)
            }
            1 -> {
                helper.setVisible(R.id.iv_enjoy, true)
                    .setImageResource(R.id.iv_enjoy, R.drawable.jixiang)
            }
            else -> {
                helper.setGone(R.id.iv_enjoy, true)
            }
        }

        val tagLayout = helper.getView<TagFlowLayout>(R.id.tag_layout)
        val tagList = item.tagList
        if (tagList.isNullOrEmpty()) {
            // INVISIBLE keeps the tag row's space in the layout; a fresh PromotionTagAdapter2 is
            // built on every bind when tags exist.
            tagLayout.visibility = View.INVISIBLE
        } else {
            tagLayout.visibility = View.VISIBLE
            val promotionTagAdapter = PromotionTagAdapter2(context, item.tagList)
            tagLayout.adapter = promotionTagAdapter
        }

        // Only payTypeCd 1 shows the price container. It also picks the count prefix: for example,
        // payTypeCd 4 with productSource "7" yields "已售：", while payTypeCd 3 keeps "已抢：".
        when (payTypeCd) {
            1 -> {
                helper.getView<ConstraintLayout>(R.id.container).visibility = View.VISIBLE
                // A ruleUserLevelCd outside 1 to 3 leaves both price lines at their previous
                // visibility.
                when (ruleUserLevelCd) {
                    3 -> {
                        helper.getView<TextView>(R.id.tv_jx_price).visibility = View.VISIBLE
                        helper.getView<TextView>(R.id.tv_zx_price).visibility = View.VISIBLE
                    }
                    2 -> {
                        helper.getView<TextView>(R.id.tv_jx_price).visibility = View.GONE
                        helper.getView<TextView>(R.id.tv_zx_price).visibility = View.VISIBLE
                    }
                    1 -> {
                        helper.getView<TextView>(R.id.tv_jx_price).visibility = View.VISIBLE
                        helper.getView<TextView>(R.id.tv_zx_price).visibility = View.GONE
                    }
                }
                desc = "已兑："
            }
            2 -> {
                helper.getView<ConstraintLayout>(R.id.container).visibility = View.GONE
                desc = "已领："
            }
            3 -> {
                helper.getView<ConstraintLayout>(R.id.container).visibility = View.GONE
            }
            else -> {
                desc = if ("7" == productSource) "已售：" else desc
                helper.getView<ConstraintLayout>(R.id.container).visibility = View.GONE
            }
        }
        // Both price lines are always filled with text, even when the container or the line is
        // hidden.
        helper.setText(R.id.tv_zx_price, "尊享：" + item.zxPrice + "Fa米粒").setText(
            R.id.tv_jx_price,
            "集享：" + item.jxPrice + "Fa米粒"
        )
        // A null gainNum shows zero; for example, payTypeCd 2 gives "已领：0".
        if (item.gainNum == null) {
            helper.setText(R.id.tv_product_sold_size, desc + "0")
        } else {
            helper.setText(R.id.tv_product_sold_size, desc + item.gainNum.toString())
        }

        // An empty price skips this block, leaving tv_exchange_price and tvSoldOutPrice as
        // previously bound.
        if (!TextUtils.isEmpty(item.price)) {
            helper.setTextColor(R.id.tv_exchange_price, Color.parseColor("#666666"))
            if (payTypeCd == 3) {
                val price = "售价：￥" + item.price
                val builder = SpannableString(price)
                // Index 3 is just after the three-character label, so for price "9.9" the text
                // "售价：￥9.9" has length 7 and the color and bold spans cover "￥9.9".
                builder.setSpan(
                    ForegroundColorSpan(context.resources.getColor(R.color.colorEB)),
                    3,
                    price.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                builder.setSpan(
                    StyleSpan(Typeface.BOLD),
                    3,
                    price.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                helper.setText(R.id.tv_exchange_price, builder)
                helper.setText(R.id.tvSoldOutPrice, "")
            } else {

                // Non-"7" sources format the price with member_exchange_price2 when priceShow is 1
                // and with member_exchange_price otherwise; "7" sources put the raw price in
                // tvSoldOutPrice and blank tv_exchange_price.
                if ("7" != productSource) {
                    helper.setText(R.id.tvSoldOutPrice, "")
                    val formatPrice = if (item.priceShow == 1) {
                        String.format(
                            Locale.CHINA,
                            context.getString(R.string.member_exchange_price2), item.price
                        )
                    } else {
                        String.format(
                            Locale.CHINA,
                            context.getString(R.string.member_exchange_price), item.price
                        )
                    }
                    helper.setText(R.id.tv_exchange_price, formatPrice)
                } else {
                    helper.setText(R.id.tvSoldOutPrice, item.price)
                    helper.setText(R.id.tv_exchange_price, "")
                }
            }
        }
        // An empty subtitle hides tv_exchange_time; otherwise the text goes through
        // ToggleEllipsizeTextView.setEllipsizeText.
        if (TextUtils.isEmpty(item.subTitle)) helper.setGone(
            R.id.tv_exchange_time,
            true
        ) else helper.setVisible(R.id.tv_exchange_time, true)
            .getView<ToggleEllipsizeTextView>(R.id.tv_exchange_time).setEllipsizeText(item.subTitle)
        // For productSource "7", updateExchangeButton is skipped, so couponStatusCd has no effect
        // on those rows.
        if ("7" == productSource) {
            bindMainImageClick(helper, item)
        } else {
            helper.setGone(R.id.iv_main_goods, true)
            updateExchangeButton(item, helper, tvStatus)
        }
        // A row tap and a status-button tap post under different tags, so subscribers can tell the
        // two apart.
        helper.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (ClickFilter.isDelayedClick()) {
                    return
                }
                // The code is stored through toString, the same conversion onEventBusCome applies
                // before comparing.
                lastClickedCode = item.productCode.toString()
                EventBusUtils.post(EventMessage("sign_goods_item_chick", item))
            }
        })
        tvStatus.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (ClickFilter.isDelayedClick()) {
                    return
                }
                lastClickedCode = item.productCode.toString()
                EventBusUtils.post(EventMessage("sign_goods_button_chick", item))
            }
        })
    }

    /**
     * Called on the main thread while registered; only "update_sign_item" messages are handled,
     * and their data must be a Good or the cast throws.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusCome(eventMessage: EventMessage<*>?) {
        if (eventMessage != null && eventMessage.tag == "update_sign_item") {
            val goods = eventMessage.data as Good
            // A match redraws every row via notifyDataSetChanged, not just the tapped one.
            if (goods.productCode.toString().equals(lastClickedCode)) {
                this.notifyDataSetChanged()
            }
        }
    }

    /**
     * Registration here is paired with unregistration on detach, so events are only delivered
     * while the adapter is attached.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        EventBusUtils.register(this)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        EventBusUtils.unregister(this)
    }

}
