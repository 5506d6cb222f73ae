/*
 * Binds a list of SubgroupItem entries into two-column product cards for a RecyclerView and
 * reports taps through EventBus. convert sizes and loads the image and decorates the name. It then
 * chooses the price rows, the sold-count label and the action button from payTypeCd and
 * ruleUserLevelCd, handing the button's text or status image to updateExchangeButton, which
 * switches on couponStatusCd. Both click listeners store the tapped item's id in selectedId before
 * posting an event. A later "update_sign_item" event carrying that same id redraws the whole list.
 * EventBus registration follows attachment to a RecyclerView, so events are only received while
 * attached.
 */
package com.solrito.xcloud.app.adapter.sign

import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.solrito.commons.base.eventBus.EventBusUtils
import com.solrito.commons.base.eventBus.EventMessage
import com.solrito.commons.bean.sign.Subgroup
import com.solrito.commons.bean.sign.SubgroupItem
import com.solrito.commons.commonutils.IconSpanHelper
import com.solrito.commons.commonutils.TextValidator
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.commons.utils.ClickFilter
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.utils.GradientDrawables
import com.solrito.xcloud.app.weight.view.ImageLoader
import com.solrito.xcloud.app.weight.view.ToggleEllipsizeTextView
import java.util.Locale
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The item list is handed to the base adapter as its data. subGroup, activityId and activityName
 * are read only when a card body is tapped, as arguments to the goods-click tracking call.
 */
