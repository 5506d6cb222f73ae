/*
 * Binds CMS product cards into a RecyclerView, styled from the floor's CmptInfoBean and the page
 * setup held by HomeDataManager. convert sets up each card in turn: the status control or card
 * icon, the picture size, the labels, the prices, the click handlers and the bottom margin for
 * that row. The card and status-button clicks store the tapped product's id in selectedProductId
 * and post an EventBus message. While the adapter is attached, an "update_home_cms_item" event
 * carrying that same id redraws the list. layoutType 2 sizes cards as a two-column grid, 1 as a
 * single column.
 */
package com.solrito.xcloud.app.adapter.cms

import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.commons.base.eventBus.EventBusUtils
import com.solrito.commons.base.eventBus.EventMessage
import com.solrito.commons.bean.homebean.CmptInfoBean
import com.solrito.commons.bean.homebean.ProductBean
import com.solrito.commons.commonutils.IconSpanHelper
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.commonutils.TextValidator
import com.solrito.commons.commonutils.ScreenUtils
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.commons.utils.ClickFilter
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.homecache.HomeDataManager
import com.solrito.xcloud.app.helper.PageJumper
import com.solrito.xcloud.app.utils.GradientDrawables
import com.solrito.xcloud.app.weight.view.ImageLoader
import com.solrito.xcloud.app.weight.view.RoundedCornersTransform
import com.solrito.xcloud.app.weight.view.ToggleEllipsizeTextView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * cmptInfo and layoutType are fixed for the adapter's life. A null cmptInfo skips every floor
 * style override. A layoutType other than 1 or 2 uses the full screen width and leaves the
 * subtitles and bottom margins untouched.
 */
