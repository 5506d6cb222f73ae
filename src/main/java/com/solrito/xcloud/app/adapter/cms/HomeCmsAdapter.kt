/*
 * Renders the home CMS list, where each GardenBean's item type picks a registered layout and a
 * matching bind method. Full binds fill text and images and restyle views from the shared
 * cmptInfo. They also report exposure, and they attach click listeners that report the click
 * before navigating through PageJumper. Praise rows stay in step through two channels: they post
 * an EventBus message when tapped, and a partial bind with a Bundle payload updates their count
 * and icon. Shopping rows can add one unit to the cart over ApiClient, then post the new product
 * count on the EventBus.
 */
package com.solrito.xcloud.app.adapter.cms

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import api.ApiResponse
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.commons.api.ApiClient
import com.solrito.commons.api.LoadingObserver
import com.solrito.commons.base.eventBus.EventBusUtils
import com.solrito.commons.base.eventBus.EventMessage
import com.solrito.commons.base.rx.RxSchedulers
import com.solrito.commons.bean.homebean.CmptInfoBean
import com.solrito.commons.bean.homebean.GardenBean
import com.solrito.commons.bean.homebean.LoopViewsBean
import com.solrito.commons.bean.homebean.RecommendBean
import com.solrito.commons.bean.takeout.ShopCartListBean
import com.solrito.commons.bean.takeout.ShoppingCartProductNumWrap
import com.solrito.commons.commonutils.ScreenUtils
import com.solrito.commons.commonutils.SpUtils
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.commonutils.TextValidator
import com.solrito.commons.commonutils.ToastUtils2
import com.solrito.commons.commonwidget.RoundRelativeLayout
import com.app.commons.config.AppConfig
import com.solrito.commons.sensors.OrderDisplayHelper
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.commons.sensors.TrackingEvents
import com.solrito.commons.utils.ClickFilter
import com.solrito.commons.utils.SimplePageChangeListener
import com.solrito.commons.weight.flow.TagFlowLayout
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.adapter.search.PromotionTagAdapter2
import com.solrito.xcloud.app.fragment.view.recommend.AdGroupView
import com.solrito.xcloud.app.fragment.view.recommend.CouponView
import com.solrito.xcloud.app.fragment.view.recommend.HomeCmsRecommendKillView
import com.solrito.xcloud.app.fragment.view.recommend.ListProductsView
import com.solrito.xcloud.app.helper.AddressDialogHelperUtils
import com.solrito.xcloud.app.helper.PageJumper
import com.solrito.xcloud.app.ui.home.login.LoginActivity
import com.solrito.xcloud.app.utils.GradientDrawables
import com.solrito.xcloud.app.utils.JsonUtils
import com.solrito.xcloud.app.utils.RequestBodies
import com.solrito.xcloud.app.weight.view.GlideRoundTransform
import com.solrito.xcloud.app.weight.view.ImageLoader
import com.solrito.xcloud.app.weight.view.RoundedCornersTransform
import com.solrito.xcloud.lib_xbanner.XBanner

/**
 * Multi-type adapter: the GardenBean's item type selects the layout registered in init, and
 * convert dispatches on holder.itemViewType to the bind method for that layout. Every bind method
 * reads the shared cmptInfo at bind time.
 */
class HomeCmsAdapter : BaseMultiItemQuickAdapter<GardenBean, BaseViewHolder>() {
    /**
     * Component styling shared by every row; while it is null, or a field fails
     * TextValidator.isValid, rows keep their layout defaults. Setting it only stores the value;
     * rows already on screen keep their old styling until they are bound again.
     */
    var cmptInfo: CmptInfoBean? = null

    /**
     * Types 11 and 12 use different layouts but share bindImageBanner. Type -1 maps to an empty
     * layout that convert leaves unbound.
     */
    init {
        addItemType(-1, R.layout.home_cms_view_empty)
        addItemType(11, R.layout.item_home_cms_view_recommend_image)
        addItemType(12, R.layout.item_home_cms_view_recommend_image_cross)
        addItemType(2, R.layout.item_home_cms_view_recommend_shopping)
        addItemType(21, R.layout.item_home_cms_view_recommend_praise)
        addItemType(14, R.layout.item_home_cms_view_recommend_banner)
        addItemType(15, R.layout.item_home_cms_view_recommend_kill_parent)
        addItemType(16, R.layout.item_recommend_image_text)
        addItemType(17, R.layout.item_recommend_coupon_parent)
        addItemType(18, R.layout.item_recommend_ad_parent)
        addItemType(20, R.layout.item_recommend_list_products)
    }