class SubgroupItemAdapter(
    layoutResId: Int,
    private val subgroupItem: List<SubgroupItem>,
    private val subGroup: Subgroup,
    private val activityId: String,
    private val activityName: String,
) : BaseQuickAdapter<SubgroupItem, BaseViewHolder>(layoutResId, subgroupItem as MutableList<SubgroupItem>) {

    /**
     * Holds the id, as a string, of the last card or button tapped in this adapter. It starts as
     * an empty string and is compared against incoming update events to decide whether to refresh.
     */
    private var selectedId: String? = ""

    /**
     * Subscribing on attach and unsubscribing on detach ties event delivery to the adapter's time
     * on a RecyclerView. Without the unregister, EventBus would keep a reference to this adapter
     * after it is detached.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        EventBusUtils.register(this)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        EventBusUtils.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusCome(eventMessage: EventMessage<*>?) {
        // Only the "update_sign_item" tag is handled; any other tag, or a null message, is
        // ignored.
        when (eventMessage?.tag) {
            "update_sign_item" -> {
                val bean = eventMessage?.data as SubgroupItem
                // The refresh happens only when the event's item id matches the id recorded by a
                // click listener, so updates for other items leave the list as it is. The whole
                // data set is redrawn, not just that one card.
                if (bean.id.toString() == selectedId) {
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * The order matters. updateExchangeButton (or the payTypeCd 3 branch) must set the button text
     * before the padding step below reads its length. The list parity check uses data.size, so it
     * depends on the full list, not just this item.
     */
    override fun convert(holder: BaseViewHolder, item: SubgroupItem) {
        val subfieldAspectRatio = item.subfieldAspectRatio
        //获取商品销售类型
        val payTypeCd = item.payTypeCd
        //商品适用的用户等级
        val ruleUserLevelCd = item.ruleUserLevelCd
        //抢兑按钮
        val exchangeBtn = holder.getView<TextView>(R.id.tv_product_status)
        // Two columns: the value of ScreenUtils.getScreenWidth() minus dp20, halved. If it returns 1080 and dp20 is
        // 60px, the width is 510.
        val imageWidth =
            (ScreenUtils.getScreenWidth() - context.resources.getDimensionPixelSize(R.dimen.dp20)) / 2
        // A ratio of 0 is treated as square, which keeps the division below from running with a
        // zero divisor. With a width of 510, ratio 0 gives a height of 510, and ratio 0.75 gives
        // 510 / 0.75 = 680. The float result is truncated by toInt.
        val aspectRatio =
            if (subfieldAspectRatio == 0f) 1f else subfieldAspectRatio
        val imageViewHeight = (imageWidth / aspectRatio).toInt()
        val image = holder.getView<ImageView>(R.id.image)
        val params = image.layoutParams
        params.width = imageWidth
        params.height = imageViewHeight
        image.layoutParams = params
        // The computed width and height are passed to the loader together with the default_new
        // placeholder, so the load is sized to the slot set just above.
        ImageLoader.getInstance().loadImageWithOverride(
            context,
            item.imageUrl,
            holder.getView(R.id.image),
            R.drawable.default_new,
            params.width, params.height
        )
        // isDayInventoryFlag is checked first. If both it and showInfiniCd equal 1, only the
        // grain_limit_item_tomorrow icon is prefixed to the name.
        if (item.isDayInventoryFlag == 1) {
            holder.setText(
                R.id.tv_name,
                IconSpanHelper.createIconSpan(
                    context,
                    item.name,
                    R.drawable.grain_limit_item_tomorrow
                )
            )
        } else if (item.showInfiniCd == 1) {
            holder.setText(
                R.id.tv_name,
                IconSpanHelper.createIconSpan(
                    context, item.name, R.drawable.grain_limit_item
                )
            )
        } else {
            holder.setText(R.id.tv_name, item.name)
        }
        // For ruleUserLevelCd values other than 1, 2 or 3, iv_enjoy is left in whatever state it
        // already had.
        when (ruleUserLevelCd) {
            1 -> {
                holder.setVisible(R.id.iv_enjoy, true)
                holder.setImageResource(R.id.iv_enjoy, R.drawable.jixiang)
            }
            2 -> {
                holder.setVisible(R.id.iv_enjoy, true)
                holder.setImageResource(R.id.iv_enjoy, R.drawable.enjoy_user)
            }
            3 -> holder.setGone(R.id.iv_enjoy, true)
        }
        // This is the sold-count prefix. payTypeCd 2 and 3 replace it; payTypeCd 1 and any other
        // value keep "已兑：".
        var enjoy_str = "已兑："

        // For payTypeCd 1, which price rows show depends on the user level. Level 1 shows only the
        // jx row, level 2 only the zx row, and level 3 shows both. payTypeCd 2 and other values
        // hide both rows.
        when (payTypeCd) {
            //抢兑
            1 -> {
                updateExchangeButton(item, holder, exchangeBtn)
                when (ruleUserLevelCd) {
                    1 -> {
                        //集享用户
                        holder.getView<TextView>(R.id.tv_jx_price).visibility = View.VISIBLE
                        holder.getView<TextView>(R.id.tv_zx_price).visibility = View.GONE
                    }
                    2 -> {
                        //尊享用户
                        holder.getView<TextView>(R.id.tv_jx_price).visibility = View.GONE
                        holder.getView<TextView>(R.id.tv_zx_price).visibility = View.VISIBLE
                    }
                    3 -> {
                        holder.getView<TextView>(R.id.tv_jx_price).visibility = View.VISIBLE
                        holder.getView<TextView>(R.id.tv_zx_price).visibility = View.VISIBLE
                    }
                }
            }
            //领取
            2 -> {
                enjoy_str = "已领："
                holder.getView<TextView>(R.id.tv_zx_price).visibility = View.GONE
                holder.getView<TextView>(R.id.tv_jx_price).visibility = View.GONE
                updateExchangeButton(item, holder, exchangeBtn)
            }
            // For payTypeCd 3 the button text depends on productSource. With "6",
            // updateExchangeButton is skipped and the text is buttonLabel, or "立即抢" when the label
            // is empty. Otherwise updateExchangeButton sets it. This branch also hides the
            // container, the sold count and the exchange price, and shows the struck-through
            // vicePrice beside price.
            3 -> {
                enjoy_str = "已售："
                if (item.productSource == "6") {
                    if (item.buttonLabel.isEmpty()) {
                        exchangeBtn.text = "立即抢"
                    } else {
                        exchangeBtn.text = item.buttonLabel
                    }
                } else {
                    updateExchangeButton(item, holder, exchangeBtn)
                }
                holder.getView<ConstraintLayout>(R.id.container).visibility = View.GONE
                holder.getView<TextView>(R.id.tv_product_sold_size).visibility = View.GONE
                holder.getView<TextView>(R.id.tv_exchange_price).visibility = View.GONE
                // Each price view becomes INVISIBLE rather than GONE when its value is null or
                // empty, so it still takes up its space in the layout.
                holder.getView<TextView>(R.id.tv_vicePrice).visibility =
                    if (item.vicePrice.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
                holder.getView<TextView>(R.id.tv_vicePrice).text = "￥${item.vicePrice}"
                // The strike-through flag is OR'd onto the existing paint flags, so any other text
                // flags are kept.
                holder.getView<TextView>(R.id.tv_vicePrice).paint.flags =
                    holder.getView<TextView>(R.id.tv_vicePrice).paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                holder.getView<TextView>(R.id.tv_price).visibility =
                    if (item.price.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
                holder.getView<TextView>(R.id.tv_price).text = "￥${item.price}"
            }
            else -> {
                updateExchangeButton(item, holder, exchangeBtn)
                holder.getView<TextView>(R.id.tv_zx_price).visibility = View.GONE
                holder.getView<TextView>(R.id.tv_jx_price).visibility = View.GONE
            }
        }

        val jxPrice = "集享：${item.jxPrice}Fa米粒"
        val zxPrice = "尊享：${item.zxPrice}Fa米粒"

        // Both price texts and the sold count are written for every pay type, even when those
        // views were hidden above.
        holder.setText(R.id.tv_zx_price, zxPrice)
            .setText(R.id.tv_jx_price, jxPrice)
            .setText(R.id.tv_product_sold_size, "$enjoy_str${item.gainNum}")

        val priceString: String
        // A priceShow of 0 selects the gain_exchange_price format, and any other value selects
        // gain_exchange_price2. Either format receives item.price as its single argument.
        if (item.priceShow == 0) {
            val exchangePrice = context.getString(R.string.gain_exchange_price)
            priceString = String.format(Locale.CHINA, exchangePrice, item.price)
        } else {
            val exchangePrice = context.getString(R.string.gain_exchange_price2)
            priceString = String.format(Locale.CHINA, exchangePrice, item.price)
        }
        holder.setText(R.id.tv_exchange_price, priceString)

        // An empty or null subTitle removes tv_exchange_time from the layout. Otherwise
        // setEllipsizeText is given the subtitle.
        if (TextUtils.isEmpty(item.subTitle)) {
            holder.setGone(R.id.tv_exchange_time, true)
        } else {
            holder.setVisible(R.id.tv_exchange_time, true)
            holder.getView<ToggleEllipsizeTextView>(R.id.tv_exchange_time)
                .setEllipsizeText(item.subTitle)
        }
        // The gradient background is applied only when isValidPair accepts both colors, with a
        // corner radius of dp18. Otherwise the button keeps its existing background.
        if (TextValidator.isValidPair(item.buttonStartColor, item.buttonEndColor)) {
            exchangeBtn.background = GradientDrawables.createGradientDrawable(
                context.resources.getDimensionPixelOffset(R.dimen.dp18).toFloat(),
                2,
                item.buttonStartColor,
                item.buttonEndColor,
            )
        }

        //判断奇偶性
        if (data.size % 2 != 0) {
            //显示奇数数量列表的底部
            if (holder.layoutPosition == data.size - 1) holder.getView<View>(R.id.view_bottom).visibility =
                View.VISIBLE
        } else {
            //显示偶数数量列表的底部
            if (holder.layoutPosition == data.size - 1 || holder.layoutPosition == data.size - 2) {
                // The bottom spacer goes on the last grid row. With an even count the last two
                // positions share that row: for size 6, positions 4 and 5 get the spacer. With an
                // odd count only the final position does: for size 5, that is position 4.
                holder.getView<View>(R.id.view_bottom).visibility = View.VISIBLE
            }
        }

        //按文字长度设置内边距
        val textLength = exchangeBtn.text.length
        // Horizontal padding shrinks as the label gets longer, while vertical padding stays at
        // dp6. "去使用" (3 characters) gets dp16, "即将开始" (4 characters) gets dp10, and any other
        // length, such as "兑换" with 2 characters, gets dp22.
        if (textLength == 3) {
            exchangeBtn.setPadding(
                context.resources.getDimensionPixelOffset(R.dimen.dp16),
                context.resources.getDimensionPixelOffset(R.dimen.dp6),
                context.resources.getDimensionPixelOffset(R.dimen.dp16),
                context.resources.getDimensionPixelOffset(R.dimen.dp6)
            )
        } else if (textLength == 4) {
            exchangeBtn.setPadding(
                context.resources.getDimensionPixelOffset(R.dimen.dp10),
                context.resources.getDimensionPixelOffset(R.dimen.dp6),
                context.resources.getDimensionPixelOffset(R.dimen.dp10),
                context.resources.getDimensionPixelOffset(R.dimen.dp6)
            )
        } else {
            exchangeBtn.setPadding(
                context.resources.getDimensionPixelOffset(R.dimen.dp22),
                context.resources.getDimensionPixelOffset(R.dimen.dp6),
                context.resources.getDimensionPixelOffset(R.dimen.dp22),
                context.resources.getDimensionPixelOffset(R.dimen.dp6)
            )
        }

        // Tapping the card body records the item id, sends the goods-click tracking event with the
        // constant "双商品" and the subgroup name, then posts "sign_goods_item_chick". When
        // ClickFilter.isDelayedClick() returns true, the tap does none of this, though
        // trackViewOnClick is still called.
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(v: View) {
                if (ClickFilter.isDelayedClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                // selectedId is set before the event is posted, so a matching "update_sign_item"
                // that arrives later triggers a refresh.
                selectedId = item.id.toString()
                SensorsTracker.trackGoodsClick(
                    activityId,
                    activityName,
                    "双商品",
                    subGroup.name, item.name
                )
                EventBusUtils.post(
                    EventMessage(
                        "sign_goods_item_chick",
                        item
                    )
                )
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })



        // The button tap follows the same filtering and selectedId steps as the card tap. It posts
        // "sign_goods_button_chick" and skips the goods-click tracking call.
        holder.getView<View>(R.id.tv_product_status).setOnClickListener(object :
            View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(v: View) {
                if (ClickFilter.isDelayedClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                selectedId = item.id.toString()
                EventBusUtils.post(
                    EventMessage(
                        "sign_goods_button_chick",
                        item
                    )
                )
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
    }

    /**
     * couponStatusCd chooses between a text button and a status image. Statuses 1, 2 and 7 hide
     * iv_sold_out and show the button with text. Statuses 3, 4, 5, 6 and 8 show an image and
     * remove the button. An unlisted status changes nothing.
     */
    fun updateExchangeButton(
        bean: SubgroupItem,
        holder: BaseViewHolder,
        exchangeBtn: TextView
    ) {
        when (bean.couponStatusCd) {
            //券状态(1:兑换/领取,2:去使用,3:已兑完,4:明日有货,5:下周有货,6:限领,7:即将开始,8:已结束)
            1 -> {
                if (bean.payTypeCd == 1) {
                    //抢兑
                    holder.setGone(R.id.iv_sold_out, true)
                    holder.setVisible(R.id.tv_product_status, true)
                    holder.setVisible(R.id.tv_product_sold_size, true)
                    exchangeBtn.text = "兑换"
                } else if (bean.payTypeCd == 2) {
                    //领券
                    holder.setGone(R.id.iv_sold_out, true)
                    holder.setVisible(R.id.tv_product_status, true)
                    holder.setVisible(R.id.tv_product_sold_size, true)
                    exchangeBtn.text = "领取"
                } else {
                    holder.setGone(R.id.iv_sold_out, true)
                    holder.setVisible(R.id.tv_product_status, true)
                    if (bean.productSource == "6") {
                        exchangeBtn.text = bean.buttonLabel
                    } else {
                        exchangeBtn.text = "立即抢"
                    }
                }
            }
            2 -> {
                holder.setGone(R.id.iv_sold_out, true)
                holder.setVisible(R.id.tv_product_status, true)
                holder.setVisible(R.id.tv_product_sold_size, true)
                exchangeBtn.text = "去使用"
            }
            // For status 3, pay types 1 and 3 share the sold-out image, pay type 2 uses the
            // get-out image, and any other pay type changes nothing.
            3 -> when (bean.payTypeCd) {
                1, 3 -> {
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
            }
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
                holder.setImageResource(
                    R.id.iv_sold_out,
                    R.drawable.grain_exchange_sold_out_nextweek
                )
                holder.setVisible(R.id.iv_sold_out, true)
                holder.setGone(R.id.tv_product_status, true)
                holder.setVisible(R.id.tv_product_sold_size, true)
            }
            6 -> {
                // For status 6, a pay type other than 1 or 2 sets no new image, so iv_sold_out is
                // shown with whatever image it already held.
                when (bean.payTypeCd) {
                    1 -> {
                        holder.setImageResource(
                            R.id.iv_sold_out,
                            R.drawable.grain_exchange_sold_out_limit2
                        )
                    }
                    2 -> {
                        holder.setImageResource(
                            R.id.iv_sold_out,
                            R.drawable.grain_exchange_sold_out_limit
                        )
                    }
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
     * The adapter position is returned as the view type. Each position therefore has its own type,
     * and RecyclerView pools holders per position instead of sharing them between different items.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

}