class HomeCmsProductAdapter(
    private val cmptInfo: CmptInfoBean?,
    private val layoutType: Int?,
) : BaseQuickAdapter<ProductBean,BaseViewHolder>(R.layout.item_home_cms_goods,arrayListOf()) {

    /**
     * 当前选中的商品ID
     * 用于标识当前正在操作的商品
     */
    private var selectedProductId:String? = ""

    /**
     * 显示商品状态图片，隐藏状态按钮
     */
    private fun showSoldOutImage(holder: BaseViewHolder, resId: Int, statusText: TextView, statusImage : ImageView) {
        // The image takes the text button's place. The resource goes to iv_sold_out through the
        // holder, which is the same view convert passes in as statusImage.
        statusText.visibility = View.GONE
        statusImage.visibility = View.VISIBLE
        holder.setImageResource(R.id.iv_sold_out, resId);
    }

    /**
     * 按钮状态及楼层配置的按钮、边框样式处理
     */
    private fun ProductBean.bindButtonStatus(holder: BaseViewHolder, statusText: TextView,statusImage : ImageView) {
        // btnStatusCd chooses a text button (1, 2, 7 and any unlisted value) or a drawable badge
        // (3 to 6 and 8). For example, status 4 hides the text and shows
        // grain_exchange_sold_out_tomorrow.
        when (this.btnStatusCd) {
            1 -> {
                showStatusText("　领取　",statusText,statusImage)
            }
            2 -> {
                showStatusText("  去使用  ",statusText,statusImage)
            }
            3 ->{
                showSoldOutImage(holder, R.drawable.grain_exchange_get_out,statusText,statusImage)
            }
            4 ->{
                showSoldOutImage(holder, R.drawable.grain_exchange_sold_out_tomorrow,statusText,statusImage)
            }
            5 -> {
                showSoldOutImage(holder, R.drawable.grain_exchange_sold_out_nextweek,statusText,statusImage)
            }
            6 -> {
                showSoldOutImage(holder, R.drawable.grain_exchange_sold_out_limit,statusText,statusImage)
            }
            7 -> {
                showStatusText("即将开始", statusText,statusImage)
            }
            8 -> {
                showSoldOutImage(holder, R.drawable.coupon_status_finished,statusText,statusImage)
            }
            else -> {
                showStatusText(context.resources.getString(R.string.floor_get),statusText,statusImage)
            }
        }

        // The floor overrides run after the status branch, so they restyle the text button even
        // when an image state has hidden it. The gradient needs both colours to be valid; the font
        // colour and the border are each applied on their own.
        cmptInfo?.let { item ->
            if (TextValidator.isValidPair(item.btnBgColorStart, item.btnBgColorEnd)) {
                val btnProduct = statusText
                btnProduct.background = GradientDrawables.createGradientDrawable(
                    context.resources.getDimensionPixelOffset(R.dimen.dp18).toFloat(),
                    2,
                    item.btnBgColorStart,
                    item.btnBgColorEnd,
                )
            }
            if (TextValidator.isValid(item.btnFontColor))
                statusText.setTextColor(Color.parseColor(item.btnFontColor))
            if (TextValidator.isValid(item.borderColorStart)) {
                val parentView = holder.getView<ConstraintLayout>(R.id.container_item)
                // The item container's background is built from the dp8 and dp0_5 dimensions,
                // borderColorStart and white.
                parentView.background = GradientDrawables.createStrokedDrawable(
                    context.resources.getDimensionPixelOffset(R.dimen.dp8),
                    context.resources.getDimensionPixelOffset(R.dimen.dp0_5),
                    item.borderColorStart,
                    context.resources.getColor(R.color.white),
                )
            }
        }
    }

    /**
     * 显示状态按钮文字，隐藏状态图片
     */
    private fun showStatusText(text: String, statusText: TextView, statusImage: ImageView) {
        // Counterpart of showSoldOutImage; exactly one of the two status views is visible after
        // either call.
        statusText.text = text
        statusText.visibility = View.VISIBLE
        statusImage.visibility = View.GONE
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Registration is tied to attach and detach, so events reach this adapter only while it
        // sits on a RecyclerView.
        EventBusUtils.register(this)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        EventBusUtils.unregister(this)
    }
    /**
     * 接收商品更新事件，当前操作的商品有更新时刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBus(eventMessage: EventMessage<*>?) {
        // Only the "update_home_cms_item" tag is handled; a null message or any other tag does
        // nothing.
        when (eventMessage?.tag) {
            "update_home_cms_item" -> {
                // Only the event product's id is used, compared with the last tapped id. A match
                // rebinds every row, not one position.
                val res = eventMessage.data as ProductBean
                if (res.id == selectedProductId)
                    notifyDataSetChanged()
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: ProductBean) {
        // Exposure is tracked on every bind, so a row that scrolls back into view is tracked
        // again.
        SensorsTracker.trackCmsExposure(item.cmsMktPoint)
        val ivCardView = holder.getView<ImageView>(R.id.iv_card)
        val ivStatusView = holder.getView<TextView>(R.id.tv_product_status)
        val ivSoldOut = holder.getView<ImageView>(R.id.iv_sold_out)
        //基于ChannelCd进行分发，7、8显示卡券图标
        when (item.channelCd){
            // Card-coupon channels show cmptInfo.icon in iv_card and hide both status views, so
            // bindButtonStatus never runs for them.
            7,8->{
                ivCardView.visibility = View.VISIBLE
                ivStatusView.visibility = View.GONE
                ivSoldOut.visibility = View.GONE
                ImageLoader.getInstance().loadImageWithTransform(
                    context,
                    cmptInfo?.icon,
                    ivCardView,
                    null,
                    R.drawable.default_new
                )
            }
            else ->{
                ivCardView.visibility = View.GONE
                ivStatusView.visibility = View.VISIBLE
                item.bindButtonStatus(holder,ivStatusView,ivSoldOut)
            }
        }

        //实际间距
        val pageSetup = HomeDataManager.getInstance().pageSetup
        // A page spacing of exactly 0f falls back to dp12. A null pageSetup gives null == 0f,
        // which is false, so it becomes dpToPx(0f). A spacing of 10f becomes dpToPx(10f).
        val spacing = if (pageSetup?.spacing == 0f) {
            context.resources.getDimensionPixelOffset(R.dimen.dp12)
        } else {
            ScreenUtils.dpToPx(pageSetup?.spacing ?: 0f)
        }

        //layout宽
        val layoutWidth = when(layoutType){
            // Example: com.blankj.utilcode.util.ScreenUtils.getScreenWidth() = 1080 and spacing = 36 gives 540 - 72 = 468 for layoutType 2. Any
            // other type uses the full 1080.
            2 -> com.blankj.utilcode.util.ScreenUtils.getScreenWidth().div(2).minus(spacing * 2)
            else -> com.blankj.utilcode.util.ScreenUtils.getScreenWidth()
        }
        //内部宽
        val margin = when(layoutType){
            // Inner margin: grid cards subtract a fixed dp9, others subtract twice the spacing.
            // For example, type 1 on a 1080 screen with spacing 36 gives a width of 1080 - 72 =
            // 1008.
            2 ->{context.resources.getDimensionPixelSize(R.dimen.dp9)}
            else -> {spacing * 2}
        }
        //layoutWidth - padding(内宽)
        val width = layoutWidth - margin
        //高
        val height = context.resources.getDimensionPixelSize(R.dimen.dp149)

        val image = holder.getView<ImageView>(R.id.image)
        val layoutParams = image.layoutParams
        layoutParams.width = width
        layoutParams.height = height
        // The picture is set to an explicit width and a fixed dp149 height on every bind, so its
        // size follows the screen, not the loaded image.
        image.layoutParams = layoutParams

        // The image is center-cropped, then given RoundedCornersTransform with dp6, dp6, 0 and 0,
        // with default_banner as the fallback drawable.
        ImageLoader.getInstance().loadImageWithTransform(
            context,
            item.picUrl,
            image,
            MultiTransformation(
                CenterCrop(),
                RoundedCornersTransform(
                    context.resources.getDimensionPixelOffset(R.dimen.dp6).toFloat(),
                    context.resources.getDimensionPixelOffset(R.dimen.dp6).toFloat(),
                    0f,
                    0f,
                )
            ),
            R.drawable.default_banner
        )
        //基于ChannelCd进行分发，7、8隐藏标签和副标题
        when (item.channelCd){
            // For channels 7 and 8, the layoutType block further down still sets
            // tv_exchange_time's visibility again when layoutType is 1.
            7,8->{
                holder.setGone(R.id.iv_enjoy,true)
                holder.setGone(R.id.tv_exchange_time,true)
            }
            else->{
                //购买限制标签
                when (item.sellLimitCd) {
                    // sellLimitCd 1 shows jixiang and 2 shows enjoy_user; every other value hides
                    // the tag.
                    1 -> {
                        holder.setVisible(R.id.iv_enjoy,true)
                        holder.setImageResource(R.id.iv_enjoy, R.drawable.jixiang)
                    }
                    2 -> {
                        holder.setVisible(R.id.iv_enjoy,true)
                        holder.setImageResource(R.id.iv_enjoy, R.drawable.enjoy_user)
                    }
                    3 -> holder.setGone(R.id.iv_enjoy, true)
                    else -> holder.setGone(R.id.iv_enjoy, true)
                }
            }
        }

        //限购标签
        if (item.isDayInventoryFlag == 1) {
            //日上限
            holder.setText(
                R.id.tv_name, IconSpanHelper.createIconSpan(
                    context, (item.name),
                    R.drawable.grain_limit_item_tomorrow
                )
            )
        } else if ((item.showInfiniCd)) {
            // Reached only when isDayInventoryFlag is not 1, so the daily-limit icon takes
            // precedence over grain_limit_item.
            holder.setText(
                R.id.tv_name, IconSpanHelper.createIconSpan(
                    context, (item.name),
                    R.drawable.grain_limit_item
                )
            )
        } else {
            holder.setText(R.id.tv_name, (item.name))
        }
        // The price shows only when priceShow is 1 and price has text; priceColor is applied only
        // on that path.
        if (item.priceShow == 1) {
            if (StringUtils.hasText(item.price)) {
                holder.setVisible(R.id.tv_price, true)
                holder.setText(R.id.tv_price, (item.price))
                if (TextValidator.isValid(cmptInfo?.priceColor)) {
                    holder.getView<TextView>(R.id.tv_price).setTextColor(Color.parseColor(cmptInfo?.priceColor))
                }
            } else {
                holder.setVisible(R.id.tv_price, false)
            }
        } else {
            holder.setVisible(R.id.tv_price, false)
        }
        //划线价显示处理
        if (item.priceLined.isNullOrEmpty()) {
            holder.setGone(R.id.tv_orign_price, true)
        } else {
            holder.setVisible(R.id.tv_orign_price, true)
            holder.setText(R.id.tv_orign_price, (item.priceLined))
            val textView = holder.getView<TextView>(R.id.tv_orign_price)
            // The strike-through is ORed into the existing paint flags, keeping the others.
            textView.paint.flags = textView.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        if (item.inventoryGain.isNullOrEmpty()) {
            holder.setGone(R.id.tv_content, true)
        } else {
            holder.setVisible(R.id.tv_content, true)
            holder.setText(R.id.tv_content, (item.inventoryGain))
        }
        // hitsColor is applied even when tv_content has just been hidden.
        if (TextValidator.isValid(cmptInfo?.hitsColor))
            holder.getView<TextView>(R.id.tv_content).setTextColor(Color.parseColor(cmptInfo?.hitsColor))
        // Card click: quick repeats are filtered, the id is stored for the later update event, the
        // click is tracked, and "home_cms_item_chick" is posted with the item.
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (ClickFilter.isQuickClick()) return
                selectedProductId = item.id
                SensorsTracker.trackCmsClick(item.cmsMktPoint)
                EventBusUtils.post(EventMessage("home_cms_item_chick", item))
            }
        })
        //商品按钮状态点击交互处理
        holder.getView<View>(R.id.tv_product_status).setOnClickListener(object : View.OnClickListener {
            // The status button records the id and posts "home_cms_button_chick" but tracks no
            // click, unlike the card.
            override fun onClick(view: View?) {
                if (ClickFilter.isQuickClick()) return
                selectedProductId = item.id
                EventBusUtils.post(EventMessage("home_cms_button_chick", item))
            }
        })
        // The card icon navigates directly through ProductClickListener and never sets
        // selectedProductId, so an update event for that product refreshes the list only if the id
        // was stored earlier.
        ivCardView.setOnClickListener(ProductClickListener(item,this))


        //副标题显示及底部间距处理
        val tvExchangeTime = holder.getView<ToggleEllipsizeTextView>(R.id.tv_exchange_time)
        val tvExchangeTime2 = holder.getView<ToggleEllipsizeTextView>(R.id.tv_exchange_time2)
        val parentView = holder.getView<ConstraintLayout>(R.id.container_item)
        var lp: ViewGroup.MarginLayoutParams? = null

        when (layoutType) {
            2 -> {
                tvExchangeTime.visibility = View.GONE
                tvExchangeTime2.visibility = View.VISIBLE
                if (TextUtils.isEmpty(item.subTitle)) {
                    tvExchangeTime2.visibility = View.GONE
                } else {
                    tvExchangeTime2.setEllipsizeText(item.subTitle)
                }
                // For type 2 the container's layout params must be GridLayoutManager.LayoutParams,
                // or this cast throws.
                lp = parentView.layoutParams as GridLayoutManager.LayoutParams
                // The last grid row gets no bottom margin. With 5 items only position 4 is in that
                // row; with 6 items positions 4 and 5 both are; all other rows get dp10.
                if (data.size % 2 != 0) {
                    if (holder.layoutPosition == data.size - 1) {
                        lp.bottomMargin = 0
                    } else {
                        lp.bottomMargin =
                            context.resources.getDimensionPixelOffset(R.dimen.dp10)
                    }
                } else {
                    if (holder.layoutPosition == data.size - 1 || holder.layoutPosition == data.size - 2) {
                        lp.bottomMargin = 0
                    } else {
                        lp.bottomMargin =
                            context.resources.getDimensionPixelOffset(R.dimen.dp10)
                    }
                }


            }
            1 -> {
                tvExchangeTime.visibility = View.VISIBLE
                tvExchangeTime2.visibility = View.GONE
                if (TextUtils.isEmpty(item.subTitle)) {
                    tvExchangeTime.visibility = View.GONE
                } else {
                    tvExchangeTime.setEllipsizeText(item.subTitle)
                }
                //最底部 Item margin 0
                lp = parentView.layoutParams as RecyclerView.LayoutParams
                // In a single column only the final item, at position data.size - 1, drops its
                // bottom margin.
                if (holder.layoutPosition == data.size - 1) {
                    lp.bottomMargin = 0
                } else
                    lp.bottomMargin = context.resources.getDimensionPixelOffset(R.dimen.dp10)
            }
        }
        //设置布局参数
        if (lp != null) parentView.layoutParams = lp
    }

    /**
     * 卡券图标点击：埋点并跳转
     */
    class ProductClickListener(private val product: ProductBean,private val adapter: HomeCmsProductAdapter) : View.OnClickListener {
        /**
         * Tracks the click and jumps using the adapter's context and an empty Bundle.
         */
        override fun onClick(v: View?) {
            if (ClickFilter.isQuickClick()) return
            SensorsTracker.trackCmsClick(product.cmsMktPoint)
            PageJumper.launchFromCmsJump(adapter.context, product, Bundle())
        }
    }
}