    /**
     * Full bind. Types 15, 17, 18 and 20 hand the item and the current cmptInfo to a custom view
     * that does its own binding. A type with no branch here gets no binding.
     */
    override fun convert(holder: BaseViewHolder, item: GardenBean) {
        when (holder.itemViewType) {
            -1 -> return
            2 -> bindShoppingItem(holder, item)
            11, 12 -> bindImageBanner(holder, item)
            14 -> bindBannerItem(holder, item)
            15 -> bindKillItem(holder, item)
            16 -> bindImageText(holder, item)
            17 -> bindCoupon(holder, item)
            18 -> bindAdGroup(holder, item)
            20 -> bindListProducts(holder, item)
            21 -> bindPraiseItem(holder, item)
        }
    }

    /**
     * Partial bind, used to refresh a praise row without reloading its images. Only the first
     * payload is read, and the row must have the tv_num and iv_praise views of the praise layout.
     */
    override fun convert(holder: BaseViewHolder, item: GardenBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        if (payloads.isEmpty()) {
            return
        }
        // The first payload must be a Bundle carrying "inventoryGain" (a string) and "thumbFlag"
        // (a boolean); any other payload type fails this cast.
        val bundle = payloads[0] as Bundle
        holder.getView<TextView>(R.id.tv_num).text = bundle.getString("inventoryGain")
        val icon = holder.getView<ImageView>(R.id.iv_praise)
        item?.run {
            // Writing thumbFlag back onto the item means a later full bind in bindPraiseItem, and
            // the praise click message, both see the new state.
            thumbFlag = bundle.getBoolean("thumbFlag")
            if (!thumbFlag) {
                holder.setImageResource(R.id.iv_praise, R.drawable.praise_no)
            } else {
                // A true flag plays the animated praise drawable here, while a full bind with the
                // same flag shows the static R.drawable.praise instead.
                icon.setImageResource(R.drawable.refresh_praise_anim)
                val drawable = icon.drawable
                (drawable as AnimationDrawable).start()
            }
        }
    }


    private fun bindListProducts(holder: BaseViewHolder, item: GardenBean) {
        val listProducts = holder.getView<ListProductsView>(R.id.list_products_cms)
        // The custom view gets cmptInfo as it is now; changing cmptInfo later does not reach this
        // view until the row is bound again.
        listProducts.bindData(item, cmptInfo)
    }

    private fun bindAdGroup(holder: BaseViewHolder, item: GardenBean) {
        val view = holder.getView<AdGroupView>(R.id.ad_group_cms)
        view.setData(item, cmptInfo)
    }

    private fun bindCoupon(holder: BaseViewHolder, item: GardenBean) {
        val couponView = holder.getView<CouponView>(R.id.coupon_cms)
        couponView.bindGarden(item, cmptInfo)
    }

    private fun bindKillItem(holder: BaseViewHolder, item: GardenBean) {
        val killView = holder.getView<HomeCmsRecommendKillView>(R.id.home_down)
        // The safe call means a missing home_down view skips binding instead of calling bindData.
        killView?.apply {
            this.bindData(item, cmptInfo)
        }
    }

