/*
 * Shows one coupon product: it reads launch extras, asks the presenter for the product, and
 * renders the banner, price, validity, claim count, tags, usage notes and a status-driven action
 * button. Colors come from resources and may be overridden by cached CMS goods settings. The
 * button dispatches request ids through SingleCall with this activity as its Action, and call()
 * handles those ids: 27 claims through requestHomeFloorSubmit, 28 opens a place to use the coupon,
 * and -1 reloads. Presenter results come back through showProduct, showHomeFloorResult and
 * showCoupon. After a successful claim, productInfo is updated in place and an EventBus message is
 * posted so the home or sign list can refresh that item.
 */
package com.solrito.xcloud.app.ui.coupon

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.solrito.commons.base.BaseActivity
import com.solrito.commons.base.eventBus.EventBusUtils
import com.solrito.commons.base.eventBus.EventMessage
import com.solrito.commons.bean.ProductInfo
import com.solrito.commons.bean.coupon.CouponResult
import com.solrito.commons.bean.grain.CouponLick
import com.solrito.commons.bean.homebean.HomeFloorSubmitBean
import com.solrito.commons.commonutils.CmsCacheUtils
import com.solrito.commons.commonutils.SpUtils
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.commonutils.ToastUtils2
import com.solrito.commons.nice_dialog.BaseNiceDialog
import com.solrito.commons.nice_dialog.NiceDialogBuilder
import com.solrito.commons.nice_dialog.NiceViewHolder
import com.solrito.commons.nice_dialog.ViewConvertListener
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.commons.utils.ClickFilter
import com.solrito.commons.utils.UserSessionStore
import com.solrito.commons.weight.flow.FlowAdapter
import com.solrito.commons.weight.flow.FlowLayout
import com.solrito.xcloud.alert.AlertDialog2
import com.solrito.xcloud.app.MemberActivity
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.adapter.ExchangeProductAdapter
import com.solrito.xcloud.app.mvp.presenter.coupon.CouponPresenter
import com.solrito.xcloud.app.utils.ActivityNavigator
import com.solrito.xcloud.app.utils.ColorUtils
import com.solrito.xcloud.app.utils.NavigationUtils
import com.solrito.xcloud.app.weight.task_login.Action
import com.solrito.xcloud.app.weight.task_login.LoginValid
import com.solrito.xcloud.app.weight.task_login.SingleCall
import com.solrito.xcloud.app.weight.view.GlideRoundTransform
import com.solrito.xcloud.app.weight.view.ImageLoader
import com.solrito.xcloud.app.wxapi.ShareDialogHelper
import com.solrito.xcloud.lib_xbanner.XBanner

import api.ApiResponse

import app.binding.CouponDetailActivityBinding
import app.home.contract.ProductContract
import model.CouponModel

import java.util.Locale

/**
 * 优惠券详情
 */
class CouponDetailActivity : BaseActivity<CouponPresenter, CouponModel>(), ProductContract.ProductView, Action {
    /**
     * Set in createView; SubTitleAdapter reads it through the activity reference to find the flow
     * layout parent.
     */
    private lateinit var binding: CouponDetailActivityBinding
    /**
     * These colors and drawables start as resource values in loadColors and may be replaced by CMS
     * goods values. showProduct, updateButtonState and SubTitleAdapter read them, so loadColors
     * has to run before any product is rendered.
     */
    private var titleColor = 0
    private var priceColor = 0
    private var tagColor = 0// 商品标签颜色
    private var exchangeColor = 0
    private var buttonTextColor = 0
    /**
     * Used as the filled background in status 1; buttonOutline and buttonDisabledColor style the
     * enabled outline states 2 and 7.
     */
    private var buttonBackground: Drawable? = null
    private var buttonDisabledColor = 0
    private var buttonOutline: Drawable? = null

    /**
     * Stays null until showProduct gets a code 200 response with data. The exchange click and the
     * 27 and 28 branches of call() do nothing while it is null.
     */
    private var productInfo: ProductInfo? = null
    /**
     * Null when launch was given an empty id, because launch only puts this extra when it is
     * non-empty.
     */
    private var productId: String? = ""
    private var city: String? = ""
    /**
     * Decides whether the share icon is shown, and is the web link shared.
     */
    private var shareUrl: String? = ""
    private var activityId: String? = ""
    private var activityName: String? = ""

