/*
 * Binds one search-result row per SearchProduct into a multi-type RecyclerView adapter, picking
 * one of eight layouts from each item's type value. convert sends each row to a bind method for
 * its type. The plain and "recommend" variants of the coupon, market and FM rows differ mainly in
 * how the title is laid out and in the label sent with the product-click event. Every bind method
 * wires click listeners that open a dynamic jump through PageJumper and report to the Sensors
 * tracker. The more-sold-out row edits the adapter's own data by swapping itself for productList
 * and then posting an event-bus message.
 */
package com.solrito.xcloud.app.adapter.search

import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.LeadingMarginSpan
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.solrito.commons.base.eventBus.EventBusUtils
import com.solrito.commons.base.eventBus.EventMessage
import com.solrito.commons.bean.search.SearchProduct
import com.solrito.commons.commonutils.ScreenUtils
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.commons.utils.ClickFilter
import com.solrito.commons.weight.flow.TagFlowLayout
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.helper.PageJumper
import com.solrito.xcloud.app.weight.view.ImageLoader

/**
 * Both constructor arguments default to an empty string, not null, and only seed the mutable
 * keyword and sourceId properties below.
 */
class SearchProductAdapter2(
    keyword: String? = "", sourceId: String? = ""
) : BaseMultiItemQuickAdapter<SearchProduct, BaseViewHolder>() {

    /**
     * Sent to SensorsTracker.trackProductClick on every item click. The listeners read this
     * property when the click happens, not when the row is bound, so a new value set by the owner
     * applies to rows already on screen.
     */
    var keyword: String? = keyword
    /**
     * Sent along with keyword in each product-click event and read at click time in the same way.
     */
    var sourceId: String? = sourceId
    /**
     * Set to true by the more-sold-out row just before it changes the list. Nothing in this class
     * sets it back to false.
     */
    var loadingMore: Boolean = false
    /**
     * The products appended when the more-sold-out row is clicked. If it is null or empty, the
     * click only removes that row and posts the event.
     */
    var productList: List<SearchProduct>? = null

    /**
     * Registers one layout per item-type constant. The base adapter then inflates the layout that
     * matches each SearchProduct's type value.
     */
    init {
        addItemType(EMPTY_TYPE, R.layout.search_product_view_empty)
        addItemType(COUPON_TYPE, R.layout.search_product_view_coupon)
        addItemType(COUPON_RECOMMEND_TYPE, R.layout.search_product_view_coupon_recommend)
        addItemType(MARKET_TYPE, R.layout.search_product_view_market)
        addItemType(MARKET_RECOMMEND_TYPE, R.layout.search_product_view_market_recommend)
        addItemType(FM_TYPE, R.layout.search_product_view_fm)
        addItemType(FM_RECOMMEND_TYPE, R.layout.search_product_view_fm_recommend)
        addItemType(MORE_SOLD_OUT_TYPE, R.layout.search_product_view_more_sold_out)
    }

    /**
     * Dispatches on the holder's view type rather than re-reading the item. The holder was created
     * from the item's type, so both give the same branch.
     */
    override fun convert(holder: BaseViewHolder, item: SearchProduct) {
        // Empty rows bind nothing and get no listeners; the layout alone is shown.
        if (holder.itemViewType == EMPTY_TYPE) return

        // The when has no else, so a type value not listed here is left unbound.
        when (holder.itemViewType) {
            COUPON_TYPE -> bindCouponView(holder, item)
            COUPON_RECOMMEND_TYPE -> bindCouponRecommendView(holder, item)
            MARKET_TYPE -> bindMarketView(holder, item)
            MARKET_RECOMMEND_TYPE -> bindMarketRecommendView(holder, item)
            FM_TYPE -> bindFmView(holder, item)
            FM_RECOMMEND_TYPE -> bindFmRecommendView(holder, item)
            MORE_SOLD_OUT_TYPE -> bindMoreSoldOutView(holder, item)
        }
    }

    /**
     * Fills a coupon row: image, two optional labels, a one- or two-row price block, a
     * struck-through original price, a buy button or a plain icon, and a whole-row click.
     */
    private fun bindCouponView(helper: BaseViewHolder, item: SearchProduct) {
        val ivIcon = helper.getView<ImageView>(R.id.iv_icon)
        val tvTips = helper.getView<TextView>(R.id.tv_tips)
        val tvTitle = helper.getView<TextView>(R.id.tvTitle)
        val tvTip2 = helper.getView<TextView>(R.id.tv_tip2)
        val tv1 = helper.getView<TextView>(R.id.tv1)
        val tvZxPrice = helper.getView<TextView>(R.id.tv_zx_price)
        val tv2 = helper.getView<TextView>(R.id.tv2)
        val tvJxPrice = helper.getView<TextView>(R.id.tv_jx_price)
        val tvOriginalPrice = helper.getView<TextView>(R.id.tv_original_price)
        val ivConfirm = helper.getView<ImageView>(R.id.iv_confirm)
        val tvConfirm = helper.getView<TextView>(R.id.tv_confirm)
        val viewTop = helper.getView<View>(R.id.view_top)

        // Only the row at adapter position 0 shows the top spacer view. Any other position,
        // including RecyclerView.NO_POSITION, hides it, so recycled holders cannot carry the
        // spacer down the list.
        if (helper.bindingAdapterPosition == 0) {
            viewTop.visibility = View.VISIBLE
        } else {
            viewTop.visibility = View.GONE
        }

        // The placeholder shows until the product image loads, and it also covers a missing
        // productImg.
        ImageLoader.getInstance().loadPlainImageWithPlaceholder(
            context,
            item.productImg,
            ivIcon,
            R.drawable.default_new
        )

        // Each optional label is hidden when its text is null or empty. It is written and shown
        // otherwise, and both visibility states are set on every bind because the views are
        // recycled.
        if (TextUtils.isEmpty(item.imageLabel)) {
            tvTips.visibility = View.GONE
        } else {
            tvTips.text = item.imageLabel
            tvTips.visibility = View.VISIBLE
        }

        if (TextUtils.isEmpty(item.titleLabel)) {
            tvTip2.visibility = View.GONE
        } else {
            tvTip2.text = item.titleLabel
            tvTip2.visibility = View.VISIBLE
        }

        tvTitle.text = item.productName

        // Saves tv1's layout text in its own tag on the first bind and restores it on every later
        // bind. The equal-price branch below overwrites tv1 with "售价: ". Without this restore, a
        // recycled view would keep that text when it is rebound to an item whose two prices
        // differ.
        if (tv1.getTag(R.id.tv1) == null) tv1.setTag(R.id.tv1, tv1.text) else tv1.text = tv1.getTag(R.id.tv1) as CharSequence
        // 显示价格规则：当集享价等于销售价 则统一显示销售价 否则全部显示
        if (StringUtils.hasText(item.jxPrice) && StringUtils.hasText(item.zxPrice)) {
            // Both prices are present. If they are equal strings (say both are "9.9"), only the
            // first row shows, as "售价: 9.9". If they differ, for example jxPrice "8.8" and zxPrice
            // "9.9", both rows show with tv1 keeping its restored label.
            if (item.jxPrice == item.zxPrice) {
                tvZxPrice.visibility = View.VISIBLE
                tv1.visibility = View.VISIBLE

                tvJxPrice.visibility = View.GONE
                tv2.visibility = View.GONE

                tv1.text = "售价: "
                tvZxPrice.text = item.jxPrice
            } else {
                // The two prices differ, so both label/value pairs are made visible and each value
                // goes into its own view.
                tv1.visibility = View.VISIBLE
                tv2.visibility = View.VISIBLE
                tvZxPrice.visibility = View.VISIBLE
                tvJxPrice.visibility = View.VISIBLE

                tvJxPrice.text = item.jxPrice
                tvZxPrice.text = item.zxPrice
            }
        } else {
            // At least one price failed hasText. Each row is shown or hidden on its own, so an
            // item with only zxPrice gets just the first row, and one with neither gets no price
            // rows at all.
            if (StringUtils.hasText(item.zxPrice)) {
                tvZxPrice.text = item.zxPrice
                tv1.visibility = View.VISIBLE
                tvZxPrice.visibility = View.VISIBLE
            } else {
                tvZxPrice.visibility = View.GONE
                tv1.visibility = View.GONE
            }

            if (StringUtils.hasText(item.jxPrice)) {
                tvJxPrice.text = item.jxPrice
                tv2.visibility = View.VISIBLE
                tvJxPrice.visibility = View.VISIBLE
            } else {
                tvJxPrice.visibility = View.GONE
                tv2.visibility = View.GONE
            }
        }

        // The strike-through flag below is only ever added and never cleared. This has no visible
        // effect on recycled rows, because the view is GONE whenever price is empty.
        if (TextUtils.isEmpty(item.price)) {
            tvOriginalPrice.visibility = View.GONE
        } else {
            tvOriginalPrice.visibility = View.VISIBLE
            tvOriginalPrice.text = item.price
            // 16 is Paint.STRIKE_THRU_TEXT_FLAG, so the original price is drawn struck through;
            // the paint's other flags are kept.
            tvOriginalPrice.paint.flags = tvOriginalPrice.paint.flags or 16
        }

        // Only a saleStatus of exactly "1" shows the text button with payBtnName; any other value,
        // including null, shows ivConfirm instead. The button's listener is set again on each
        // bind, so it always acts on the current item.
        if (item.saleStatus == "1") {
            tvConfirm.visibility = View.VISIBLE
            ivConfirm.visibility = View.GONE
            tvConfirm.text = item.payBtnName
            tvConfirm.setOnClickListener(object : View.OnClickListener {
                @SensorsDataInstrumented
                override fun onClick(view: View?) {
                    // ClickFilter suppresses rapid repeat clicks. The tracker is still notified on
                    // this early return, as on the normal exit, so both paths of the instrumented
                    // onClick report the click.
                    if (ClickFilter.isQuickClick()) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                        return
                    }

                    // A null btnDynamicJump makes the button do nothing beyond the auto-track
                    // call.
                    item.btnDynamicJump?.let {
                        PageJumper.launchFromCmsJump(context, it)
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            })
        } else {
            tvConfirm.visibility = View.GONE
            ivConfirm.visibility = View.VISIBLE
        }

        // The whole row opens the product. Setting the listener on every bind replaces the one
        // left by the previous item in this recycled holder.
        helper.itemView.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View?) {
                if (ClickFilter.isQuickClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    return
                }

                // The product-click event is sent only when there is a jump target. A row without
                // selfDynamicJump is neither tracked by SensorsTracker nor navigated. The last
                // argument marks this as a search-result click.
                item.selfDynamicJump?.let {
                    SensorsTracker.trackProductClick(
                        keyword,
                        sourceId,
                        item.productCode,
                        item.productName,
                        "搜索商品"
                    )
                    PageJumper.launchFromCmsJump(context, it)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
    }

    /**
     * Same content and price rules as bindCouponView, but without the top spacer. When a title
     * label exists, the title's first line is indented past the label once the label has been
     * measured.
     */
    private fun bindCouponRecommendView(helper: BaseViewHolder, item: SearchProduct) {
        val ivIcon = helper.getView<ImageView>(R.id.iv_icon)
        val tvTips = helper.getView<TextView>(R.id.tv_tips)
        val tvTitle = helper.getView<TextView>(R.id.tvTitle)
        // Tags the title view with the item being bound. The deferred layout callback below
        // compares against this tag to learn whether the holder still shows the same item.
        tvTitle.setTag(R.id.tvTitle, item)
        val tvTip2 = helper.getView<TextView>(R.id.tv_tip2)
        val tv1 = helper.getView<TextView>(R.id.tv1)
        val tvZxPrice = helper.getView<TextView>(R.id.tv_zx_price)
        val tv2 = helper.getView<TextView>(R.id.tv2)
        val tvJxPrice = helper.getView<TextView>(R.id.tv_jx_price)
        val tvOriginalPrice = helper.getView<TextView>(R.id.tv_original_price)
        val tvConfirm = helper.getView<TextView>(R.id.tv_confirm)
        val ivConfirm = helper.getView<ImageView>(R.id.iv_confirm)

        ImageLoader.getInstance().loadPlainImageWithPlaceholder(
            context,
            item.productImg,
            ivIcon,
            R.drawable.default_new
        )

        if (TextUtils.isEmpty(item.imageLabel)) {
            tvTips.visibility = View.GONE
        } else {
            tvTips.text = item.imageLabel
            tvTips.visibility = View.VISIBLE
        }

        // With no title label, the plain product name is set at once and no layout listener is
        // added.
        if (TextUtils.isEmpty(item.titleLabel)) {
            tvTip2.visibility = View.GONE
            tvTitle.text = item.productName
        } else {
            tvTip2.text = item.titleLabel
            tvTip2.visibility = View.VISIBLE
            // The label's width is unknown until layout, so the indented title is built in a
            // one-shot global-layout callback rather than during binding.
            tvTip2.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Unregisters itself first, so the callback runs once per bind and does not
                    // pile up on the shared view-tree observer across later layouts.
                    tvTip2.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // Uses identity, not equality. If the holder was recycled and rebound before
                    // layout ran, the tag now holds another item, and this stale callback must not
                    // overwrite that item's title.
                    if (tvTitle.getTag(R.id.tvTitle) !== item) return

                    // 这将使得当标题很长时， 折行是从第二行第一个字开始的
                    val span =
                        LeadingMarginSpan.Standard(
                            ScreenUtils.getViewWidth(tvTip2)
                                    + context.resources.getDimensionPixelOffset(R.dimen.dp4), 0
                        )
                    // The margin applies to the first line only and is the label's measured width
                    // plus the dp4 dimension. For example, a 120 px label and a 12 px gap indent
                    // line one by 132 px, while later lines start at 0.
                    val spannableString = SpannableString(item.productName)
                    spannableString.setSpan(
                        span, 0, spannableString.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    // Replaces the whole title, so it always ends up with this item's name once
                    // the layout pass runs.
                    tvTitle.setText(spannableString)
                }
            })
        }

        // Restores tv1's original label before the shared price rules run, as in bindCouponView.
        if (tv1.getTag(R.id.tv1) == null) tv1.setTag(R.id.tv1, tv1.text) else tv1.text = tv1.getTag(R.id.tv1) as CharSequence
        // 显示价格规则：当集享价等于销售价 则统一显示销售价 否则全部显示
        if (StringUtils.hasText(item.jxPrice) && StringUtils.hasText(item.zxPrice)) {
            if (item.jxPrice == item.zxPrice) {
                tvZxPrice.visibility = View.VISIBLE
                tv1.visibility = View.VISIBLE

                tvJxPrice.visibility = View.GONE
                tv2.visibility = View.GONE

                tv1.text = "售价: "
                tvZxPrice.text = item.jxPrice
            } else {
                tv1.visibility = View.VISIBLE
                tv2.visibility = View.VISIBLE
                tvZxPrice.visibility = View.VISIBLE
                tvJxPrice.visibility = View.VISIBLE

                tvJxPrice.text = item.jxPrice
                tvZxPrice.text = item.zxPrice
            }
        } else {
            if (StringUtils.hasText(item.zxPrice)) {
                tvZxPrice.text = item.zxPrice
                tv1.visibility = View.VISIBLE
                tvZxPrice.visibility = View.VISIBLE
            } else {
                tvZxPrice.visibility = View.GONE
                tv1.visibility = View.GONE
            }

            if (StringUtils.hasText(item.jxPrice)) {
                tvJxPrice.text = item.jxPrice
                tv2.visibility = View.VISIBLE
                tvJxPrice.visibility = View.VISIBLE
            } else {
                tvJxPrice.visibility = View.GONE
                tv2.visibility = View.GONE
            }
        }

        if (TextUtils.isEmpty(item.price)) {
            tvOriginalPrice.visibility = View.GONE
        } else {
            // Same struck-through display as the coupon row; the flag is only added while the view
            // is visible.
            tvOriginalPrice.visibility = View.VISIBLE
            tvOriginalPrice.text = item.price

            // 这里设置的意思是中划线
            tvOriginalPrice.paint.flags = tvOriginalPrice.paint.flags or 16
        }

        if (item.saleStatus == "1") {
            tvConfirm.visibility = View.VISIBLE
            ivConfirm.visibility = View.GONE
            tvConfirm.text = item.payBtnName
            tvConfirm.setOnClickListener(object : View.OnClickListener {
                @SensorsDataInstrumented
                override fun onClick(view: View?) {
                    if (ClickFilter.isQuickClick()) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                        return
                    }

                    item.btnDynamicJump?.let {
                        PageJumper.launchFromCmsJump(context, it)
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            })
        } else {
            tvConfirm.visibility = View.GONE
            ivConfirm.visibility = View.VISIBLE
        }

        helper.itemView.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View?) {
                if (ClickFilter.isQuickClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    return
                }

                // Identical to the coupon item click except for the final label, which reports
                // this as a recommended-product click instead of a search-result click.
                item.selfDynamicJump?.let {
                    SensorsTracker.trackProductClick(
                        keyword,
                        sourceId,
                        item.productCode,
                        item.productName,
                        "推荐商品"
                    )
                    PageJumper.launchFromCmsJump(context, it)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
    }

    /**
     * Fills a market row. Instead of the two-price block, it shows a single salePrice, an optional
     * zx marker and a flow layout of promotion tags; the top spacer and item click match the
     * coupon row.
     */
    private fun bindMarketView(helper: BaseViewHolder, item: SearchProduct) {
        val ivIcon = helper.getView<ImageView>(R.id.iv_icon)
        val tvTips = helper.getView<TextView>(R.id.tv_tips)
        val tvTitle = helper.getView<TextView>(R.id.tvTitle)
        val tvTip2 = helper.getView<TextView>(R.id.tv_tip2)
        val tagFlowLayout = helper.getView<TagFlowLayout>(R.id.tag_layout)
        val tvZxPrice = helper.getView<TextView>(R.id.tv_price_zx)
        val tvPrice = helper.getView<TextView>(R.id.tv_price)
        val tvOriginalPrice = helper.getView<TextView>(R.id.tv_original_price)
        val tvConfirm = helper.getView<TextView>(R.id.tv_confirm)
        val ivConfirm = helper.getView<ImageView>(R.id.iv_confirm)
        val viewTop = helper.getView<View>(R.id.view_top)

        if (helper.bindingAdapterPosition == 0) {
            viewTop.visibility = View.VISIBLE
        } else {
            viewTop.visibility = View.GONE
        }

        ImageLoader.getInstance().loadPlainImageWithPlaceholder(
            context,
            item.productImg,
            ivIcon,
            R.drawable.default_new
        )

        if (TextUtils.isEmpty(item.imageLabel)) {
            tvTips.visibility = View.GONE
        } else {
            tvTips.text = item.imageLabel
            tvTips.visibility = View.VISIBLE
        }

        tvTitle.text = item.productName

        if (TextUtils.isEmpty(item.titleLabel)) {
            tvTip2.visibility = View.GONE
        } else {
            tvTip2.text = item.titleLabel
            tvTip2.visibility = View.VISIBLE
        }

        val tags = item.promotionTags

        // INVISIBLE rather than GONE keeps the tag area's space when there are no tags, so the row
        // layout does not shift. Each bind with tags builds a new PromotionTagAdapter2 for this
        // item's list.
        if (tags.isNullOrEmpty()) {
            tagFlowLayout.visibility = View.INVISIBLE
        } else {
            tagFlowLayout.visibility = View.VISIBLE
            tagFlowLayout.adapter = PromotionTagAdapter2(context, tags)
        }

        // The tv_price_zx view is shown only when zx equals "1"; any other value, null included,
        // hides it. Its text is never set here.
        if (item.zx == "1") {
            tvZxPrice.visibility = View.VISIBLE
        } else {
            tvZxPrice.visibility = View.GONE
        }

        // salePrice is written as-is with no presence check, so a null or empty value leaves the
        // price view blank but visible.
        tvPrice.text = item.salePrice

        if (TextUtils.isEmpty(item.price)) {
            tvOriginalPrice.visibility = View.GONE
        } else {
            tvOriginalPrice.visibility = View.VISIBLE
            tvOriginalPrice.text = item.price
            // Same strike-through flag as the coupon rows. It is harmless to leave on recycled
            // views, because empty prices hide this view.
            tvOriginalPrice.paint.flags = tvOriginalPrice.paint.flags or 16
        }

        if (item.saleStatus == "1") {
            tvConfirm.visibility = View.VISIBLE
            ivConfirm.visibility = View.GONE
            tvConfirm.text = item.payBtnName
            tvConfirm.setOnClickListener(object : View.OnClickListener {
                @SensorsDataInstrumented
                override fun onClick(view: View?) {
                    if (ClickFilter.isQuickClick()) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                        return
                    }

                    item.btnDynamicJump?.let {
                        PageJumper.launchFromCmsJump(context, it)
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            })
        } else {
            tvConfirm.visibility = View.GONE
            ivConfirm.visibility = View.VISIBLE
        }

        helper.itemView.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View?) {
                if (ClickFilter.isQuickClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    return
                }

                item.selfDynamicJump?.let {
                    SensorsTracker.trackProductClick(
                        keyword,
                        sourceId,
                        item.productCode,
                        item.productName,
                        "搜索商品"
                    )
                    PageJumper.launchFromCmsJump(context, it)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
    }

    /**
     * Market row with the deferred title indent of the recommend variants, no top spacer and no zx
     * marker. Clicks are reported with the recommended-product label.
     */
    private fun bindMarketRecommendView(helper: BaseViewHolder, item: SearchProduct) {
        val ivIcon = helper.getView<ImageView>(R.id.iv_icon)
        val tvTips = helper.getView<TextView>(R.id.tv_tips)
        val tvTitle = helper.getView<TextView>(R.id.tvTitle)
        // Marks which item owns this holder, so the layout callback can skip itself after a
        // rebind.
        tvTitle.setTag(R.id.tvTitle, item)
        val tvTip2 = helper.getView<TextView>(R.id.tv_tip2)
        // This layout's tag container uses the id tag rather than tag_layout, unlike
        // bindMarketView.
        val tagFlowLayout = helper.getView<TagFlowLayout>(R.id.tag)
        val tvPrice = helper.getView<TextView>(R.id.tv_price)
        val tvOriginalPrice = helper.getView<TextView>(R.id.tv_original_price)
        val tvConfirm = helper.getView<TextView>(R.id.tv_confirm)
        val ivConfirm = helper.getView<ImageView>(R.id.iv_confirm)

        ImageLoader.getInstance().loadPlainImageWithPlaceholder(
            context,
            item.productImg,
            ivIcon,
            R.drawable.default_new
        )

        if (TextUtils.isEmpty(item.imageLabel)) {
            tvTips.visibility = View.GONE
        } else {
            tvTips.text = item.imageLabel
            tvTips.visibility = View.VISIBLE
        }

        if (TextUtils.isEmpty(item.titleLabel)) {
            tvTip2.visibility = View.GONE
            tvTitle.text = item.productName
        } else {
            tvTip2.text = item.titleLabel
            tvTip2.visibility = View.VISIBLE
            tvTip2.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    tvTip2.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // Stops a callback queued for an earlier item from writing its name into a
                    // holder that now shows another one.
                    if (tvTitle.getTag(R.id.tvTitle) !== item) return

                    // 这将使得当标题很长时， 折行是从第二行第一个字开始的
                    val span =
                        LeadingMarginSpan.Standard(
                            ScreenUtils.getViewWidth(tvTip2)
                                    + context.resources.getDimensionPixelOffset(R.dimen.dp4), 0
                        )
                    // The span covers the full name with inclusive flags, so the first-line indent
                    // applies however long the title wraps.
                    val spannableString = SpannableString(item.productName)
                    spannableString.setSpan(
                        span, 0, spannableString.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    tvTitle.setText(spannableString)
                }
            })
        }

        val tags = item.promotionTags

        if (tags.isNullOrEmpty()) {
            tagFlowLayout.visibility = View.INVISIBLE
        } else {
            tagFlowLayout.visibility = View.VISIBLE
            tagFlowLayout.adapter = PromotionTagAdapter2(context, tags)
        }

        // Shown without a presence check, as in bindMarketView.
        tvPrice.text = item.salePrice

        if (TextUtils.isEmpty(item.price)) {
            tvOriginalPrice.visibility = View.GONE
        } else {
            tvOriginalPrice.visibility = View.VISIBLE
            tvOriginalPrice.text = item.price
            tvOriginalPrice.paint.flags = tvOriginalPrice.paint.flags or 16
        }

        if (item.saleStatus == "1") {
            tvConfirm.visibility = View.VISIBLE
            ivConfirm.visibility = View.GONE
            tvConfirm.text = item.payBtnName
            tvConfirm.setOnClickListener(object : View.OnClickListener {
                @SensorsDataInstrumented
                override fun onClick(view: View?) {
                    if (ClickFilter.isQuickClick()) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                        return
                    }

                    item.btnDynamicJump?.let {
                        PageJumper.launchFromCmsJump(context, it)
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            })
        } else {
            tvConfirm.visibility = View.GONE
            ivConfirm.visibility = View.VISIBLE
        }

        helper.itemView.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View?) {
                if (ClickFilter.isQuickClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    return
                }

                item.selfDynamicJump?.let {
                    SensorsTracker.trackProductClick(
                        keyword,
                        sourceId,
                        item.productCode,
                        item.productName,
                        "推荐商品"
                    )
                    PageJumper.launchFromCmsJump(context, it)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
    }

    /**
     * Fills an FM row, which adds a store link to the market-style layout. The store line has its
     * own click target, separate from the whole-row product click.
     */
    private fun bindFmView(helper: BaseViewHolder, item: SearchProduct) {
        val ivIcon = helper.getView<ImageView>(R.id.iv_icon)
        val tvTips = helper.getView<TextView>(R.id.tv_tips)
        val tvTitle = helper.getView<TextView>(R.id.tvTitle)
        val tvTip2 = helper.getView<TextView>(R.id.tv_tip2)
        val tagFlowLayout = helper.getView<TagFlowLayout>(R.id.tag_layout)
        val tvPrice = helper.getView<TextView>(R.id.tv_price)
        val tvOriginalPrice = helper.getView<TextView>(R.id.tv_original_price)
        val tvConfirm = helper.getView<TextView>(R.id.tv_confirm)
        val ivConfirm = helper.getView<ImageView>(R.id.iv_confirm)
        val tvAddress = helper.getView<TextView>(R.id.tv_address)
        val viewTop = helper.getView<View>(R.id.view_top)

        // Only the first adapter position shows the top spacer, and it is reset on every bind.
        if (helper.bindingAdapterPosition == 0) {
            viewTop.visibility = View.VISIBLE
        } else {
            viewTop.visibility = View.GONE
        }
        ImageLoader.getInstance().loadPlainImageWithPlaceholder(
            context,
            item.productImg,
            ivIcon,
            R.drawable.default_new
        )

        if (TextUtils.isEmpty(item.imageLabel)) {
            tvTips.visibility = View.GONE
        } else {
            tvTips.text = item.imageLabel
            tvTips.visibility = View.VISIBLE
        }

        tvTitle.text = item.productName

        if (TextUtils.isEmpty(item.titleLabel)) {
            tvTip2.visibility = View.GONE
        } else {
            tvTip2.text = item.titleLabel
            tvTip2.visibility = View.VISIBLE
        }

        val tags = item.promotionTags

        // An empty or null tag list keeps the container's space but hides it, which preserves the
        // row height.
        if (tags.isNullOrEmpty()) {
            tagFlowLayout.visibility = View.INVISIBLE
        } else {
            tagFlowLayout.visibility = View.VISIBLE
            tagFlowLayout.adapter = PromotionTagAdapter2(context, tags)
        }

        tvPrice.text = item.salePrice

        if (TextUtils.isEmpty(item.price)) {
            tvOriginalPrice.visibility = View.GONE
        } else {
            tvOriginalPrice.visibility = View.VISIBLE
            tvOriginalPrice.text = item.price
            tvOriginalPrice.paint.flags = tvOriginalPrice.paint.flags or 16
        }

        if (item.saleStatus == "1") {
            tvConfirm.visibility = View.VISIBLE
            ivConfirm.visibility = View.GONE
            tvConfirm.text = item.payBtnName
            tvConfirm.setOnClickListener(object : View.OnClickListener {
                @SensorsDataInstrumented
                override fun onClick(view: View?) {
                    if (ClickFilter.isQuickClick()) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                        return
                    }

                    item.btnDynamicJump?.let {
                        PageJumper.launchFromCmsJump(context, it)
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            })
        } else {
            tvConfirm.visibility = View.GONE
            ivConfirm.visibility = View.VISIBLE
        }

        // Appends ">" to the store name. Tapping this view follows storeDynamicJump and sends no
        // product-click event.
        tvAddress.text = item.storeName + ">"
        tvAddress.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View?) {
                if (ClickFilter.isQuickClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    return
                }

                // A null storeDynamicJump makes the store link only report the tap to the
                // auto-track helper.
                item.storeDynamicJump?.let {
                    PageJumper.launchFromCmsJump(context, it)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }

        })

        helper.itemView.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View?) {
                if (ClickFilter.isQuickClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    return
                }

                // Fires the product event with the search-result label before opening the product
                // page, and only when a jump target exists.
                item.selfDynamicJump?.let {
                    SensorsTracker.trackProductClick(
                        keyword,
                        sourceId,
                        item.productCode,
                        item.productName,
                        "搜索商品"
                    )
                    PageJumper.launchFromCmsJump(context, it)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
    }

    /**
     * FM row with the recommend-style title indent and no top spacer. Its store link and item
     * click work as in bindFmView, but the product event carries the recommended label.
     */
    private fun bindFmRecommendView(helper: BaseViewHolder, item: SearchProduct) {
        val ivIcon = helper.getView<ImageView>(R.id.iv_icon)
        val tvTips = helper.getView<TextView>(R.id.tv_tips)
        val tvTitle = helper.getView<TextView>(R.id.tvTitle)
        // This tag is compared by identity in the layout callback below.
        tvTitle.setTag(R.id.tvTitle, item)
        val tvTip2 = helper.getView<TextView>(R.id.tv_tip2)
        val tagFlowLayout = helper.getView<TagFlowLayout>(R.id.tag)
        val tvPrice = helper.getView<TextView>(R.id.tv_price)
        val tvOriginalPrice = helper.getView<TextView>(R.id.tv_original_price)
        val tvConfirm = helper.getView<TextView>(R.id.tv_confirm)
        val ivConfirm = helper.getView<ImageView>(R.id.iv_confirm)
        val tvAddress = helper.getView<TextView>(R.id.tv_address)

        ImageLoader.getInstance().loadPlainImageWithPlaceholder(
            context,
            item.productImg,
            ivIcon,
            R.drawable.default_new
        )

        if (TextUtils.isEmpty(item.imageLabel)) {
            tvTips.visibility = View.GONE
        } else {
            tvTips.text = item.imageLabel
            tvTips.visibility = View.VISIBLE
        }

        if (TextUtils.isEmpty(item.titleLabel)) {
            tvTip2.visibility = View.GONE
            tvTitle.text = item.productName
        } else {
            tvTip2.text = item.titleLabel
            tvTip2.visibility = View.VISIBLE
            tvTip2.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    tvTip2.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // Skips the title rewrite when the holder has been rebound to another item
                    // before this layout pass.
                    if (tvTitle.getTag(R.id.tvTitle) !== item) return

                    // 这将使得当标题很长时， 折行是从第二行第一个字开始的
                    val span =
                        LeadingMarginSpan.Standard(
                            ScreenUtils.getViewWidth(tvTip2)
                                    + context.resources.getDimensionPixelOffset(R.dimen.dp4), 0
                        )
                    // Built fresh from the current item's name on each run, so no span from a
                    // previous item is reused.
                    val spannableString = SpannableString(item.productName)
                    spannableString.setSpan(
                        span, 0, spannableString.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    tvTitle.setText(spannableString)
                }
            })
        }

        val tags = item.promotionTags

        if (tags.isNullOrEmpty()) {
            tagFlowLayout.visibility = View.INVISIBLE
        } else {
            tagFlowLayout.visibility = View.VISIBLE
            tagFlowLayout.adapter = PromotionTagAdapter2(context, tags)
        }

        tvPrice.text = item.salePrice

        if (TextUtils.isEmpty(item.price)) {
            tvOriginalPrice.visibility = View.GONE
        } else {
            tvOriginalPrice.visibility = View.VISIBLE
            tvOriginalPrice.text = item.price
            tvOriginalPrice.paint.flags = tvOriginalPrice.paint.flags or 16
        }

        if (item.saleStatus == "1") {
            tvConfirm.visibility = View.VISIBLE
            ivConfirm.visibility = View.GONE
            tvConfirm.text = item.payBtnName
            tvConfirm.setOnClickListener(object : View.OnClickListener {
                @SensorsDataInstrumented
                override fun onClick(view: View?) {
                    if (ClickFilter.isQuickClick()) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                        return
                    }

                    item.btnDynamicJump?.let {
                        PageJumper.launchFromCmsJump(context, it)
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            })
        } else {
            tvConfirm.visibility = View.GONE
            ivConfirm.visibility = View.VISIBLE
        }

        // Same store line as bindFmView; the text and listener are replaced on each bind.
        tvAddress.text = item.storeName + ">"
        tvAddress.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View?) {
                if (ClickFilter.isQuickClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    return
                }

                item.storeDynamicJump?.let {
                    PageJumper.launchFromCmsJump(context, it)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }

        })

        helper.itemView.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View?) {
                if (ClickFilter.isQuickClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    return
                }

                // Reports the click as a recommended product, then opens selfDynamicJump.
                item.selfDynamicJump?.let {
                    SensorsTracker.trackProductClick(
                        keyword,
                        sourceId,
                        item.productCode,
                        item.productName,
                        "推荐商品"
                    )
                    PageJumper.launchFromCmsJump(context, it)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
    }

    /**
     * The row itself shows no item data. Clicking it replaces the row with the products held in
     * productList and tells listeners through the event bus.
     */
    private fun bindMoreSoldOutView(helper: BaseViewHolder, item: SearchProduct) {
        helper.itemView.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View?) {
                if (ClickFilter.isQuickClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    return
                }

                // 移除末尾的更多条目，追加剩余商品
                loadingMore = true
                // Removes the last element of data, which is expected to be this row. Removing by
                // element rather than by position relies on the item's equality.
                this@SearchProductAdapter2.remove(data[data.size - 1])

                // The insertion is skipped for a null or empty list, so the click then only
                // removes the row.
                if (!productList.isNullOrEmpty()) {
                    this@SearchProductAdapter2.addData(productList!!)
                }

                // Posted after the adapter data has changed, carrying no payload; subscribers
                // identify it by the key string alone.
                EventBusUtils.post(EventMessage("status_load_moreData", null))
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
    }

    /**
     * View-type ids shared by SearchProduct's type values and the layouts registered in init. Both
     * negative values bind no product data.
     */
    companion object {
        /**
         * Rows of this type return early in convert and keep only the inflated empty layout.
         */
        const val EMPTY_TYPE = -1
        const val COUPON_TYPE = 1
        const val COUPON_RECOMMEND_TYPE = 2
        const val MARKET_TYPE = 3
        const val MARKET_RECOMMEND_TYPE = 4
        const val FM_TYPE = 5
        const val FM_RECOMMEND_TYPE = 8
        /**
         * The only type whose click changes the adapter's own list.
         */
        const val MORE_SOLD_OUT_TYPE = -2
    }
}