    /**
     * Binds an image-with-text card. It sets title and description, their cmptInfo colors, an
     * optional tag image and the rounded picture. It then adds tracking, the click-through and the
     * border and middle-section backgrounds.
     */
    private fun bindImageText(holder: BaseViewHolder, item: GardenBean?) {
        item?.run {
            holder.setText(R.id.tv_title, name).setText(R.id.tv_text, desc)
            // Only colors accepted by TextValidator.isValid reach Color.parseColor; otherwise the
            // TextView keeps the color it already has.
            if (TextValidator.isValid(cmptInfo?.headTitleColor)) {
                holder.getView<TextView>(R.id.tv_title)
                    .setTextColor(Color.parseColor(cmptInfo?.headTitleColor))
            }
            if (TextValidator.isValid(cmptInfo?.descColor)) {
                holder.getView<TextView>(R.id.tv_text).setTextColor(Color.parseColor(cmptInfo?.descColor))
            }
            // The tag image is shown only when tagUrl has text; otherwise it is set gone so it
            // takes no space.
            if (StringUtils.hasText(tagUrl)) {
                holder.setVisible(R.id.iv_tag, true)
                ImageLoader.getInstance().loadPlainImageWithPlaceholder(context, item?.tagUrl, holder.getView(R.id.iv_tag), R.drawable.default_new)
            } else {
                //商品简介标签
                holder.setGone(R.id.iv_tag, true)
            }
            // RoundedCornersTransform receives dp6 for its first two arguments and 0f for the last
            // two, so only some corners of the picture are rounded. The default_band drawable is
            // the placeholder.
            ImageLoader.getInstance().loadImageWithTransform(context,
                item?.picUrl, holder.getView(R.id.iv_picture),
                MultiTransformation<Bitmap>(
                    FitCenter(), RoundedCornersTransform(
                        context.resources
                            .getDimensionPixelOffset(R.dimen.dp6),
                        context.resources
                            .getDimensionPixelOffset(R.dimen.dp6),
                        0f, 0f
                    )

                ), R.drawable.default_band

            )
            //曝光上报
            SensorsTracker.trackExposure(cmsMktPoint)
            // The exposure call above runs on every bind, so a row scrolled back into view reports
            // again. This listener is replaced on each bind, and ClickFilter.isQuickClick drops
            // rapid repeat taps before the click is reported.
            holder.itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (ClickFilter.isQuickClick()) {
                        return
                    }
                    //点击事件埋点
                    SensorsTracker.trackClick(cmsMktPoint)
                    // Navigation is driven by the GardenBean itself, with an empty Bundle as
                    // extras.
                    PageJumper.launchFromCmsJump(context, item!!, Bundle())
                }
            })
            // The border goes onto the outer container first; the middle section then gets its own
            // background only when imageTextBgColor is valid.
            applyBorderBackground(holder)
            if (TextValidator.isValid(cmptInfo?.imageTextBgColor)) {
                // The corner arguments here are 0, 0, dp6, dp6, the reverse of the picture's 6, 6,
                // 0, 0. The same color is passed as both gradient ends, which gives a solid fill.
                holder.getView<ConstraintLayout>(R.id.container_Middle).background =
                    GradientDrawables.createCornerGradient(
                        0f, 0f,
                        context.resources.getDimensionPixelOffset(R.dimen.dp6).toFloat(),
                        context.resources.getDimensionPixelOffset(R.dimen.dp6).toFloat(),
                        cmptInfo?.imageTextBgColor, cmptInfo?.imageTextBgColor
                    )
            }
        }

    }

    /**
     * Binds types 11 and 12: a single picture with all four corner radii at dp6, plus exposure and
     * click tracking, a CMS jump on tap and the border.
     */
    private fun bindImageBanner(holder: BaseViewHolder, item: GardenBean?) {
        item?.run {

            ImageLoader.getInstance()
                .loadImageWithTransform(context, picUrl, holder.getView(R.id.iv_picture),
                    MultiTransformation<Bitmap>(
                        FitCenter(), RoundedCornersTransform(
                            context.resources
                                .getDimensionPixelOffset(R.dimen.dp6),
                            context.resources
                                .getDimensionPixelOffset(R.dimen.dp6),
                            context.resources
                                .getDimensionPixelOffset(R.dimen.dp6),
                            context.resources
                                .getDimensionPixelOffset(R.dimen.dp6)
                        )
                    ), R.drawable.default_banner
                )
            //曝光上报
            SensorsTracker.trackExposure(cmsMktPoint)

            holder.itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (ClickFilter.isQuickClick()) {
                        return
                    }
                    //点击事件埋点
                    SensorsTracker.trackClick(cmsMktPoint)
                    PageJumper.launchFromCmsJump(context, item!!, Bundle())
                }
            })
            applyBorderBackground(holder)
        }

    }

    /**
     * Binds the carousel row. The 6dp rounding is always applied to rl_bg. Data, listeners and the
     * border are set only when loopViews is non-null and non-empty; otherwise the banner keeps
     * whatever it had.
     */
    private fun bindBannerItem(holder: BaseViewHolder, item: GardenBean?) {
        val banner = holder.getView<XBanner>(R.id.item_home_banner)
        // 圆角
        holder.getView<RoundRelativeLayout>(R.id.rl_bg)?.setRound(
            ScreenUtils.dpToPx(6f))
        if (item != null &&
            item.loopViews != null &&
            item.loopViews!!.isNotEmpty()
        ) {
            // 只有一条数据时，关闭自动滚屏和指示器显示
            banner.setAutoPlayAble(item.loopViews!!.size > 1)
            banner.setPointsIsVisible(item.loopViews!!.size > 1)

            // The LoopViewsBean list is handed to XBanner as is; each page's model comes back
            // through the two callbacks below.
            banner.setBannerData(item.loopViews, null)

            // Called per page. The model is cast to LoopViewsBean and its xBannerUrl is loaded
            // with FitCenter and GlideRoundTransform(context, 0).
            banner.loadImage { theBan, model, view, position ->
                item?.run {
                    val loopViewsBean = model as LoopViewsBean
                    ImageLoader.getInstance()
                        .loadImageWithTransform(
                            context,
                            loopViewsBean.xBannerUrl, view as ImageView,
                            MultiTransformation(
                                FitCenter(),
                                GlideRoundTransform(context, 0)
                            ), R.drawable.default_banner
                        )

                }
            }

            // A tap reports and jumps using the tapped LoopViewsBean, not the enclosing
            // GardenBean, so each page can lead somewhere different.
            banner.setOnItemClickListener { theBan, model, view, position ->
                if (item != null) {
                    val loopViewsBean = model as LoopViewsBean
                    //点击事件埋点
                    SensorsTracker.trackClick(loopViewsBean?.cmsMktPoint)
                    PageJumper.launchFromCmsJump(context, loopViewsBean!!, Bundle())
                }

            }

            /**
             * banner 滚动上报
             */
            banner.setOnPageChangeListener(object : SimplePageChangeListener() {
                override fun onPageSelected(position: Int) {
                    // Exposure is reported per page as it becomes selected, indexing loopViews by
                    // the page position. The banner's page count must therefore match the list
                    // passed to setBannerData.
                    SensorsTracker.trackExposure(item?.loopViews!![position]?.cmsMktPoint)
                }
            })
            applyBorderBackground(holder)

        }
    }

    /**
     * 应用边框背景
     */
    private fun applyBorderBackground(holder: BaseViewHolder) {
        // Only borderColorStart is checked. The stroked drawable gets the dp6 and dp0_5
        // dimensions, that color and white; without a valid color the container keeps its layout
        // background.
        if (TextValidator.isValid(cmptInfo?.borderColorStart)) {
            holder.getView<ConstraintLayout>(R.id.container).background =
                GradientDrawables.createStrokedDrawable(
                    context.resources
                        .getDimensionPixelOffset(R.dimen.dp6),
                    context.resources
                        .getDimensionPixelOffset(R.dimen.dp0_5),
                    cmptInfo?.borderColorStart,
                    context.resources.getColor(R.color.white)
                )
        }
    }

    /**
     * Binds a praise (like) card: title, author, count, author avatar and picture. It shows or
     * hides the praise control by effectCd, and adds tracking plus a click-through that stores the
     * row position first.
     */
    private fun bindPraiseItem(holder: BaseViewHolder, item: GardenBean?) {
        item?.apply {
            holder.setText(R.id.tv_title, name).setText(R.id.tv_name, authorName)
                .setText(R.id.tv_num, inventoryGain)
            if (TextValidator.isValid(cmptInfo?.titleColor)) {
                holder.getView<TextView>(R.id.tv_title).setTextColor(Color.parseColor(cmptInfo?.titleColor))
            }
            if (TextValidator.isValid(cmptInfo?.authorColor)) {
                holder.getView<TextView>(R.id.tv_name).setTextColor(Color.parseColor(cmptInfo?.authorColor))
            }
            if (TextValidator.isValid(cmptInfo?.hitsColor)) {
                holder.getView<TextView>(R.id.tv_num).setTextColor(Color.parseColor(cmptInfo?.hitsColor))
            }
            // The avatar is loaded as a circle with default_new as the placeholder.
            ImageLoader.getInstance().loadCircleImageWithPlaceholder(
                context, item?.authorIcon,
                holder.getView(R.id.iv_icon), R.drawable.default_new
            )



            ImageLoader.getInstance().loadImageWithTransform(context,
                item?.picUrl, holder.getView(R.id.iv_picture),
                MultiTransformation<Bitmap>(
                    FitCenter(), RoundedCornersTransform(
                        context.resources
                            .getDimensionPixelOffset(R.dimen.dp6),
                        context.resources
                            .getDimensionPixelOffset(R.dimen.dp6),
                        0f, 0f
                    )

                ), R.drawable.default_band

            )
            // effectCd 0 hides the praise control and 1 shows it with a click handler. Any other
            // value, or null, leaves the visibility and listener from the layout or from a
            // previous bind.
            when (item?.effectCd) {
                0 -> {
                    //点赞功能开关
                    holder.getView<ConstraintLayout>(R.id.container_praise).visibility =
                        View.GONE
                }

                1 -> {
                    //点赞功能开关
                    holder.getView<ConstraintLayout>(R.id.container_praise).visibility =
                        View.VISIBLE

                    // The icon mirrors thumbFlag: false shows praise_no, true shows the static
                    // praise drawable.
                    if (!thumbFlag) {
                        holder.setImageResource(R.id.iv_praise, R.drawable.praise_no)
                    } else if (thumbFlag) {
                        holder.setImageResource(R.id.iv_praise, R.drawable.praise)
                    }
                    //点赞
                    holder.getView<View>(R.id.container_praise)
                        .setOnClickListener(object : View.OnClickListener {
                            // thumbFlag is read from the item when the tap happens, so a flag
                            // changed by the partial convert is the one sent. The adapter does not
                            // change thumbFlag here; it only posts the request.
                            override fun onClick(v: View?) {
                                if (ClickFilter.isQuickClick()) {
                                    return
                                }
                                // The message carries the row's layoutPosition at tap time, the
                                // current thumbFlag and the contentId. A subscriber can use this
                                // to send back a partial update for the same position.
                                EventBusUtils.post(
                                    EventMessage(
                                        "home_cms_praise_button_chick",
                                        RecommendBean(holder.layoutPosition, thumbFlag, contentId)
                                    )
                                )
                            }
                        })
                }
            }
            //曝光上报
            SensorsTracker.trackExposure(cmsMktPoint)

            holder.itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (ClickFilter.isQuickClick()) {
                        return
                    }
                    //点击事件埋点
                    SensorsTracker.trackClick(cmsMktPoint)
                    // The tapped row's layoutPosition is saved in SpUtils under
                    // "home_cms_praise_index" before navigating, so it is available after leaving
                    // the page.
                    SpUtils.put("home_cms_praise_index", holder.layoutPosition)
                    PageJumper.launchFromCmsJump(context, item!!, Bundle())

                }
            })
            applyBorderBackground(holder)
        }
    }

    /**
     * Binds a product card. It sets tag, name, price, struck-through original price, inventory
     * text, promotion tags, cart icon and picture. It then wires the add-to-cart tap on the icon
     * and the product tap on the row.
     */
    private fun bindShoppingItem(holder: BaseViewHolder, item: GardenBean?) {
        item?.also {
            if (StringUtils.hasText(it.tagUrl)) {
                holder.setVisible(R.id.iv_tag, true)
                ImageLoader.getInstance().loadPlainImage(context, item?.tagUrl, holder.getView(R.id.iv_tag))
            } else {
                //商品简介标签
                holder.setGone(R.id.iv_tag, true)
            }
            holder.setText(R.id.tv_name, item.name)
            if (TextValidator.isValid(cmptInfo?.titleColor)) {
                holder.getView<TextView>(R.id.tv_name)
                    .setTextColor(Color.parseColor(cmptInfo?.titleColor))
            }
            // The price shows only when priceShow is 1 and price has text. For example, priceShow
            // 1 with an empty price hides it, and so does priceShow 0 with any price. Hiding uses
            // setVisible(false), not setGone.
            if (it.priceShow == 1) {
                if (StringUtils.hasText(it.price)) {
                    holder.setVisible(R.id.tv_price, true)
                    holder.setText(R.id.tv_price, item.price)
                    if (TextValidator.isValid(cmptInfo?.priceColor)) {
                        holder.getView<TextView>(R.id.tv_price)
                            .setTextColor(Color.parseColor(cmptInfo?.priceColor))
                    }
                } else {
                    holder.setVisible(R.id.tv_price, false)
                }
            } else {
                holder.setVisible(R.id.tv_price, false)
            }
            if (it.priceLined.isNullOrEmpty()) {
                holder.setGone(R.id.tv_orign_price, true)
            } else {
                holder.setVisible(R.id.tv_orign_price, true)
                // The flag is OR'd in so the paint's other flags stay, and it stays set on this
                // TextView's paint across later binds.
                holder.setText(R.id.tv_orign_price, item.priceLined)
                // Strike-through is added to the paint's other flags.
                holder.getView<TextView>(R.id.tv_orign_price).paint?.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG }
            }
            // A null or empty inventoryGain removes tv_content from the layout; otherwise it shows
            // that text.
            if (it.inventoryGain.isNullOrEmpty()) {

                holder.setGone(R.id.tv_content, true)
            } else {
                holder.setVisible(R.id.tv_content, true)
                holder.setText(R.id.tv_content, item.inventoryGain)
            }
            // The hits color is applied even when tv_content is gone, so it is already set if a
            // later bind shows it.
            if (TextValidator.isValid(cmptInfo?.hitsColor)) {
                holder.getView<TextView>(R.id.tv_content)
                    .setTextColor(Color.parseColor(cmptInfo?.hitsColor))
            }

            val tagFlowLayout = holder.getView<TagFlowLayout>(R.id.tag_layout)
            // An empty or missing tag list makes the layout invisible, which keeps its space,
            // rather than gone. Otherwise a new PromotionTagAdapter2 is built on a mutable copy of
            // the list on each bind.
            if (null == it?.tagList || it?.tagList!!.isEmpty()) {
                tagFlowLayout.visibility = View.INVISIBLE
            } else {
                tagFlowLayout.visibility = View.VISIBLE
                tagFlowLayout.adapter = PromotionTagAdapter2(context, it.tagList?.toMutableList())
            }

            // The cart icon is loaded at a fixed dp25 by dp25 size with default_new as the
            // placeholder.
            ImageLoader.getInstance().loadImageWithOverride(
                context, item?.icon,
                holder.getView(R.id.iv_icon), R.drawable.default_new,
                context.resources.getDimensionPixelOffset(R.dimen.dp25),
                context.resources.getDimensionPixelOffset(R.dimen.dp25)
            )



            ImageLoader.getInstance().loadImageWithTransform(context,
                item?.picUrl, holder.getView(R.id.iv_picture),
                MultiTransformation<Bitmap>(
                    FitCenter(), RoundedCornersTransform(
                        context.resources
                            .getDimensionPixelOffset(R.dimen.dp6),
                        context.resources
                            .getDimensionPixelOffset(R.dimen.dp6),
                        0f, 0f
                    )

                ), R.drawable.default_band

            )

            //曝光上报
            SensorsTracker.trackExposure(it.cmsMktPoint)
            //加购物车
            holder.getView<View>(R.id.iv_icon).setOnClickListener(object : View.OnClickListener {
                // Add to cart, checked in order. Without an auth token, open LoginActivity. With a
                // blank AppConfig.storeId, open the address dialog. With a non-blank productCode,
                // report and request. A blank productCode does nothing after the click is
                // reported.
                override fun onClick(v: View?) {
                    if (ClickFilter.isQuickClick()) {
                        return
                    }
                    //点击事件埋点
                    SensorsTracker.trackClick(it.cmsMktPoint)
                    //添加购物车
                    if (!TextValidator.hasAuthToken()) {
                        context.startActivity(Intent(context, LoginActivity::class.java))
                    } else {
                        if (StringUtils.isBlank(AppConfig.storeId)) {
                            // The adapter's context must be a FragmentActivity for this cast; the
                            // address dialog is created from it.
                            AddressDialogHelperUtils.create(context as FragmentActivity)
                                ?.loadAddresses()
                        } else if (!StringUtils.isBlank(it.productCode)) {
                            // The add-to-cart event is sent with the "首页" label, the product name
                            // and the id that OrderDisplayHelper.parseOrderId derives from
                            // productCode. All the remaining arguments are null.
                            TrackingEvents.addToCart(
                                "首页",
                                it.name,
                                OrderDisplayHelper.parseOrderId(it.productCode),
                                null, null, null, null, null, null, null
                            )
                            // The cart request is made only after the event is reported, and it
                            // uses the raw productCode, not the parsed id.
                            requestAddToCart(it.productCode)
                        }
                    }
                }
            })
            //点击商品跳转
            holder.itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (ClickFilter.isQuickClick()) {
                        return
                    }
                    //点击事件埋点
                    SensorsTracker.trackClick(it.cmsMktPoint)

                    // Items with nativePageValue 0x31 need both a login and a chosen store before
                    // the jump, using the same checks as the cart icon. Every other value jumps
                    // right away.
                    if (item?.nativePageValue == 0x31) {
                        if (!TextValidator.hasAuthToken()) {
                            context.startActivity(Intent(context, LoginActivity::class.java))
                        } else {
                            if (StringUtils.isBlank(AppConfig.storeId)) {
                                AddressDialogHelperUtils.create(context as FragmentActivity)
                                    ?.loadAddresses()
                            } else {
                                PageJumper.launchFromCmsJump(context, item!!, Bundle())
                            }
                        }
                    } else {
                        PageJumper.launchFromCmsJump(context, item!!, Bundle())

                    }

                }
            })
            // The border is applied last, after both listeners are in place, and only when
            // cmptInfo has a valid borderColorStart.
            applyBorderBackground(holder)

        }
    }

    /**
     * Sends one add-to-cart request for productId. It runs on the IO scheduler and reports back on
     * the main thread through a LoadingObserver built on the adapter's context, which must be an
     * Activity.
     */
    private fun requestAddToCart(productId: String?) {
        val listener = object : LoadingObserver<ApiResponse<ShopCartListBean?>>(
            context as Activity, "", true
        ) {

            override fun onSuccess(apiResponse: ApiResponse<ShopCartListBean?>?) {
                // Success needs both a non-null response and code 200. A 200 with null data shows
                // nothing, and any other code shows the server message.
                if (null != apiResponse && apiResponse.code == 200) {
                    if (null != apiResponse.data) {
                        ToastUtils2.showToast("添加成功")

                        // The new count is read from curProductNum of the first
                        // merchantShopCartList entry; null anywhere along that chain posts a
                        // wrapper holding null.
                        EventBusUtils.post(
                            EventMessage<Any?>(
                                "event_shopping_cart_product_num",
                                ShoppingCartProductNumWrap(
                                    apiResponse.data?.merchantShopCartList?.get(
                                        0
                                    )?.curProductNum
                                )
                            )
                        )
                    }
                } else {
                    ToastUtils2.showToast(apiResponse?.message)
                }
            }

            // Transport failures and expired sessions both just show the message; no retry or
            // login redirect happens here.
            override fun onFailure(msg: String?) {
                ToastUtils2.showToast(msg)
            }

            override fun onSessionExpired(msg: String?) {
                ToastUtils2.showToast(msg)
            }
        }

        // The request body is a flat map turned into JSON. changeNum 1 adds a single unit, and
        // storeId and orderMode come from AppConfig when the request is sent. The remaining
        // entries are fixed literals.
        val paramMap: MutableMap<String, Any?> = HashMap()
        paramMap["merchantId"] = "10000"
        paramMap["storeId"] = AppConfig.storeId
        paramMap["orderMode"] = AppConfig.orderMode
        paramMap["productId"] = productId
        paramMap["changeNum"] = 1
        paramMap["promotionCode"] = ""
        paramMap["isEdit"] = 0
        paramMap["shopCartType"] = 1
        val body = RequestBodies.buildJsonBody(JsonUtils.toJson(paramMap))
        // The call goes through ApiClient service 1; compose switches threads before the observer
        // subscribes, which starts the request.
        ApiClient.getService(1)
            .addShopToShopCar(body)
            .compose(RxSchedulers.ioToMain())
            .subscribe(listener)
    }

}