    // 神策埋点使用
    private var campaignId: String? = ""
    private var campaignName: String? = ""

    // 详情来源："sign" 或 "home_cms"，用于区分埋点
    private var channel: String? = ""
    /**
     * Stays "" unless channel is "sign" or "home_cms"; used as the label for dialog tracking in
     * showHomeFloorResult.
     */
    private var channelLabel: String? = ""

    override fun createView(): View {
        binding = CouponDetailActivityBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Binds this view and the model to the presenter before its request methods are used.
     */
    override fun initView2() {
        presenter.setData(this, model)
    }

    /**
     * Colors load first so they are ready however quickly the product request issued in
     * readIntentExtras answers; bindListeners only wires clicks and does not depend on the
     * product.
     */
    override fun initData(savedInstanceState: Bundle?) {
        loadColors()
        readIntentExtras()
        bindListeners()
    }
    /**
     * Each CMS goods field replaces its resource default through parseColorOrDefault, which gets
     * the current value as its fallback. If no cached element or goods exist, the resource values
     * remain.
     */
    private fun loadColors() {
        titleColor = ContextCompat.getColor(this, R.color.black_3d)
        priceColor = ContextCompat.getColor(this, R.color.black_26)
        tagColor = ContextCompat.getColor(this, R.color.colorfb8f2b_2)
        exchangeColor = ContextCompat.getColor(this, R.color.colorfb8f2b_2)
        buttonTextColor = ContextCompat.getColor(this, R.color.white)
        buttonBackground = ContextCompat.getDrawable(this, R.drawable.shape_blue_d7_fill)
        buttonOutline = ContextCompat.getDrawable(this, R.drawable.shape_blue_d7_22)
        buttonDisabledColor = ContextCompat.getColor(this, R.color.blue__d7)

        // No cached CMS element or goods means the resource colors and drawables set above are
        // kept.
        val element = CmsCacheUtils.getElement() ?: return
        val g = element.goods ?: return
        titleColor = ColorUtils.parseColorOrDefault(g.glTitleColor, titleColor)
        priceColor = ColorUtils.parseColorOrDefault(g.glTitleColor, priceColor)
        tagColor = ColorUtils.parseColorOrDefault(g.glExchangeBackgroundColor, tagColor)
        exchangeColor = ColorUtils.parseColorOrDefault(g.glExchangeColor, exchangeColor)
        buttonTextColor =
            ColorUtils.parseColorOrDefault(g.btnExchangeFontColor, buttonTextColor)
        // Color.parseColor throws on a null or unparsable value; the catch keeps the resource
        // background from above.
        try {
            val drawable = GradientDrawable()
            // The dp22 corner radius gives the pill shape; setColor makes it a solid fill in the
            // CMS background color.
            drawable.cornerRadius =
                resources.getDimensionPixelOffset(R.dimen.dp22).toFloat()
            drawable.gradientType = GradientDrawable.LINEAR_GRADIENT
            drawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
            drawable.setColor(Color.parseColor(g.btnExchangeBackgroundColor))
            buttonBackground = drawable
        } catch (ignored: Exception) {
        }
        // Despite its name, this is the text color of the outline states 2 and 7, so it matches
        // the outline stroke color.
        buttonDisabledColor = ColorUtils.parseColorOrDefault(
            g.btnExchangeBackgroundColor,
            buttonDisabledColor
        )
        // Builds the same pill shape with only a dp1 stroke and no fill; any parse failure leaves
        // the resource outline in place.
        try {
            val drawable = GradientDrawable()
            drawable.cornerRadius =
                resources.getDimensionPixelOffset(R.dimen.dp22).toFloat()
            drawable.gradientType = GradientDrawable.LINEAR_GRADIENT
            drawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
            drawable.setStroke(
                resources.getDimensionPixelOffset(R.dimen.dp1),
                Color.parseColor(g.btnExchangeBackgroundColor)
            )
            buttonOutline = drawable
        } catch (ignored: Exception) {
        }
    }
    private fun readIntentExtras() {
        productId = intent.getStringExtra(EXTRA_PRODUCT_ID)
        shareUrl = intent.getStringExtra(EXTRA_SHARE_URL)
        activityId = intent.getStringExtra(EXTRA_ACTIVITY_ID)
        activityName = intent.getStringExtra(EXTRA_ACTIVITY_NAME)
        campaignId = intent.getStringExtra(EXTRA_CAMPAIGN_ID)
        campaignName = intent.getStringExtra(EXTRA_CAMPAIGN_NAME)
        channel = intent.getStringExtra(EXTRA_CHANNEL)
        // Maps the channel to its Chinese label; any other value leaves channelLabel as "".
        if (channel == "sign") channelLabel = "签到领券"
        else if (channel == "home_cms") channelLabel = "首页"
        // City falls back to the given default when no address is stored; the cast requires the
        // stored value to be a String.
        city = SpUtils.get("address", "上海") as String
        // The share icon only appears when there is a link to share.
        if (shareUrl.isNullOrEmpty()) binding.rightImage.visibility = View.GONE
        else binding.rightImage.visibility = View.VISIBLE
        // The answer arrives in showProduct; call(-1) repeats this request with the same
        // arguments.
        presenter.requestProduct(productId, city, activityId, activityName)
    }
    private fun bindListeners() {
        binding.back.setOnClickListener { finish() }
        binding.rightImage.setOnClickListener {
            // Guards against a click while shareUrl is empty, although the icon is hidden in that
            // case.
            if (!TextUtils.isEmpty(shareUrl)) {
                val shareTitle = productInfo?.name
                val shareurl = shareUrl
                // An empty description becomes "" so the shared card never gets a null
                // description.
                val shareDescription = if (TextUtils.isEmpty(productInfo?.description))
                    ""
                else
                    productInfo?.description
                // Uses the first detail image as the thumbnail, or the launcher icon when there is
                // none or it is empty.
                val shareImg = productInfo?.imgs?.firstOrNull()
                val umWeb = UMWeb(shareurl).apply {
                    setThumb(
                        if (!TextUtils.isEmpty(shareImg)) UMImage(this@CouponDetailActivity, shareImg)
                        else UMImage(this@CouponDetailActivity, R.mipmap.ic_launcher)
                    )
                    description = shareDescription
                    title = shareTitle
                }

                // The share event is tracked when the dialog opens, before a channel is chosen.
                SensorsTracker.trackShare("", shareTitle, shareurl)
                // A bottom dialog with four targets: two share platforms, cancel, and the rl_image
                // area, which acts like cancel.
                NiceDialogBuilder.newInstance()
                    .setLayoutId(R.layout.dialog_share_wechat)
                    .setConvertListener(object : ViewConvertListener() {
                        public override fun convertView(viewHolder: NiceViewHolder, dialog: BaseNiceDialog) {
                            // Shares the web card to WEIXIN; the listener gets 1 as its platform
                            // argument.
                            viewHolder.setOnClickListener(R.id.tv_share_weChat) {
                                SensorsTracker.trackShareChannel("https://download.example/index.html", shareTitle, "微信")
                                dialog.dismiss()
                                ShareAction(this@CouponDetailActivity)
                                    .setPlatform(SHARE_MEDIA.WEIXIN)
                                    .withMedia(umWeb)
                                    .setCallback(
                                        ShareDialogHelper.createShareListener(
                                            this@CouponDetailActivity,
                                            1,
                                            getString(R.string.share_app)
                                        )
                                    )
                                    .share()
                            }
                            // Same flow for WEIXIN_CIRCLE, with 2 as the listener's platform
                            // argument.
                            viewHolder.setOnClickListener(R.id.tv_share_weChatRing) {
                                SensorsTracker.trackShareChannel("https://download.example/index.html",shareTitle, "朋友圈")
                                dialog.dismiss()
                                ShareAction(this@CouponDetailActivity)
                                    .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                    .withMedia(umWeb)
                                    .setCallback(
                                        ShareDialogHelper.createShareListener(
                                            this@CouponDetailActivity,
                                            2,
                                            getString(R.string.share_app)
                                        )
                                    )
                                    .share()
                            }
                            viewHolder.setOnClickListener(R.id.tv_do_cancel) {
                                dialog.dismiss()
                                SensorsTracker.trackShareChannel("https://download.example/index.html",shareTitle, getString(R.string.dialog_base_cancel))
                            }
                            // Tapping rl_image dismisses the dialog and is tracked with the same
                            // cancel label as tv_do_cancel.
                            viewHolder.setOnClickListener(R.id.rl_image) {
                                dialog.dismiss()
                                SensorsTracker.trackShareChannel("https://download.example/index.html",shareTitle, getString(R.string.dialog_base_cancel))

                            }
                        }
                    })
                    .setGravity(Gravity.BOTTOM)
                    .show(supportFragmentManager)
            }
        }

        // ClickFilter drops rapid repeat taps. Status 1 dispatches 27 (claim) and status 2
        // dispatches 28 (use), both after LoginValid. Status 7 enables the button but falls to the
        // no-op branch here.
        binding.exchangeText.setOnClickListener {
            if (ClickFilter.isQuickClick()) return@setOnClickListener
            productInfo?.let {
                if (channel == "sign") {
                    SensorsTracker.trackProductClick(campaignId, campaignName, "签到", "双商品", "签到商详", productInfo?.productCd, productInfo?.name)
                } else {
                    SensorsTracker.trackProductClick("", "", "首页", "", "首页", productInfo?.productCd, productInfo?.name)
                }
                when (productInfo?.couponStatusCd) {
                    1 -> SingleCall.getInstance().withCallback(this@CouponDetailActivity).addValid(LoginValid(context)).dispatch(27)
                    2 -> SingleCall.getInstance().withCallback(this@CouponDetailActivity).addValid(LoginValid(context)).dispatch(28)
                    else -> Unit
                }
            }
        }
    }
    /**
     * Handles the ids this activity dispatches through SingleCall: -1 from showMessage, 27 and 28
     * from the exchange button.
     */
    override fun call(requestId: Int) {
        if (requestId == -1) {
            presenter.requestProduct(productId, city, activityId,activityName)
        } else if (requestId == 27) {
            // With remindFlag 1 the user must confirm first. The offsite string is formatted with
            // ruleCities and parsed as HTML for the dialog text, and only "继续领取" submits the
            // claim.
            val pid = productInfo ?: return
            if (pid.remindFlag == 1) {
                val customText =
                    getString(R.string.offsite_dialog_text_lingqun)
                val showCustomText = String.format(customText, productInfo?.ruleCities)
                val spanned: Spanned? = Html.fromHtml(showCustomText)
                AlertDialog2.Builder(context)
                    .setMessage2("提示")
                    .setTitle(spanned)
                    .setRightButtonColorRes(R.color.color018c)
                    .setRightButton("继续领取") { dialogInterface, _ ->
                        SensorsTracker.trackDialogClick("异地领券", getString(R.string.coupon_detail), "继续领取")
                        dialogInterface.dismiss()
                        presenter.requestHomeFloorSubmit(
                            productInfo?.productCd,
                            1,
                            city,
                            activityId,
                            activityName
                        )
                    }.setLeftButton("我再想想") { dialogInterface, _ ->
                        SensorsTracker.trackDialogClick("异地领券", getString(R.string.coupon_detail), "我再想想")
                        dialogInterface.dismiss()
                    }.createAndShow()
            } else {
                // When no reminder is needed, the click is tracked and the claim is submitted at
                // once; the result arrives in showHomeFloorResult.
                SensorsTracker.trackCouponAction(
                    getString(R.string.coupon_detail),
                    productInfo?.productCd,
                    productInfo?.name,
                    "",
                    "立即领取"
                )
                presenter.requestHomeFloorSubmit(
                    productInfo?.productCd,
                    1,
                    city,
                    activityId,
                    activityName
                )
            }
        } else if (requestId == 28) {
            if (productInfo == null) return
            SensorsTracker.trackCouponAction(
                getString(R.string.coupon_detail),
                productInfo?.productCd,
                productInfo?.name,
                "",
                "去使用"
            )
            // vouchersChannelCd 4, 5, 6 and 10 open a web page built from the product's link. 1
            // opens MemberActivity. 2, 3 and every other value, null included, open a new card.
            when (productInfo?.vouchersChannelCd) {
                4, 5, 6, 10 -> {
                    val param = productInfo?.onlineShoppingJumpParam
                    // onlineShoppingJumpParam is null or whole numbers split by commas: " 2, 7"
                    // gives [2, 7]. Null, an empty string and empty items add nothing; a
                    // non-numeric item makes toInt throw NumberFormatException.
                    val temp = param?.split(",")?.toTypedArray()
                    val jumpParam = ArrayList<Int>()
                    if (temp != null) {
                        for (item in temp) {
                            if (item.isNotBlank()) jumpParam.add(item.trim().toInt())
                        }
                    }
                    // Stored coordinates default to "" when none have been saved.
                    val latitude = SpUtils.get("latitude", "")
                    val longitude = SpUtils.get("longitude", "")
                    // The member code is "" when no user is stored, so the URL is still built for
                    // a logged-out session.
                    ActivityNavigator.openWebPage(
                        context,
                        "",
                        NavigationUtils.buildUrlWithParams(
                            productInfo?.onlineShoppingJumpLink, jumpParam,
                            if (UserSessionStore.getUserInfo() != null) UserSessionStore.getUserInfo().memberCode else "",
                            latitude, longitude,
                            productInfo?.menuValue, ""
                        )
                    )
                }

                1 -> NavigationUtils.startActivity(context, MemberActivity::class.java)
                2, 3 -> ActivityNavigator.openNewCard(context)
                else -> {
                    ActivityNavigator.openNewCard(context)
                }
            }
        }
    }
    /**
     * A null result, null data or any code other than 200 hides the action area. Code 304200 shows
     * the take-off empty state; anything else shows the response message as a toast.
     */
    override fun showProduct(result: ApiResponse<ProductInfo>?) {
        if (result == null || result.data == null || result.code != 200) {
            binding.exchangeLayout.visibility = View.GONE
            if (result?.code == 304200) {
                binding.emptyLayout.showEmpty(
                    R.drawable.product_take_off, resources
                        .getString(R.string.product_take_off)
                )
            } else showToastText(result?.message)
            return
        }
        binding.emptyLayout.hide()
        binding.exchangeLayout.visibility = View.VISIBLE
        // From here on productInfo is non-null, which the click handlers and call() rely on.
        productInfo = result.data
        // View tracking differs by channel: "sign" sends campaign data, "home_cms" sends home
        // labels, and anything else sends only product and city.
        if (channel == "sign") {
            SensorsTracker.trackProductView(
                productInfo?.productCd,
                productInfo?.name,
                city,
                campaignId,
                campaignName,
                "签到",
                "双商品"
            )
        } else if (channel == "home_cms") {
            SensorsTracker.trackProductView(
                productInfo?.productCd,
                productInfo?.name,
                city,
                "",
                "",
                "首页商品",
                "商品"
            )
        } else {
            SensorsTracker.trackProductView(
                productInfo?.productCd,
                productInfo?.name,
                city,
                "",
                "",
                "",
                ""
            )
        }
        // 初始化商品的基本数据：商品名、图例、价格、有效期、兑换状态、商品详情、次数
        binding.productNameText.text = productInfo?.name
        binding.productNameText.setTextColor(titleColor)

        // 商品轮播列表
        val imageLoopList = productInfo?.loopImgs?.toList()
        // Autoplay is off only when there is exactly one loop image. A null list leaves autoplay
        // on and sets no banner data.
        binding.banner.setAutoPlayAble(!(imageLoopList != null && imageLoopList.size == 1))
        if (imageLoopList != null) {
            binding.banner.setBannerData(imageLoopList, null)
        }
        // Each banner image is center-cropped and then rounded with radius 0, with default_banner
        // as the placeholder.
        binding.banner.loadImage { banner: XBanner?, model: Any, view: View, position: Int ->
            ImageLoader.getInstance().loadImageWithTransform(
                context, model.toString(), view as ImageView,
                MultiTransformation(
                    CenterCrop(),
                    GlideRoundTransform(context, 0)
                ),
                R.drawable.default_banner
            )
        }
        // INVISIBLE rather than GONE keeps the price row's space, so the layout does not shift.
        if (productInfo?.price == null) {
            binding.priceText.visibility = View.INVISIBLE
        } else {
            binding.priceText.visibility = View.VISIBLE
            binding.priceText.setTextColor(priceColor)
            // priceShow 0 uses gain_exchange_price and any other value uses gain_exchange_price2;
            // both format price.toString() with Locale.CHINA.
            val price = if (productInfo?.priceShow == 0) {
                java.lang.String.format(
                    Locale.CHINA, getString(R.string.gain_exchange_price),
                    productInfo?.price.toString()
                )
            } else {
                java.lang.String.format(
                    Locale.CHINA, getString(R.string.gain_exchange_price2),
                    productInfo?.price.toString()
                )
            }
            binding.priceText.text = price
        }

        // 有效期
        val validityDate = java.lang.String.format(
            getString(R.string.validity_date),
            productInfo?.validityStartDate + "~" + productInfo?.validityEndDate
        )
        binding.validityText.text = validityDate

        // 兑换状态
        updateButtonState()
        // 商品详情
        val itemProduct = ExchangeProductAdapter(R.layout.item_exchange_product_im, productInfo?.imgs?.toList())
        binding.imageList.adapter = itemProduct
        binding.imageList.layoutManager = LinearLayoutManager(this)
        binding.imageList.isNestedScrollingEnabled = false

        // 已领取数量与库存（不限量时显示不限）
        val text = if (productInfo?.infiniCd == 1) {
            getString(R.string.coupon_detail_num, productInfo?.gainNum, productInfo?.inventoryNum.toString())
        } else {
            getString(R.string.coupon_detail_num, productInfo?.gainNum, getString(R.string.no_limit))
        }
        binding.exchangeCount.text = styleGainCount(productInfo?.gainNum, text)

        // 活动标签
        setupSubTitles(productInfo?.subTitles)
        // 使用须知
        binding.descText.text = Html.fromHtml(productInfo?.couponDetailDesc)
    }

    /**
     * 设置活动标签
     */
    private fun setupSubTitles(list: List<String>?) {
        // A null or empty list leaves any adapter already on the flow layout in place.
        if (list == null || list.isEmpty()) return
        binding.flowLayout.adapter = SubTitleAdapter(list, this)
    }

    /**
     * 今日可用|剩余的单独样式
     */
    private fun styleGainCount(gainNum: Int?, text2: String?): CharSequence {
        // Colors the claimed number on the assumption that it starts at index 4 of the formatted
        // text. For gainNum 35, the span covers indices 4 to 6, the two digits. A null gainNum
        // gives a span length of 4, the length of "null".
        val spannableString: SpannableString = SpannableString(text2)
        // 使用 ForegroundColorSpan 为领取数量设置颜色。
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.black_66)), 4,
            gainNum.toString().length + 4, Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        return spannableString
    }

    /**
     * The message is not shown. Dispatching -1 with LoginValid leads to call(-1), which repeats
     * the product request.
     */
    override fun showMessage(message: String?) {
        SingleCall.getInstance().withCallback(this).addValid(LoginValid(this)).dispatch(-1)
    }

    /**
     * 修改优惠券按钮的状态
     */
    private fun updateButtonState() {
        // Status 1 is the filled claim button. Statuses 2 and 7 are enabled outline buttons.
        // Statuses 3, 4, 5, 6 and 8 are disabled gray buttons with their own labels. Any other
        // value, null included, hides the whole action area.
        val view = binding.exchangeText
        when (productInfo?.couponStatusCd) {
            1 -> {
                // 领取
                binding.exchangeLayout.visibility = View.VISIBLE
                view.isEnabled = true
                view.text = "领取"
                view.background = buttonBackground
                view.setTextColor(buttonTextColor)
            }

            2 -> {
                // 去使用
                binding.exchangeLayout.visibility = View.VISIBLE
                view.isEnabled = true
                view.text = "去使用"
                view.background = buttonOutline
                view.setTextColor(buttonDisabledColor)
            }

            3 -> {
                // 已领完
                binding.exchangeLayout.visibility = View.VISIBLE
                view.isEnabled = false
                view.text = "已领完"
                view.setBackgroundResource(R.drawable.shape_grain_product_detail_nodata)
                view.setTextColor(ContextCompat.getColor(this, R.color.white))
            }

            4 -> {
                // 今日兑换已达上限
                binding.exchangeLayout.visibility = View.VISIBLE
                view.isEnabled = false
                view.text = getString(R.string.floor_day)
                view.setBackgroundResource(R.drawable.shape_grain_product_detail_nodata)
                view.setTextColor(ContextCompat.getColor(this, R.color.white))
            }

            5 -> {
                // 下周兑换已达上限
                binding.exchangeLayout.visibility = View.VISIBLE
                view.isEnabled = false
                view.text = getString(R.string.floor_next_week)
                view.setBackgroundResource(R.drawable.shape_grain_product_detail_nodata)
                view.setTextColor(ContextCompat.getColor(this, R.color.white))
            }

            6 -> {
                // 使用限制
                binding.exchangeLayout.visibility = View.VISIBLE
                view.isEnabled = false
                view.text = getString(R.string.floor_limit)
                view.setBackgroundResource(R.drawable.shape_grain_product_detail_nodata)
                view.setTextColor(ContextCompat.getColor(this, R.color.white))
            }

            8 -> {
                // 活动已结束
                binding.exchangeLayout.visibility = View.VISIBLE
                view.isEnabled = false
                view.text = getString(R.string.floor_finish)
                view.setBackgroundResource(R.drawable.shape_grain_product_detail_nodata)
                view.setTextColor(ContextCompat.getColor(this, R.color.white))
            }

            7 -> { // 即将开始
                binding.exchangeLayout.visibility = View.VISIBLE
                view.isEnabled = true
                view.text = getString(R.string.floor_tobeComing)
                view.background = buttonOutline
                view.setTextColor(buttonDisabledColor)
            }

            else -> {
                binding.exchangeLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Codes 304616 and 304615 show a non-cancelable dialog instead of the claim result. Its text
     * is the server message, or a fixed prompt when the message is blank.
     */
    override fun showHomeFloorResult(result: ApiResponse<HomeFloorSubmitBean>?) {
        if (result?.code == 304616 || result?.code == 304615) {
            SensorsTracker.trackDialogShow(channelLabel)
            NiceDialogBuilder.newInstance()
                .setLayoutId(R.layout.dialog_info_grain)
                .setConvertListener(object : ViewConvertListener() {
                    override fun convertView(
                        viewHolder: NiceViewHolder,
                        dialog: BaseNiceDialog
                    ) {
                        val icon = viewHolder.getView<View>(R.id.image) as ImageView
                        icon.setImageResource(R.drawable.grain_get_error)
                        val text = viewHolder.getView<View>(R.id.tv_text) as TextView
                        if (StringUtils.isBlank(result.message)) {
                            text.text = "该商品仅限尊享会员领取，赶紧去开通尊享会员吧~"
                        } else {
                            text.text = result.message
                        }

                        viewHolder.setOnClickListener(R.id.tv_start) {
                            SensorsTracker.trackDialogButtonClick(channelLabel, "去开通")
                            // The answer to requestCoupon arrives in showCoupon, which opens the
                            // returned jump link.
                            presenter.requestCoupon()
                            dialog.dismiss()
                        }
                        viewHolder.setOnClickListener(R.id.iv_close) {
                            SensorsTracker.trackDialogButtonClick(channelLabel, "关闭弹窗")
                            dialog.dismiss()
                        }
                    }
                })
                .apply { isCancelable = false }
                .setGravity(Gravity.CENTER)
                .setMargin(50)
                .show(supportFragmentManager)
        } else {
            // Claim tracking is sent only for the "sign" and "home_cms" channels; the failure
            // reason is sent only when the code is not 200.
            if (channel == "sign") {
                SensorsTracker.trackCouponCollect(
                    campaignId,
                    campaignName,
                    "签到商详",
                    "双商品",
                    productInfo?.productCd,
                    productInfo?.name,
                    result?.code == 200,
                    if (result?.code == 200) "" else result?.message
                )
            } else if (channel == "home_cms") {
                SensorsTracker.trackCouponCollect(
                    "",
                    "",
                    "首页",
                    "商品",
                    productInfo?.productCd,
                    productInfo?.name,
                    result?.code == 200,
                    if (result?.code == 200) "" else result?.message
                )
            }
            // On success, the response's collected quantity and status replace those in
            // productInfo, and the count text and button are rebuilt from them.
            if (result?.code == 200) {
                productInfo?.gainNum = result.data.collectedQuantity
                productInfo?.couponStatusCd = result.data.couponStatusCd
                // 更改当前设置的数据
                val text = if (productInfo?.infiniCd == 1)
                    getString(R.string.coupon_detail_num, productInfo?.gainNum, productInfo?.inventoryNum.toString())
                else
                    getString(R.string.coupon_detail_num, productInfo?.gainNum, getString(R.string.no_limit))
                binding.exchangeCount.text = styleGainCount(productInfo?.gainNum, text)
                updateButtonState()

                // 修改首页商品状态
                if (channel == "home_cms") {
                    // The event carries productId with the new quantity and status, so the home
                    // list can update the matching item.
                    runOnUiThread {
                        val couponResult = CouponResult()
                        couponResult.id = productId
                        couponResult.collectedQuantity = productInfo?.gainNum
                        couponResult.couponStatusCd = productInfo?.couponStatusCd
                        EventBusUtils.post(EventMessage("update_home_goods_item_detail", couponResult))
                    }
                } else {
                    // 修改签到商品状态
                    runOnUiThread {
                        val couponResult = CouponResult()
                        couponResult.id = productId
                        couponResult.collectedQuantity = productInfo?.gainNum
                        couponResult.couponStatusCd = productInfo?.couponStatusCd
                        EventBusUtils.post(EventMessage("update_sign_item_detail", couponResult))
                    }
                }
                // The success toast is shown after the event is posted; on failure the server
                // message is shown instead.
                ToastUtils2.showToastAt(resources.getString(R.string.receive_ok), Gravity.CENTER)
            } else {
                //显示领取失败
                ToastUtils2.showToastAt(result?.message, Gravity.CENTER)
            }
        }
    }

    override fun showToast(message: String?) {}

    /**
     * On code 200, opens the returned link with its params, the member code (or "") and stored
     * coordinates. Otherwise it toasts the message, or "" when the result is null.
     */
    override fun showCoupon(result: ApiResponse<CouponLick>?) {
        if (result?.code == 200) {
            val openZXJumpParam = result.data.openZXJumpParam
            val openZXJumpLink = result.data.openZXJumpLink
            val latitude = SpUtils.get("latitude", "")
            val longitude = SpUtils.get("longitude", "")
            ActivityNavigator.openWebPage(
                context,
                "",
                NavigationUtils.buildUrlWithParams(
                    openZXJumpLink,
                    openZXJumpParam,
                    if (UserSessionStore.getUserInfo() != null) UserSessionStore.getUserInfo().memberCode else "",
                    latitude,
                    longitude,
                    "",
                    ""
                )
            )
        } else {
            showToastText(if (result != null) result.message else "")
        }
    }

    /**
     * Builds one tag view per subtitle, styled with the activity's tagColor for both text and
     * stroke.
     */
    class SubTitleAdapter(list: List<String>, private val activity: CouponDetailActivity) :
        FlowAdapter<String>(list) {
        override fun getView(parent: FlowLayout, position: Int, t: String?): View {
            val inflater = LayoutInflater.from(activity.baseContext)
            val view = inflater.inflate(
                R.layout.item_exchange_product,
                activity.binding.flowLayout,
                false
            )
            val tag = view.findViewById<TextView>(R.id.tv_tag)
            // The cast requires tv_tag's background in item_exchange_product to be a
            // GradientDrawable; setStroke changes that drawable directly.
            val drawableActivity = tag.background as GradientDrawable
            drawableActivity.setStroke(
                activity.resources
                    .getDimensionPixelOffset(R.dimen.dp1),
                activity.tagColor
            )
            tag.background = drawableActivity
            tag.setTextColor(activity.tagColor)
            tag.text = t
            return view
        }
    }

    /**
     * These keys match the literal strings that launch writes.
     */
    companion object {
        private const val EXTRA_PRODUCT_ID = "intent_productId"
        private const val EXTRA_SHARE_URL = "intent_shareUrl"
        private const val EXTRA_ACTIVITY_ID = "intent_activityID"
        private const val EXTRA_ACTIVITY_NAME = "intent_activityName"
        private const val EXTRA_CAMPAIGN_ID = "intent_campaignID"
        private const val EXTRA_CAMPAIGN_NAME = "intent_campaignName"
        private const val EXTRA_CHANNEL = "intent_channel"

        /**
         * productId and shareUrl are only added when non-empty, so they read back as null. The
         * other extras are always added, and a null argument reads back as null.
         */
        fun launch(
            productId: String?,
            shareUrl: String?,
            activityId: String? = "",
            activityName: String? = "",
            context: Context,
            campaignId: String? = "",
            campaignName: String? = "",
            channel: String? = ""
        ) {
            val intent = Intent(context, CouponDetailActivity::class.java)
            if (!TextUtils.isEmpty(productId)) {
                intent.putExtra("intent_productId", productId)
            }
            if (!TextUtils.isEmpty(shareUrl)) {
                intent.putExtra("intent_shareUrl", shareUrl)
            }
            intent.putExtra("intent_activityID", activityId)
            intent.putExtra("intent_activityName", activityName)
            intent.putExtra("intent_campaignID", campaignId)
            intent.putExtra("intent_campaignName", campaignName)
            intent.putExtra("intent_channel", channel)
            context.startActivity(intent)
        }
    }
}
