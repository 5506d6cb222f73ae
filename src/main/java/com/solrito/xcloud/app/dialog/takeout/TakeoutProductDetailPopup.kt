/*
 * Shows one takeout product in a bottom popup and lets the user add it to the cart. show() wraps
 * the popup in XPopup and registers it; onCreate then sizes the root, registers on EventBus,
 * caches views, binds clicks and calls refreshData, which starts the product-count, detail and
 * comment requests in parallel. A successful detail response stores sku, starts the cart-badge
 * request and fills the page, switching on productType to the spec view, the fixed combo or the
 * optional combo, each of which seeds cartRequest. addShoppingCart checks combos, merges the
 * current selection into cartRequest, tracks and posts the add request; its success broadcasts
 * cart counts that this popup's own subscriber turns into the badge. Every Rx subscription goes
 * into disposables and is released on dismiss or destroy, together with the EventBus registration.
 */
package com.solrito.xcloud.app.dialog.takeout

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.PathMeasure
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.ApiResponse
import coil.load
import com.app.commons.config.AppConfig
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.solrito.commons.api.ApiClient
import com.solrito.commons.api.LoadingObserver
import com.solrito.commons.base.eventBus.EventBusUtils
import com.solrito.commons.base.eventBus.EventMessage
import com.solrito.commons.base.rx.DisposableManager
import com.solrito.commons.base.rx.RxSchedulers
import com.solrito.commons.bean.homebean.AddressBean
import com.solrito.commons.bean.requestbean.SelectComboSku
import com.solrito.commons.bean.requestbean.ShopCartAddRequest
import com.solrito.commons.bean.scheme.CommonCmsJumpBean
import com.solrito.commons.bean.takeout.AddCartAnim2Event
import com.solrito.commons.bean.takeout.AvertInfo
import com.solrito.commons.bean.takeout.OrderGroup
import com.solrito.commons.bean.takeout.ProductDetailCommentBean
import com.solrito.commons.bean.takeout.ProductNumBean
import com.solrito.commons.bean.takeout.QueryShopCartNumBean
import com.solrito.commons.bean.takeout.ShopCartListBean
import com.solrito.commons.bean.takeout.ShoppingCartProductNumWrap
import com.solrito.commons.bean.takeout.Sku
import com.solrito.commons.bean.takeout.SpecPopSku
import com.solrito.commons.bean.takeout.SubError
import com.solrito.commons.commonutils.NumberUtils
import com.solrito.commons.commonutils.SpUtils
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.commonutils.ToastUtils2
import com.solrito.commons.nice_dialog.BaseNiceDialog
import com.solrito.commons.nice_dialog.NiceDialogBuilder
import com.solrito.commons.sensors.OrderDisplayHelper
import com.solrito.commons.sensors.TrackingEvents
import com.solrito.commons.utils.ClickGuard
import com.solrito.commons.utils.PriceCalculator
import com.solrito.commons.commonutils.ScreenUtils
import com.solrito.commons.utils.SignUtils
import com.solrito.commons.utils.SimplePageChangeListener
import com.solrito.commons.utils.setDrawableByPosition
import com.solrito.commons.view.CircleImageView
import com.solrito.commons.view.mobike.org.jbox2d.common.RandomIdGenerator
import com.solrito.commons.weight.flow.TagFlowLayout
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.adapter.search.PromotionBigTagAdapter
import com.solrito.xcloud.app.adapter.search.PromotionTagDescAdapter
import com.solrito.xcloud.app.adapter.takeout.EvaluateImageAdapter
import com.solrito.xcloud.app.adapter.takeout.ProductDescAdapter
import com.solrito.xcloud.app.adapter.takeout.RatingStarAdapter2
import com.solrito.xcloud.app.base.AppApplication
import com.solrito.xcloud.app.fragment.view.takeout.FloatWindowView
import com.solrito.xcloud.app.fragment.view.takeout.ProductDetailFixComboView
import com.solrito.xcloud.app.fragment.view.takeout.ProductDetailOptionalComboView
import com.solrito.xcloud.app.fragment.view.takeout.ProductDetailSpecView
import com.solrito.xcloud.app.helper.PageJumper
import com.solrito.xcloud.app.tongdun.TongdunHelper
import com.solrito.xcloud.app.ui.takeout.ShoppingCartActivity
import com.solrito.xcloud.app.utils.ActivityNavigator
import com.solrito.xcloud.app.utils.JsonUtils
import com.solrito.xcloud.app.utils.RequestBodies
import com.solrito.xcloud.app.weight.view.ImageLoader
import com.solrito.xcloud.app.weight.view.RoundedCornersTransform
import com.solrito.xcloud.lib_xbanner.XBanner
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.HashMap

/**
 * 外卖商品详情弹窗: bottom sheet for one takeout product (sku detail, banners, specs or combos,
 * comments), with add to cart. Built on an Activity; every argument but the activity may be null,
 * so the code that reads them handles null. productStatus 21 or 30 changes the success toast;
 * productType selects combo mode (4) or spec mode (11). The popup's height is fixed in onCreate
 * relative to the screen.
 */
class TakeoutProductDetailPopup(
    val activity: Activity,
    private val productId: String?,
    private val spuId: String?,
    private val pageFrom: String?,
    private val promotionCode: String?,
    private val showSwitch: Boolean?
) : BottomPopupView(activity) {

    companion object {
        /**
         * Compared only with productStatus in the add-to-cart success handler; either value
         * replaces the generic success toast with the same long toast.
         */
        const val TAKE_OUT_PRODUCT_DETAIL_POPUP_PAGE_NUM_WITH_NO_DELIVERY_RANGE_ORDER: Int = 21
        const val TAKE_OUT_PRODUCT_DETAIL_POPUP_PAGE_NUM_RECEIVE_WALLET: Int = 30

        /**
         * Compared with productType: 4 sends addShoppingCart through the combo check and copies
         * the optional-combo selection, and 11 copies the spec view's request. getSkuDetail sets
         * 11 itself when a type-1 product has specs or attributes.
         */
        const val TAKE_OUT_PRODUCT_DETAIL_POPUP_PRODUCT_QUANTITY_FOR_COMBO: Int = 4
        const val TAKE_OUT_PRODUCT_DETAIL_POPUP_PRODUCT_QUANTITY_FOR_SPEC: Int = 11

        /**
         * promotionCode defaults to null and showSwitch defaults to false when callers omit them.
         */
        fun show(activity: Activity, productId: String?, spuId: String?, pageFrom: String?, promotionCode: String? = null, showSwitch: Boolean? = false) {
            // Creates the popup with the given arguments and wraps it through
            // XPopup.Builder.asCustom; nothing else is configured on the builder, and the height
            // is set later in onCreate.
            val popupDialog: BasePopupView = XPopup.Builder(activity)
                .asCustom(
                    TakeoutProductDetailPopup(
                        activity,
                        productId,
                        spuId,
                        pageFrom,
                        promotionCode,
                        showSwitch
                    )
                )
            // Registered before showing, so the shopping-cart click handler can iterate
            // PopupRegistry.popups and dismiss this popup together with any others registered the
            // same way.
            PopupRegistry.add(popupDialog)
            popupDialog.show()
        }
    }

    /**
     * View references stay null until initView, onCreate (animView, comboImageContainer) or the
     * combo branch of getSkuDetail (the comboImage, comboName and comboLayout slots) assigns them.
     * Every later use goes through ?. or a null check, so an unassigned view is simply skipped.
     */
    private var banner: XBanner? = null
    private var bannerAd: XBanner? = null
    private var bannerName: TextView? = null
    private var floatWindowView: FloatWindowView? = null
    private var shareView: ImageView? = null
    private var addCartView: TextView? = null
    private var shoppingCartView: TextView? = null
    private var cartCount: TextView? = null
    private var cartLayout: RelativeLayout? = null
    private var nameView: TextView? = null
    private var priceSpanView: TextView? = null
    private var memberPriceView: TextView? = null
    private var alreadySaleView: TextView? = null
    private var descView: TextView? = null
    private var tipsView: TextView? = null
    private var imgTextRecycler: RecyclerView? = null
    private var eventTagLayout: TagFlowLayout? = null
    private var eventTagContainer: LinearLayout? = null
    private var sellingPointTagLayout: TagFlowLayout? = null
    private var classParamLayout: LinearLayout? = null
    private var classParamRecycler: RecyclerView? = null
    private var specView: ProductDetailSpecView? = null
    private var fixComboView: ProductDetailFixComboView? = null
    private var optionalComboView: ProductDetailOptionalComboView? = null
    private var commentLayout: LinearLayout? = null
    private var commentAllLayout: LinearLayout? = null
    private var commentCountView: TextView? = null
    private var favorableRateView: TextView? = null
    private var commentAvatarView: CircleImageView? = null
    private var memberLevelView: ImageView? = null
    private var commentNickNameView: TextView? = null
    private var commentContentView: TextView? = null
    private var commentTimeView: TextView? = null
    private var commentStarList: RecyclerView? = null
    private var commentPicList: RecyclerView? = null
    /**
     * Assigned in onCreate with a hard cast; playAddToCartAnim does nothing while it is null.
     */
    private var animView: ImageView? = null
    private var comboImageContainer: FrameLayout? = null
    /**
     * A slot is assigned only when a type-4 product's image strip is built, and only up to the
     * group count. With 3 groups, that load does not assign the Four and Five fields.
     */
    private var comboImageOne: ImageView? = null
    private var comboImageTwo: ImageView? = null
    private var comboImageThree: ImageView? = null
    private var comboImageFour: ImageView? = null
    private var comboImageFive: ImageView? = null
    private var comboNameOne: TextView? = null
    private var comboNameTwo: TextView? = null
    private var comboNameThree: TextView? = null
    private var comboNameFour: TextView? = null
    private var comboNameFive: TextView? = null
    private var comboLayoutOne: LinearLayout? = null
    private var comboLayoutTwo: LinearLayout? = null
    private var comboLayoutThree: LinearLayout? = null
    private var comboLayoutFour: LinearLayout? = null
    private var comboLayoutFive: LinearLayout? = null

    /**
     * Recreated on every detail load that has classParamList entries, and attached to
     * classParamRecycler before setList.
     */
    private var adapter: ProductParameterPopup.ParamAdapter? = null

    /**
     * Holds the Rx subscriptions that belong to this popup, so they can all be disposed together
     * when the popup closes or is destroyed.
     */
    private var disposables = DisposableManager()

    /**
     * Replaced by result.data on each 200 response in getSkuDetail, even when data is null.
     * addShoppingCart, the share button and the animation gate all read it afterwards.
     */
    private var sku: Sku? = null
    private var detailProductId: String? = null
    /** The product type shown; 11 once a type-1 product has specs or attributes. */
    private var productType: Int? = null
    /**
     * Copied from the sku in getSkuDetail; only the add-to-cart success handler reads it, to
     * choose the toast.
     */
    private var productStatus: Int? = null
    /** Number of combo groups, which picks the image strip layout and the animation slots. */
    private var comboCount: Int? = null
    /**
     * Starts false. The type-1-with-specs, type-3 and type-4 branches of getSkuDetail set it to
     * true before it is reported to commodityDetailView.
     */
    private var hasSpec: Boolean? = false
    /** How many of this product the cart holds; null until loaded. */
    private var curProductNum: Int? = null
    private var favorable: Boolean? = null

    /**
     * Cleared at the start of each detail load's type switch, then filled with preselected spec or
     * attribute option names or combo product names and passed to commodityDetailView. Null names
     * from the source fields are kept as elements.
     */
    private var selectedNames: MutableList<String?>? = ArrayList()

    /** 默认为"有效" */
    private var statusText: String = "\u6709\u6548"
    private var shareUrl: String = ""

    private val pathMeasure by lazy { PathMeasure() }

    /**
     * Lazy, so one adapter instance serves every refresh; setList in getSkuDetail replaces its
     * data instead of attaching a new adapter.
     */
    private val productDescAdapter: ProductDescAdapter by lazy { ProductDescAdapter() }

    /**
     * A single request object created with the popup and reused for every add-to-cart call. Being
     * a val, it is never replaced, so any field set on it stays set across later uses.
     */
    private val cartRequest = ShopCartAddRequest()

    /**
     * Written only by the "home_bean" event, right before saveAddressAndRefresh reads it.
     */
    private var address: AddressBean? = null

    /**
     * Holds the [x, y] translation the add-to-cart image flies to, the layout
     * PathMeasure.getPosTan writes into. Both entries start at 0 until written.
     */
    private val animOffsets: FloatArray = FloatArray(2)

    /**
     * XPopup inflates this layout into the popup; views from it are looked up only from onCreate
     * on.
     */
    override fun getImplLayoutId(): Int = R.layout.popup_takeout_product_detail

    /** The sku shown, null until the detail has loaded. */
    fun selectedSku(): Sku? = sku

    /** Plays the pop-in bounce on a combo image slot; a null view is skipped. */
    fun refreshImageView(view: ImageView?) {
        if (view != null) {
            playScaleBounce(view)
        }
    }


    /**
     * Adds the shown product to the cart. The steps run in a fixed order: combo check (which may
     * return), optional coupon request, copy of the current selection into cartRequest, tracking,
     * then the add request. Tracking and the request params therefore both see the selection
     * copied in the step before them.
     */
    private fun addShoppingCart() {
        when (productType) {
            TAKE_OUT_PRODUCT_DETAIL_POPUP_PRODUCT_QUANTITY_FOR_COMBO -> {
                // A group fails when the selectCnt values of its skus add up to less than its
                // selectNum; the sum is tested once, at the last sku. Example: selectNum 3 with
                // selectCnt 1, 1, 0 gives 2, so allSelected becomes false. Groups with a null or
                // empty sku list are skipped, and a null selectNum counts as 0, so such groups
                // always pass.
                var allSelected = true
                val comboGroupData = optionalComboView?.mAdapter?.data
                if (comboGroupData != null && comboGroupData.size > 0) {
                    for (comboGroup in comboGroupData) {
                        val comboSkuData = comboGroup?.comboSkuList
                        if (comboSkuData != null && comboSkuData.size > 0) {
                            var curSelectNum = 0
                            for ((i, comboSku) in comboSkuData.withIndex()) {
                                curSelectNum += comboSku?.selectCnt ?: 0
                                if (i == (comboSkuData.size - 1) && curSelectNum < (comboGroup?.selectNum ?: 0)) {
                                    allSelected = false
                                }
                            }
                        }
                    }
                }
                // Returning here happens before any request, tracking or cartRequest change, so an
                // incomplete combo leaves nothing behind but the toast.
                if (!allSelected) {
                    ToastUtils2.showToast("套餐子商品未选满")
                    return
                }
            }
        }
        // With a non-blank couponNo, a signed coupon request is sent first. It is subscribed on
        // its own and nothing waits for it: the add request below is sent in the same call
        // whatever the coupon result.
        if (!StringUtils.isBlank(sku?.couponNo)) {
            val disposableResultEmpty = EmptyResultSubscriber(activity)
            val headers = HashMap<String?, String?>()
            // timestamp and requestId go both into the headers and into SignUtils.sign, so each is
            // computed once and reused; the sign input list holds only the couponNo.
            val timestamp = System.currentTimeMillis().toString()
            val requestId = RandomIdGenerator.nextId().toString()
            val signParams = ArrayList<String>()
            signParams.add(if (sku?.couponNo == null) "" else sku!!.couponNo!!)
            headers["timestamp"] = timestamp
            headers["requestId"] = requestId
            headers["sign"] = SignUtils.sign(
                signParams,
                timestamp,
                requestId
            )

            val bodyForm = HashMap<String, Any?>()
            bodyForm["couponNo"] = sku?.couponNo
            // A blank AppConfig.storeId falls back to AppConfig.defaultStoreId.
            bodyForm["storeId"] = if (!StringUtils.isBlank(AppConfig.storeId)) {
                AppConfig.storeId
            } else {
                AppConfig.defaultStoreId
            }
            bodyForm["merchantId"] = "10000"

            val jsonString = JsonUtils.toJson(bodyForm)
            val body = RequestBodies.buildJsonBody(jsonString)
            val verifyCouponObserver = ApiClient.getService(1).receiveCoupon2(headers, body)
            verifyCouponObserver
                .compose(RxSchedulers.ioToMain())
                .subscribe(disposableResultEmpty)
            // Added to disposables so that dismissing or destroying the popup disposes this
            // subscription.
            disposables.addDisposable(disposableResultEmpty)
        }

        // Only a non-null response with code 200 updates counts and shows a success toast. Any
        // other response shows its message, onFailure shows the failure text and onSessionExpired
        // does nothing.
        val rxSubscriber = object : LoadingObserver<ApiResponse<ShopCartListBean>>(activity, "", false) {
            override fun onSuccess(response: ApiResponse<ShopCartListBean>?) {
                if (response != null && response.code == 200) {
                    val data = response.data
                    // The count always comes from the first entry of merchantShopCartList. With a
                    // non-blank storeId two events go out, one tagged for breakfast carrying the
                    // whole list and one carrying only the count; otherwise a single count event
                    // carries both. onEventBusCome in this class handles the count event and
                    // updates the badge from curProductNum.
                    if (!StringUtils.isBlank(AppConfig.storeId)) {
                        EventBusUtils.post(
                            EventMessage(
                                "event_breakfast_shopping_cart_product_num",
                                ShoppingCartProductNumWrap(
                                    data.merchantShopCartList?.get(0)?.curProductNum,
                                    shopCartListBean = data
                                )
                            )
                        )
                        EventBusUtils.post(
                            EventMessage(
                                "event_shopping_cart_product_num",
                                ShoppingCartProductNumWrap(
                                    data.merchantShopCartList?.get(0)?.curProductNum
                                )
                            )
                        )
                    } else {
                        EventBusUtils.post(
                            EventMessage(
                                "event_shopping_cart_product_num",
                                ShoppingCartProductNumWrap(
                                    data.merchantShopCartList?.get(0)?.curProductNum,
                                    shopCartListBean = data
                                )
                            )
                        )
                    }
                    // Posted after every successful add, after the count events and before any
                    // toast or dialog.
                    EventBusUtils.post(EventMessage<Any>("reload_web_data"))

                    var isShowToast = true
                    // The combo branch is tested first, so combo adds never show the
                    // productStatus-specific toasts.
                    when {
                        productType == TAKE_OUT_PRODUCT_DETAIL_POPUP_PRODUCT_QUANTITY_FOR_COMBO -> {
                            val orderGroupData: List<OrderGroup>? = data.merchantShopCartList?.get(0)?.orderGroupList
                            if (orderGroupData != null && orderGroupData.size > 0) {
                                // the last group of order type 99 holds the combo products
                                var comboOrderGroup: OrderGroup? = null
                                for (orderGroup in orderGroupData) {
                                    if (orderGroup?.orderType == 99) {
                                        comboOrderGroup = orderGroup
                                    }
                                }
                                val shopCartSkuData = comboOrderGroup?.list
                                if (shopCartSkuData != null && shopCartSkuData.size > 0) {
                                    for (shopCartSku in shopCartSkuData) {
                                        // A cart sku belongs to this add when its productUuid
                                        // contains data.addProductUUid. The first such sku with
                                        // sub-errors opens the invalid-product dialog, suppresses
                                        // the success toast and ends the search through break;
                                        // matching skus without errors are passed over.
                                        if (shopCartSku.productUuid!!.contains(data.addProductUUid!!)) {
                                            val errSubs = shopCartSku.subErrorList
                                            if (errSubs != null && errSubs.size > 0) {
                                                val fl = NiceDialogBuilder.init()
                                                    .setLayoutId(R.layout.layout_invalid_product_tip)
                                                    .setConvertListener(AddCartConvertListener(errSubs.toMutableList<SubError?>()))
                                                    .setOutCancel(false)
                                                    .setGravity(Gravity.CENTER)
                                                    .setMargin(50)
                                                // The cast is as?, so a host activity that is not a
                                                // FragmentActivity passes a null fragment manager to
                                                // show.
                                                val fragmentActivity = this@TakeoutProductDetailPopup.activity as? FragmentActivity
                                                fl.show(fragmentActivity?.supportFragmentManager)
                                                isShowToast = false
                                                break
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        (productStatus == TAKE_OUT_PRODUCT_DETAIL_POPUP_PAGE_NUM_WITH_NO_DELIVERY_RANGE_ORDER) -> {
                            ToastUtils2.showLongToast("已加购，有货后可在购物车下单")
                            isShowToast = false
                        }

                        (productStatus == TAKE_OUT_PRODUCT_DETAIL_POPUP_PAGE_NUM_RECEIVE_WALLET) -> {
                            ToastUtils2.showLongToast("已加购，有货后可在购物车下单")
                            isShowToast = false
                        }
                    }
                    if (isShowToast) {
                        ToastUtils2.showLongToast("添加成功")
                    }

                    // Set to 1 after any successful add, whatever changeNum was sent; the next
                    // call then sees a positive count and sends 1.
                    curProductNum = 1
                } else {
                    ToastUtils2.showToast(if (response == null) null else response.message)
                }
            }

            override fun onFailure(msg: String?) {
                ToastUtils2.showToast(msg)
            }

            override fun onSessionExpired(msg: String?) {
            }
        }

        when {
            // Combo mode copies only the combo selection. Spec mode copies four fields from the
            // spec view. Any other productType sends cartRequest as passed in.
            productType == TAKE_OUT_PRODUCT_DETAIL_POPUP_PRODUCT_QUANTITY_FOR_COMBO -> {
                // The optional-combo view's current selection replaces whatever list cartRequest
                // held, and becomes null if that view is missing.
                cartRequest?.selectComboSkuList = optionalComboView?.selectComboSkuList
            }
            // Only these four fields are copied. productId and spuId from the spec view overwrite
            // the values getSkuDetail wrote, and both the tracking call and the request below use
            // them.
            productType == TAKE_OUT_PRODUCT_DETAIL_POPUP_PRODUCT_QUANTITY_FOR_SPEC -> {
                val specEntity = specView?.shopCartAddRequest
                cartRequest.productId = specEntity?.productId
                cartRequest.spuId = specEntity?.spuId
                cartRequest.selectAttrOptionIds = specEntity?.selectAttrOptionIds
                cartRequest.selectAttrOptionNames = specEntity?.selectAttrOptionNames
            }
        }
        // 埋点：添加到购物车
        val selections = ArrayList<String?>()
        // Tracking selections list attribute option names first, then combo product names, both
        // read from cartRequest after the copy above; a fixed combo (type 3) therefore reports the
        // list getSkuDetail stored.
        if (cartRequest.selectAttrOptionNames != null && (cartRequest.selectAttrOptionNames?.size ?: 0) > 0) {
            for (name in cartRequest.selectAttrOptionNames!!) selections.add(name)
        }
        if (cartRequest.selectComboSkuList != null && (cartRequest.selectComboSkuList?.size ?: 0) > 0) {
            for (combo in cartRequest.selectComboSkuList!!) selections.add(combo?.productName)
        }
        // changeNum is the minimum purchase only for the first add: with limitGtNum 3 and
        // curProductNum null or 0 it is 3. When curProductNum is positive, or limitGtNum is 1 or
        // less or null, it is 1. Example: limitGtNum 3, the first add sends 3, success sets
        // curProductNum to 1, and the next add sends 1.
        val changeNum = if ((sku?.limitGtNum ?: 0) > 1) {
            if ((if (curProductNum == null) 0 else curProductNum)!! <= 0 && sku?.limitGtNum != null) sku?.limitGtNum ?: 1 else 1
        } else {
            1
        }
        // Tracking fires before the request, whatever its result. It reports the changeNum sent
        // to the server.
        TrackingEvents.addToCart(
            "商品详情页",
            sku?.productName,
            OrderDisplayHelper.parseOrderId(cartRequest.productId),
            sku?.eventTagList,
            OrderDisplayHelper.needsSkuSpecSelection(sku),
            selections,
            sku?.crossedPrice,
            sku?.salePrice,
            sku?.memberPrice,
            changeNum
        )

        // With a non-blank AppConfig.storeId, storeId comes from there and orderMode is 5;
        // otherwise storeId is read from cartRequest and orderMode from AppConfig.orderMode.
        // merchantId is always taken from cartRequest.
        val params = HashMap<String, Any?>()
        params["merchantId"] = cartRequest.merchantId
        if (!StringUtils.isBlank(AppConfig.storeId)) {
            params["storeId"] = AppConfig.storeId
            params["orderMode"] = 5
        } else {
            params["storeId"] = cartRequest.storeId
            params["orderMode"] = AppConfig.orderMode
        }
        // Null fields become an empty string, an empty list or 0, so each of these keys reaches
        // the JSON body with a non-null value; merchantId and orderType are sent as they are.
        params["productId"] = if (cartRequest.productId == null) "" else cartRequest.productId!!
        params["spuId"] = if (cartRequest.spuId == null) "" else cartRequest.spuId!!
        params["changeNum"] = changeNum
        params["selectAttrOptionIds"] = if (cartRequest.selectAttrOptionIds == null) emptyList<String>() else cartRequest.selectAttrOptionIds!!
        params["selectComboSkuList"] = if (cartRequest.selectComboSkuList == null) emptyList<SelectComboSku?>() else cartRequest.selectComboSkuList!!
        params["isEdit"] = if (cartRequest.isEdit == null) 0 else cartRequest.isEdit!!
        params["promotionCode"] = if (promotionCode == null) "" else promotionCode
        params["orderType"] = cartRequest.orderType

        val jsonString = JsonUtils.toJson(params)
        val body = RequestBodies.buildJsonBody(jsonString)
        val apiObservable = ApiClient.getService(1).addShopToShopCar(body)
        apiObservable
            .compose(RxSchedulers.ioToMain())
            .subscribe(rxSubscriber)
        // The subscriber itself is the disposable, so disposeAll cancels a pending add together
        // with its callbacks.
        disposables.addDisposable(rxSubscriber)
    }


    /**
     * Flies a copy of the product image from event.startLocation towards animOffsets. All five
     * animators run together for 550 ms: the image shrinks to half size and its alpha steps down
     * to 0.6. moveY keeps the default ease-in-out interpolator while the others are linear, so the
     * vertical motion eases while the horizontal motion keeps a constant speed.
     */
    private fun playAddToCartAnim(event: AddCartAnim2Event, view: ImageView?) {
        animView?.let { animView ->
            animView.visibility = View.VISIBLE
            animView.translationX = event.startLocation[0].toFloat()
            animView.translationY = event.startLocation[1].toFloat()
            ImageLoader.getInstance().loadImage(
                context,
                event.picUrl ?: R.drawable.default_new,
                animView,
            )

            val currentX = animView.translationX
            val currentY = animView.translationY
            // Fly the image towards the cart position
            val targetX = animOffsets[0]
            val targetY = animOffsets[1]

            val moveX = ObjectAnimator.ofFloat(animView, "translationX", currentX, targetX).apply {
                interpolator = LinearInterpolator()
            }
            val moveY = ObjectAnimator.ofFloat(animView, "translationY", currentY, targetY)
            val scaleX = ObjectAnimator.ofFloat(animView, "scaleX", 1.0f, 0.5f).apply {
                interpolator = LinearInterpolator()
            }
            val scaleY = ObjectAnimator.ofFloat(animView, "scaleY", 1.0f, 0.5f).apply {
                interpolator = LinearInterpolator()
            }
            // Five keyframes split the run into four equal segments, so with the 550 ms duration
            // alpha drops by 0.1 every 137.5 ms.
            val alpha = ObjectAnimator.ofFloat(animView, "alpha", 1.0f, 0.9f, 0.8f, 0.7f, 0.6f).apply {
                interpolator = LinearInterpolator()
            }

            AnimatorSet().apply {
                // A duration set on the AnimatorSet applies to every child animator and overrides
                // their own.
                duration = 550L
                playTogether(moveX, moveY, scaleX, scaleY, alpha)
                addListener(
                    AddCartAnimListener(
                        animView,
                        view,
                        event,
                        this@TakeoutProductDetailPopup,
                    ),
                )
                start()
            }
        }
    }

    /**
     * Scales both axes from 0 through 1.2 to 1 over 1000 ms. With the default ease-in-out
     * interpolator and evenly spaced keyframes, the 1.2 overshoot is reached at 500 ms.
     */
    private fun playScaleBounce(view: ImageView) {
        AnimatorSet().apply {
            play(ObjectAnimator.ofFloat(view, "scaleX", 0.0f, 1.2f, 1.0f))
                .with(ObjectAnimator.ofFloat(view, "scaleY", 0.0f, 1.2f, 1.0f))
            duration = 1000L
            start()
        }
    }

    /**
     * Applies the address from the "home_bean" event to AppConfig, sets orderType to 1, clears
     * remark and sets two flags in SpUtils, then reloads. The AppConfig writes must come before
     * refreshData, because each request reads AppConfig when it builds its body.
     */
    private fun saveAddressAndRefresh() {
        AppConfig.orderType = 1
        val selectedAddress = address
        AppConfig.address = selectedAddress
        AppConfig.storeCode = selectedAddress?.storeCode
        AppConfig.lat = selectedAddress?.lat
        AppConfig.lon = selectedAddress?.lon
        AppConfig.storeName = selectedAddress?.storeName
        AppConfig.remark = ""
        SpUtils.put("check_address", true)
        SpUtils.put("check_address_pickUp", true)
        refreshData()
    }

    /**
     * Starts three independent requests with no ordering between their responses. getSkuDetail and
     * loadProductComments return at once for an empty productId, while loadProductNum sends in any
     * case. The cart-badge request is not started here; it follows a successful detail response.
     */
    private fun refreshData() {
        loadProductNum()
        getSkuDetail()
        loadProductComments()
    }

    /**
     * Every listener ignores clicks that ClickGuard reports as too fast, yet calls
     * trackViewOnClick on both paths, so each click is reported once.
     */
    private fun bindClickListeners() {
        commentAllLayout?.setOnClickListener {
            if (ClickGuard.isFastClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
                return@setOnClickListener
            }
            // selectedSku() is null before the detail loads, so a click then opens the list with a
            // null productId.
            ActivityNavigator.openEvaluateList(activity, selectedSku()?.productId)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        addCartView?.setOnClickListener {
            if (ClickGuard.isFastClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
                return@setOnClickListener
            }
            addShoppingCart()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // With a non-blank cartId, every registered popup is dismissed (or only this one when the
        // registry is null or empty) before the breakfast page opens. Otherwise the cart activity
        // starts on top and this popup stays open.
        cartLayout?.setOnClickListener {
            if (ClickGuard.isFastClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
                return@setOnClickListener
            }
            if (!StringUtils.isBlank(AppConfig.cartId)) {
                // Dismiss every registered popup, or only this one when none are registered
                val popups = PopupRegistry.popups
                if (popups != null && popups.size > 0) {
                    val iterator = popups.iterator()
                    while (iterator.hasNext()) {
                        iterator.next().dismiss()
                    }
                } else {
                    dismiss()
                }
                ActivityNavigator.openTakeoutBreakfast(context, true)
            } else {
                val intent = Intent(activity, ShoppingCartActivity::class.java)
                activity.startActivity(intent)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * Caches views from the inflated layout. iv_back is looked up with a non-null type and used
     * directly; the rest are stored in nullable fields.
     */
    private fun initView() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            if (ClickGuard.isFastClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
                return@setOnClickListener
            }
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // The view with id iv_share is kept in shareView, and its listener opens the share
        // dialog.
        shareView = findViewById<ImageView>(R.id.iv_share)?.apply {
            setOnClickListener {
                if (ClickGuard.isFastClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    return@setOnClickListener
                }
                // Before the detail loads, selectedSku() is null and a tap on share does nothing
                // beyond tracking.
                if (selectedSku() != null) {
                    val dialog: BaseNiceDialog = NiceDialogBuilder.init()
                        .setLayoutId(R.layout.dialog_share_wechat_mini)
                        .setConvertListener(ShareDialogConverter(this@TakeoutProductDetailPopup))
                        .setGravity(80)
                    dialog.show((activity as? FragmentActivity)?.supportFragmentManager)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
        banner = findViewById(R.id.banner)
        bannerAd = findViewById(R.id.banner_ad)
        floatWindowView = findViewById(R.id.fwv)
        bannerName = findViewById(R.id.tv_page_count)
        addCartView = findViewById(R.id.tv_add_shopping_cart)
        shoppingCartView = findViewById(R.id.tv_shopping_cart)
        cartCount = findViewById(R.id.iv_image)
        cartLayout = findViewById(R.id.rl_shopping_cart)
        nameView = findViewById(R.id.tv_product_name)
        priceSpanView = findViewById(R.id.tv_price)
        memberPriceView = findViewById(R.id.tv_zx_price)
        alreadySaleView = findViewById(R.id.tv_saled_count)
        descView = findViewById(R.id.tv_desc)
        tipsView = findViewById(R.id.tv_short_insurance_desc)
        imgTextRecycler = findViewById(R.id.rv_product_desc)
        eventTagLayout = findViewById(R.id.tag_layout)
        eventTagContainer = findViewById(R.id.ll_tag_layout)
        sellingPointTagLayout = findViewById(R.id.tag_desc_layout)
        classParamLayout = findViewById(R.id.ll_product_attr)
        classParamRecycler = findViewById(R.id.rv_parameter)
        specView = findViewById(R.id.product_detail_spec_view)
        fixComboView = findViewById(R.id.product_detail_fix_view)
        optionalComboView = findViewById(R.id.product_detail_optional_comboView)
        commentLayout = findViewById(R.id.ll_product_comment)
        commentCountView = findViewById(R.id.tv_comment_count)
        favorableRateView = findViewById(R.id.tv_comment_grade)
        commentAvatarView = findViewById(R.id.iv_avatar)
        memberLevelView = findViewById(R.id.iv_member_flag)
        commentNickNameView = findViewById(R.id.tv_name)
        commentTimeView = findViewById(R.id.tv_date)
        commentStarList = findViewById(R.id.rv_rating_star)
        commentPicList = findViewById(R.id.rv_pic)
        commentContentView = findViewById(R.id.tv_content)
        commentAllLayout = findViewById(R.id.ll_comment_all)
    }



    /**
     * 查询商品评价，有评价时展示第一条评价，否则隐藏评价区域
     */
    private fun loadProductComments() {
        // Skipped for an empty productId, so the comment section keeps the visibility the layout
        // gives it.
        if (StringUtils.isEmpty(productId)) {
            return
        }
        val observer = object : LoadingObserver<ApiResponse<ProductDetailCommentBean>>(activity, "", false) {
            override fun onSuccess(t: ApiResponse<ProductDetailCommentBean>?) {
                // The section appears only for a response with a non-empty commentDetailList, and
                // only the first comment is rendered. Any other successful response hides it,
                // while onFailure leaves it as it is.
                if (t != null && t.data != null && t.data?.commentDetailList != null
                    && (t.data?.commentDetailList?.size ?: 0) > 0
                ) {
                    commentLayout?.visibility = View.VISIBLE
                    SpanUtils.with(commentCountView).append("评价").setBold()
                        .append("（" + t.data?.commentNum + "）")
                        .setForegroundColor(ColorUtils.getColor(R.color.color99)).create()
                    favorableRateView?.text = "好评" + t.data?.favorableCommentRate + ">"
                    val commentDetailList = t.data?.commentDetailList
                    if (commentDetailList != null && commentDetailList.size > 0) {
                        ImageLoader.getInstance().loadCircleImage(
                            this@TakeoutProductDetailPopup.context,
                            commentDetailList[0]?.headPic,
                            commentAvatarView
                        )
                        commentNickNameView?.text = commentDetailList[0]?.nickName
                        commentContentView?.text = commentDetailList[0]?.content
                        commentTimeView?.text = commentDetailList[0]?.createTime
                        // 会员等级为 "10" 时显示会员标识
                        if (commentDetailList[0]?.memberLevel == "10") {
                            memberLevelView?.visibility = View.VISIBLE
                        } else {
                            memberLevelView?.visibility = View.GONE
                        }
                        val starAdapter = RatingStarAdapter2()
                        commentStarList?.let {
                            it.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.HORIZONTAL, false)
                            it.adapter = starAdapter
                        }
                        // The star adapter receives five entries, each the first comment's score;
                        // how a star renders from it is decided by RatingStarAdapter2.
                        starAdapter.setList(
                            mutableListOf(
                                commentDetailList[0]?.score,
                                commentDetailList[0]?.score,
                                commentDetailList[0]?.score,
                                commentDetailList[0]?.score,
                                commentDetailList[0]?.score
                            )
                        )
                        val picAdapter = EvaluateImageAdapter()
                        commentPicList?.let { recyclerView ->
                            recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 5)
                            recyclerView.adapter = picAdapter
                            picAdapter.setOnItemClickListener { adapter, _, position ->
                                ActivityNavigator.openImageScale(
                                    recyclerView.context,
                                    adapter.data[position] as String
                                )
                            }
                        }
                        picAdapter.setList(commentDetailList[0]?.picList)
                    }
                    return
                }
                commentLayout?.visibility = View.GONE
            }

            override fun onFailure(msg: String?) {}

            override fun onSessionExpired(msg: String?) {}
        }

        val params = HashMap<String, Any?>()
        // A non-empty scanStoreId takes precedence over AppConfig.storeId; the other request
        // methods choose their store id in their own ways.
        if (!StringUtils.isEmpty(AppConfig.scanStoreId)) {
            params["storeId"] = AppConfig.scanStoreId
        } else {
            params["storeId"] = AppConfig.storeId
        }
        params["merchantId"] = "10000"
        params["productId"] = productId ?: ""
        params["spuId"] = spuId ?: ""

        val body = RequestBodies.buildJsonBody(JsonUtils.toJson(params))
        ApiClient.getService(1)
            .queryProductDetailComment(body)
            .compose(RxSchedulers.ioToMain())
            .subscribe(observer)
        disposables.addDisposable(observer)
    }

    /**
     * 查询当前商品的数量
     */
    private fun loadProductNum() {
        val observer = object : LoadingObserver<ApiResponse<List<ProductNumBean>>>(activity, "", false) {
            override fun onSuccess(t: ApiResponse<List<ProductNumBean>>?) {
                // Takes productNum from the first item only. Null or empty data sets curProductNum
                // to null, which addShoppingCart treats as 0; a failure keeps the previous value.
                val actualNum = t?.data?.firstOrNull()?.productNum
                curProductNum = actualNum
            }

            override fun onFailure(msg: String?) {}

            override fun onSessionExpired(msg: String?) {}
        }

        val params = HashMap<String, Any?>()
        params["merchantId"] = "10000"
        // orderMode is 5 with a scanStoreId; otherwise it is AppConfig.orderMode, or 3 when
        // AppConfig.isFixedOrderMode is true. productIdList always has exactly one element,
        // productId itself, even when that is null.
        if (!StringUtils.isEmpty(AppConfig.scanStoreId)) {
            params["storeId"] = AppConfig.scanStoreId
            params["orderMode"] = 5
        } else {
            params["storeId"] = AppConfig.storeId
            params["orderMode"] = if (!AppConfig.isFixedOrderMode) AppConfig.orderMode
                                  else 3
        }
        params["productIdList"] = listOf(productId)

        val body = RequestBodies.buildJsonBody(JsonUtils.toJson(params))
        ApiClient.getService(1)
            .queryProductNum(body)
            .compose(RxSchedulers.ioToMain())
            .subscribe(observer)
        disposables.addDisposable(observer)
    }

    /**
     * 查询购物车数量
     */
    private fun loadShopCartNum() {
        // Shows the cart-wide count for the current store: a 200 response with data sets the
        // badge, any other response hides it, and a failure shows a toast and leaves the badge as
        // it was.
        val observer = object : LoadingObserver<ApiResponse<QueryShopCartNumBean>>(activity, "", false) {
            override fun onSuccess(t: ApiResponse<QueryShopCartNumBean>?) {
                if (t?.code == 200 && t.data != null) {
                    setShopCartProductCount(t.data?.curProductNum)
                } else {
                    setShopCartProductCount(null)
                }
            }
            override fun onFailure(msg: String?) { ToastUtils2.showToast(msg) }
            override fun onSessionExpired(msg: String?) {}
        }

        val params = HashMap<String, Any?>()
        if (!StringUtils.isEmpty(AppConfig.scanStoreId)) {
            params["storeId"]   = AppConfig.scanStoreId
            params["orderMode"] = 5
        } else {
            params["storeId"]   = AppConfig.storeId
            params["orderMode"] = AppConfig.orderMode
        }
        params["merchantId"] = "10000"
        params["isEdit"]     = 0

        val body = RequestBodies.buildJsonBody(JsonUtils.toJson(params))
        ApiClient.getService(1)
            .queryShopCartInfo(body)
            .compose(RxSchedulers.ioToMain())
            .subscribe(observer)
        disposables.addDisposable(observer)
    }

    /**
     * 主轮播图加载图片（图片地址）
     */
    private fun loadBannerImage(bannerView: XBanner, banner: XBanner?, model: Any, view: View?, position: Int) {
        // Uses the banner item's string form as the URL, fits it and rounds it with radii 10 dp,
        // 10 dp, 0, 0 in RoundedCornersTransform's argument order; default_banner is the
        // placeholder.
        ImageLoader.getInstance().loadImageWithTransform(
            bannerView.context, model.toString(), view as ImageView,
            MultiTransformation(
                FitCenter(),
                RoundedCornersTransform(SizeUtils.dp2px(10f).toFloat(), SizeUtils.dp2px(10f).toFloat(), 0f, 0f)
            ),
            R.drawable.default_banner
        )
    }

    /**
     * 主轮播图加载默认图片
     */
    private fun loadDefaultBannerImage(bannerView: XBanner, banner: XBanner?, model: Any?, view: View?, position: Int) {
        // Ignores the model and always loads default_banner; setBanner uses it for the single
        // placeholder item it creates when there are no image URLs.
        ImageLoader.getInstance().loadImageWithTransform(
            bannerView.context, R.drawable.default_banner, view as ImageView,
            MultiTransformation(
                FitCenter(),
                RoundedCornersTransform(SizeUtils.dp2px(10f).toFloat(), SizeUtils.dp2px(10f).toFloat(), 0f, 0f)
            ),
            R.drawable.default_banner
        )
    }

    /**
     * 广告轮播图加载图片
     */
    private fun loadBannerAdImage(bannerView: XBanner, banner: XBanner?, model: Any?, view: View?, position: Int) {
        // Only AvertInfo items provide a URL, and any other model passes null to the loader. All
        // four radii are 2 dp.
        val imgUrl = (model as? AvertInfo)?.imgUrl
        ImageLoader.getInstance().loadImageWithTransform(
            bannerView.context, imgUrl, view as ImageView,
            MultiTransformation(
                FitCenter(),
                RoundedCornersTransform(SizeUtils.dp2px(2f).toFloat(), SizeUtils.dp2px(2f).toFloat(), SizeUtils.dp2px(2f).toFloat(), SizeUtils.dp2px(2f).toFloat())
            ),
            R.drawable.default_banner
        )
    }

    /**
     * 轮播图点击后按 CMS 配置跳转
     */
    private fun openCmsJumpScheme(bannerView: XBanner, banner: XBanner?, model: Any?, view: View?, position: Int) {
        // Items that are not CommonCmsJumpBean are ignored, so a tap on them does nothing.
        val cmsJump = model as? CommonCmsJumpBean
        if (cmsJump != null) {
            PageJumper.launchFromCmsJump(bannerView.context, cmsJump)
        }
    }

    /**
     * 更新价格显示：售价说明 + 价格 + 单位 + 删除线原价
     */
    fun updatePriceBottom(price: Double?, unit: String?, originalPrice: Double?) {
        // Builds the price line in one SpanUtils chain, where each style call applies to the
        // segment appended just before it: salePriceMessage, bold ¥, bold integer part at 22 sp,
        // bold decimal part, grey unit, then a grey 11 sp struck-through original price. Example:
        // unit "份" and originalPrice 15.0 append "/份  " and "¥15.0"; a null or 0.0 originalPrice
        // appends an empty segment.
        val spanUtils = SpanUtils.with(priceSpanView)
        val salePriceMessage = if (StringUtils.isEmpty(sku?.salePriceMessage)) "" else sku?.salePriceMessage ?: ""
        spanUtils.append(salePriceMessage)
            .append("¥").setBold()
            .append(NumberUtils.integerPart(price)).setBold()
            .setFontSize(22, true)
            .append("." + NumberUtils.decimalPart(price)).setBold()
            .append(if (!StringUtils.isEmpty(unit)) "/" + unit + "  " else "  ")
            .setForegroundColor(Color.parseColor("#999999"))
            .append(if (originalPrice != null && originalPrice != 0.0) "¥" + originalPrice else "")
            .setStrikethrough()
            .setForegroundColor(Color.parseColor("#999999"))
            .setFontSize(11, true)
            .create()
    }

    /**
     * 超过 128000 字节时改用应用图标的数据
     */
    private fun compressImageIfNeeded(base64: ByteArray): ByteArray {
        // Example: a 130000-byte thumbnail is replaced by the launcher icon's bytes, while one of
        // exactly 128000 bytes is kept as it is.
        return if (base64.size > 128000) {
            val drawable = ResourceUtils.getDrawable(R.mipmap.ic_launcher_new)
            ConvertUtils.drawable2Bytes(drawable)
        } else {
            base64
        }
    }


    /**
     * Requests the sku detail. On a 200 response with data it fills every section, seeds
     * cartRequest and productType for addShoppingCart, starts the cart-badge request and reports
     * the detail view to tracking; any other response only shows its message.
     */
    private fun getSkuDetail() {

        if (StringUtils.isEmpty(productId)) {
            return
        }
        // Unlike the other requests in this class, this observer is built with true as its third
        // argument.
        val apiObservable = object :
            LoadingObserver<ApiResponse<Sku>>(activity, "", true) {
            override fun onFailure(msg: String?) {
                ToastUtils2.showToast(msg)
            }

            override fun onSuccess(result: ApiResponse<Sku>?) {
                if (result != null && result.code == 200) {
                    sku = result.data
                    detailProductId = sku?.productId
                    val detailSku = sku
                    if (detailSku != null) {
                        loadShopCartNum()
                        setBanner(detailSku.imgUrlList)
                        if (detailSku.avertInfoList != null && (detailSku.avertInfoList?.size ?: 0) > 0) {
                            bannerAd?.visibility = View.VISIBLE
                            setBannerAd(detailSku.avertInfoList)
                        } else {
                            bannerAd?.visibility = View.GONE
                        }
                        val floatWindowBean = detailSku.floatWindow
                        if (floatWindowBean != null) {
                            floatWindowView?.visibility = View.VISIBLE
                            floatWindowView?.setData(floatWindowBean)
                        } else {
                            floatWindowView?.visibility = View.GONE
                        }
                        productStatus = sku?.productStatus
                        // Button text by status: 21 switches to coupon or restock wording and sets
                        // statusText; 30 changes the background and text; 2 picks coupon wording,
                        // a minimum-purchase label or the plain label. Any other status leaves the
                        // button as the layout or an earlier load left it.
                        if (sku?.productStatus == 21) {
                            statusText = "售罄"
                            if (!StringUtils.isEmpty(sku?.couponNo)) {
                                addCartView?.text = "领券并加购"
                            } else {
                                addCartView?.text = "补货中     |     加入购物车"
                            }
                        } else if (sku?.productStatus == 30) {
                            statusText = "待开售"
                            addCartView?.setBackgroundResource(R.drawable.shape_28ca80_100)
                            addCartView?.text = "待开售  |  加入购物车"
                        } else if (sku?.productStatus == 2) {
                            if (!StringUtils.isEmpty(sku?.couponNo)) {
                                addCartView?.text = "领券并加购"
                            } else {
                                val minimumBuy = sku?.limitGtNum ?: 0
                                if (minimumBuy > 1) {
                                    addCartView?.text =
                                        "${if ((sku?.limitGtNum ?: 0) > 99) "99+" else sku?.limitGtNum}件起售     |     加入购物车"
                                } else {
                                    addCartView?.text = "加入购物车"
                                }
                            }
                        }
                        // For status 21 or 98 with showSwitch true, the no-stock notice opens over
                        // the popup; onDismiss closes it.
                        if (sku?.productStatus == 21 || sku?.productStatus == 98) {
                            if (showSwitch == true) {
                                val showInfo = NoFitCouponPopup.ShowInfo(
                                    "商品不可售",
                                    "当前选定的门店无可售库存，换一个门店试试哦～"
                                )
                                NoFitCouponPopup.show(this@TakeoutProductDetailPopup.context, showInfo)
                            }
                        }
                        if (sku?.classParamList != null && (sku?.classParamList?.size ?: 0) > 0) {
                            classParamLayout?.visibility = View.VISIBLE
                            classParamRecycler?.let {
                                adapter = ProductParameterPopup.ParamAdapter()
                                it.apply {
                                    layoutManager = LinearLayoutManager(this.context)
                                }
                                it.adapter = adapter
                                adapter?.setList(sku?.classParamList)
                            }
                        } else {
                            classParamLayout?.visibility = View.GONE
                        }

                        // The tag container and the tag layout both lead to
                        // ProductIdClickListener: a click on the layout is forwarded to the
                        // container with performClick.
                        val eventTagList = sku?.eventTagList
                        if (!eventTagList.isNullOrEmpty()) {
                            eventTagContainer?.visibility = View.VISIBLE
                            eventTagLayout?.adapter =
                                PromotionBigTagAdapter(this@TakeoutProductDetailPopup.context, eventTagList.toMutableList())
                            eventTagContainer?.setOnClickListener(ProductIdClickListener(this@TakeoutProductDetailPopup))
                            eventTagLayout?.setOnClickListener {
                                eventTagContainer?.performClick()
                            }

                        } else {
                            eventTagContainer?.visibility = View.GONE
                        }
                        val sellPointTagList = detailSku.sellingPointTagList
                        if (!sellPointTagList.isNullOrEmpty()) {
                            sellingPointTagLayout?.visibility = View.VISIBLE
                            sellingPointTagLayout?.adapter =
                                PromotionTagDescAdapter(this@TakeoutProductDetailPopup.context, sellPointTagList.toMutableList())
                        } else {
                            sellingPointTagLayout?.visibility = View.GONE
                        }
                        nameView?.text = detailSku.productName
                        updatePriceBottom(detailSku.salePrice, detailSku.saleUnitName, detailSku.crossedPrice)
                        // memberPriceView is written only when memberPrice is non-null; otherwise
                        // it keeps the text it had.
                        if (detailSku.memberPrice != null) {
                            memberPriceView?.text = "¥" + detailSku.memberPrice
                            memberPriceView?.setDrawableByPosition(R.drawable.member_zunxiang_long, 0)
                        }
                        if (!detailSku.imgTextList.isNullOrEmpty()) {
                            imgTextRecycler?.let {
                                it.apply {
                                    layoutManager = LinearLayoutManager(this.context)
                                }
                                it.adapter = productDescAdapter
                            }
                            productDescAdapter.setList(detailSku.imgTextList)
                        }
                        alreadySaleView?.text = detailSku.alreadySale
                        // A non-empty viceProductDesc is shown in place of productDesc; the view
                        // is hidden only when both are empty.
                        descView?.visibility = if (StringUtils.isEmpty(detailSku.viceProductDesc) && StringUtils.isEmpty(detailSku.productDesc)) View.GONE else View.VISIBLE
                        descView?.text = if (StringUtils.isEmpty(detailSku.viceProductDesc)) detailSku.productDesc else detailSku.viceProductDesc
                        // Example: descriptions "a" and "b" give "温馨提示：a\r\nb"; a null or empty
                        // list hides the tips view.
                        if (detailSku.productDescList != null && (detailSku.productDescList?.size ?: 0) > 0) {
                            tipsView?.visibility = View.VISIBLE
                            val sb = StringBuilder()
                            detailSku.productDescList?.forEachIndexed { index, productDescription ->
                                if (index == 0) {
                                    sb.append("温馨提示：" + productDescription?.desc)
                                } else {
                                    sb.append("\r\n" + productDescription?.desc)
                                }
                            }
                            tipsView?.text = sb.toString()
                        } else {
                            tipsView?.visibility = View.GONE
                        }
                        // cartRequest is created with the popup, so these fields are
                        // written here without a check.
                        cartRequest.productId = detailSku.productId
                        cartRequest.spuId = detailSku.spuId
                        cartRequest.orderType = detailSku.orderType
                        // productType starts as the server value, and the type-1 branch may change
                        // it to 11. A type-1 product without specs or attributes keeps 1, so
                        // addShoppingCart copies nothing and sends the productId and spuId set
                        // just above.
                        productType = detailSku.productType
                        selectedNames?.clear()
                        when (detailSku.productType) {
                            1 -> {
                                // Only options with selected == 1 are collected, spec options
                                // before attribute options, so tracking reports the preselected
                                // choice.
                                if ((detailSku.productAttrList?.size ?: 0) > 0 || (detailSku.productSpuSpecList?.size ?: 0) > 0) {
                                    hasSpec = true
                                    sku?.productSpuSpecList?.forEach { spec ->
                                        spec?.spuSpecOptionList?.forEach { option ->
                                            if (option != null && option.selected == 1) {
                                                selectedNames?.add(option.specOptionName)
                                            }
                                        }
                                    }
                                    sku?.productAttrList?.forEach { attr ->
                                        attr?.attrOptionList?.forEach { option ->
                                            if (option != null && option.selected == 1) {
                                                selectedNames?.add(option.attrOptionName)
                                            }
                                        }
                                    }
                                    productType = 11
                                    specView?.visibility = View.VISIBLE
                                    val specPopSku = SpecPopSku(
                                        sku?.productName,
                                        sku?.mainImg,
                                        sku?.salePrice,
                                        sku?.saleUnitName,
                                        sku?.crossedPrice,
                                        sku?.productId,
                                        sku?.spuId,
                                        sku?.productSpuSpecList,
                                        sku?.productSpuSpecSkuList,
                                        sku?.productAttrList,
                                        sku?.limitGtNum,
                                        sku?.curLimitNum,
                                        sku?.stepNum,
                                        sku?.productNum
                                    )
                                    // The spec view reports an extra price, and both displayed
                                    // prices are raised by it. Example: salePrice 20.0,
                                    // crossedPrice 25.0 and addPrice 3.0 pass
                                    // PriceCalculator.add(20.0, 3.0) and PriceCalculator.add(25.0,
                                    // 3.0); a crossedPrice of 0.0 or null is passed unchanged.
                                    specView?.setAddPriceReturn { addPrice ->
                                        updatePriceBottom(
                                            PriceCalculator.add(detailSku.salePrice ?: 0.0, addPrice),
                                            detailSku.saleUnitName,
                                            if (detailSku.crossedPrice != null && detailSku.crossedPrice != 0.0)
                                                PriceCalculator.add(detailSku.crossedPrice ?: 0.0, addPrice)
                                            else detailSku.crossedPrice
                                        )
                                    }
                                    // The price callback is set before bindSku, so any price the
                                    // view reports while binding is already handled.
                                    specView?.bindSku(specPopSku)
                                }
                            }
                            // Fixed combo: every combo sku counts as selected. The SelectComboSku
                            // list built here is stored on cartRequest, and because productType
                            // stays 3, addShoppingCart sends it unchanged.
                            3 -> {
                                hasSpec = true
                                detailSku.comboSkuList?.forEach { comboSku ->
                                    selectedNames?.add(comboSku.productName)
                                }
                                fixComboView?.visibility = View.VISIBLE
                                if ((detailSku.comboSkuList?.size ?: 0) > 0) {
                                    fixComboView?.setData(detailSku.comboSkuList)
                                    val selectComboSkuList = ArrayList<SelectComboSku>()
                                    detailSku.comboSkuList?.forEach { comboSku ->
                                        selectComboSkuList.add(
                                            SelectComboSku(
                                                comboSku.productId,
                                                comboSku.comboGroupId,
                                                comboSku.productCnt,
                                                comboSku.productName
                                            )
                                        )
                                    }
                                    cartRequest.selectComboSkuList = selectComboSkuList
                                }
                            }
                            // Optional combo: default skus seed the selected names, the image
                            // strip, selectCnt and the starting price, and optionalComboView then
                            // holds the selection that addShoppingCart copies.
                            4 -> {
                                hasSpec = true
                                detailSku.comboGroupList?.forEach { group ->
                                    group?.comboSkuList?.forEach { comboSku ->
                                        if (comboSku != null && comboSku.isDefault == 1) {
                                            selectedNames?.add(comboSku.productName)
                                        }
                                    }
                                }
                                optionalComboView?.visibility = View.VISIBLE
                                if ((detailSku.comboGroupList?.size ?: 0) > 0) {
                                    // The image strip and comboCount are set only when the status
                                    // is neither 21 nor 98 and saleStock is not 0 (a null
                                    // saleStock passes); otherwise comboCount is not written here.
                                    if (detailSku.productStatus != 21 && detailSku.productStatus != 98 && detailSku.saleStock != 0) {
                                        comboCount = detailSku.comboGroupList?.size
                                        // In this branch the regular banner area rl_banner is
                                        // hidden and the strip is shown in comboImageContainer
                                        // instead.
                                        this@TakeoutProductDetailPopup.findViewById<RelativeLayout>(R.id.rl_banner).visibility = View.GONE
                                        val groupCount = detailSku.comboGroupList?.size
                                        // Layouts exist for 1 to 5 groups. With 6 or more no strip
                                        // is built, yet comboCount still holds the group count,
                                        // for which onEventBusCome has no branch.
                                        val imagesLayoutRes = when (groupCount) {
                                            1 -> R.layout.one_image_layout
                                            2 -> R.layout.two_image_layout
                                            3 -> R.layout.three_image_layout
                                            4 -> R.layout.four_image_layout
                                            5 -> R.layout.five_image_layout
                                            else -> null
                                        }
                                        if (groupCount != null && imagesLayoutRes != null) {
                                            val imagesView = LayoutInflater.from(this@TakeoutProductDetailPopup.context)
                                                .inflate(imagesLayoutRes, null)
                                            comboImageOne = imagesView.findViewById(R.id.iv_one)
                                            comboNameOne = imagesView.findViewById(R.id.tv_one)
                                            comboLayoutOne = imagesView.findViewById(R.id.ll_one)
                                            if (groupCount >= 2) {
                                                comboImageTwo = imagesView.findViewById(R.id.iv_two)
                                                comboNameTwo = imagesView.findViewById(R.id.tv_two)
                                                comboLayoutTwo = imagesView.findViewById(R.id.ll_two)
                                            }
                                            if (groupCount >= 3) {
                                                comboImageThree = imagesView.findViewById(R.id.iv_three)
                                                comboNameThree = imagesView.findViewById(R.id.tv_three)
                                                comboLayoutThree = imagesView.findViewById(R.id.ll_three)
                                            }
                                            if (groupCount >= 4) {
                                                comboImageFour = imagesView.findViewById(R.id.iv_four)
                                                comboNameFour = imagesView.findViewById(R.id.tv_four)
                                                comboLayoutFour = imagesView.findViewById(R.id.ll_four)
                                            }
                                            if (groupCount >= 5) {
                                                comboImageFive = imagesView.findViewById(R.id.iv_five)
                                                comboNameFive = imagesView.findViewById(R.id.tv_five)
                                                comboLayoutFive = imagesView.findViewById(R.id.ll_five)
                                            }
                                            // group index -> the group has a default sku
                                            val defaultGroups = HashMap<Int, Boolean>()
                                            detailSku.comboGroupList?.forEachIndexed { index, group ->
                                                val comboSkuList = group?.comboSkuList
                                                if (group != null && comboSkuList != null && comboSkuList.size > 0) {
                                                    for (comboSku in comboSkuList) {
                                                        if (comboSku != null && comboSku.isDefault == 1) {
                                                            defaultGroups[index] = true
                                                            // Each default sku gets a selectCnt: the group's
                                                            // selectNum (1 when null), or 1 when buyLimitType is
                                                            // 1. Example: selectNum 2 with buyLimitType 0 gives
                                                            // 2. When a group has several defaults, each is
                                                            // counted and the slot shows the last one's image
                                                            // and name.
                                                            if (group.buyLimitType != 1) {
                                                                comboSku.selectCnt = group.selectNum ?: 1
                                                            } else {
                                                                comboSku.selectCnt = 1
                                                            }
                                                            when (index) {
                                                                0 -> {
                                                                    comboImageOne?.load(comboSku.productImg)
                                                                    comboNameOne?.text = comboSku.productName
                                                                }
                                                                1 -> {
                                                                    comboImageTwo?.load(comboSku.productImg)
                                                                    comboNameTwo?.text = comboSku.productName
                                                                }
                                                                2 -> {
                                                                    comboImageThree?.load(comboSku.productImg)
                                                                    comboNameThree?.text = comboSku.productName
                                                                }
                                                                3 -> {
                                                                    comboImageFour?.load(comboSku.productImg)
                                                                    comboNameFour?.text = comboSku.productName
                                                                }
                                                                4 -> {
                                                                    comboImageFive?.load(comboSku.productImg)
                                                                    comboNameFive?.text = comboSku.productName
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            // Rows for groups without a default sku are hidden.
                                            for (index in 0 until groupCount) {
                                                val rowVisibility = if (defaultGroups[index] == true) View.VISIBLE else View.GONE
                                                when (index) {
                                                    0 -> comboLayoutOne?.visibility = rowVisibility
                                                    1 -> comboLayoutTwo?.visibility = rowVisibility
                                                    2 -> comboLayoutThree?.visibility = rowVisibility
                                                    3 -> comboLayoutFour?.visibility = rowVisibility
                                                    4 -> comboLayoutFive?.visibility = rowVisibility
                                                }
                                            }
                                            comboImageContainer?.visibility = View.VISIBLE
                                            // removeAllViews keeps a reload from stacking a second
                                            // strip in the container.
                                            comboImageContainer?.removeAllViews()
                                            comboImageContainer?.addView(imagesView)
                                            refreshImageView(comboImageOne)
                                            if (groupCount >= 2) {
                                                refreshImageView(comboImageTwo)
                                            }
                                            if (groupCount >= 3) {
                                                refreshImageView(comboImageThree)
                                            }
                                            if (groupCount >= 4) {
                                                refreshImageView(comboImageFour)
                                            }
                                            if (groupCount >= 5) {
                                                refreshImageView(comboImageFive)
                                            }
                                        }
                                    }
                                    // bindGroups receives the same group objects whose selectCnt
                                    // was just written, so the view starts from those counts.
                                    optionalComboView?.bindGroups(detailSku.comboGroupList)
                                    optionalComboView?.setAddPriceReturn { addPrice ->
                                        updatePriceBottom(
                                            PriceCalculator.add(detailSku.salePrice ?: 0.0, addPrice),
                                            detailSku.saleUnitName,
                                            if (detailSku.crossedPrice != null && detailSku.crossedPrice != 0.0)
                                                PriceCalculator.add(detailSku.crossedPrice ?: 0.0, addPrice)
                                            else detailSku.crossedPrice
                                        )
                                    }
                                    // The starting price is salePrice plus the sum of addPrice ×
                                    // selectCnt over default skus. Example: defaults with 2.0 × 2
                                    // and 1.5 × 1 give 5.5, so salePrice 30.0 is passed as
                                    // PriceCalculator.add(30.0, 5.5); a null addPrice counts as 0.
                                    // The crossed price gets the same total only when it is
                                    // non-zero.
                                    var addPriceTotal = 0.0
                                    detailSku.comboGroupList?.forEach { group ->
                                        val comboSkuList = group?.comboSkuList
                                        if (!comboSkuList.isNullOrEmpty() && group != null) {
                                            group.comboSkuList?.forEach { comboSku ->
                                                if (comboSku != null && comboSku.isDefault == 1) {
                                                    addPriceTotal += (comboSku.addPrice ?: 0.0) * comboSku.selectCnt
                                                }
                                            }
                                        }
                                    }
                                    val salePrice = PriceCalculator.add(detailSku.salePrice ?: 0.0, addPriceTotal)
                                    val crossedPrice = PriceCalculator.add(detailSku.crossedPrice ?: 0.0, addPriceTotal)
                                    updatePriceBottom(
                                        salePrice,
                                        detailSku.saleUnitName,
                                        if (detailSku.crossedPrice != null && detailSku.crossedPrice != 0.0) crossedPrice else detailSku.crossedPrice
                                    )
                                }
                            }
                        }
                        // Precedence is expressDelivery, then selfDelivery, then takeawayDelivery;
                        // when several are 1 only the first is reported, and none gives an empty
                        // string.
                        val deliveryType = if (detailSku.expressDelivery == 1) {
                            "预购"
                        } else if (detailSku.selfDelivery == 1) {
                            "自提"
                        } else if (detailSku.takeawayDelivery == 1) {
                            "外卖"
                        } else {
                            ""
                        }
                        // Tracking runs after the product-type switch, so selectedNames already
                        // holds the preselected option or combo names. With product types that add
                        // nothing, it is empty.
                        TrackingEvents.commodityDetailView(
                            pageFrom,
                            hasSpec,
                            selectedNames,
                            detailSku.productName,
                            OrderDisplayHelper.parseOrderId(detailSku.productId),
                            detailSku.eventTagList,
                            deliveryType,
                            detailSku.crossedPrice,
                            detailSku.salePrice,
                            detailSku.memberPrice,
                            promotionCode
                        )
                    }
                } else {
                    ToastUtils2.showToast(result?.message)
                }
            }


            override fun onSessionExpired(message: String?) {}
        }
        // The detail request sends productId under the key skuId. orderMode is 5 with a
        // selectedStoreId; otherwise defaultStoreId goes with AppConfig.defaultOrderMode, or with
        // 3 when fixedOrderMode is true.
        val bodyMap = HashMap<String, Any?>()
        bodyMap["merchantId"] = "10000"
        bodyMap["skuId"] = productId ?: ""
        bodyMap["spuId"] = spuId ?: ""
        if (!StringUtils.isEmpty(AppConfig.selectedStoreId)) {
            bodyMap["storeId"] = AppConfig.selectedStoreId
            bodyMap["orderMode"] = 5
        } else {
            bodyMap["storeId"] = AppConfig.defaultStoreId
            if (!AppConfig.fixedOrderMode) {
                bodyMap["orderMode"] = AppConfig.defaultOrderMode
            } else {
                bodyMap["orderMode"] = 3
            }
        }
        val body = RequestBodies.buildJsonBody(JsonUtils.toJson(bodyMap))
        ApiClient.getService(1).skuDetail(body).compose(RxSchedulers.ioToMain()).subscribe(apiObservable)
        disposables.addDisposable(apiObservable)
    }



    /**
     * With images, autoplay runs only for more than one, and the counter starts at "1/n" and
     * follows page changes; example: 3 images at page index 2 show "3/3". Without images, a single
     * empty item shows default_banner and the counter is hidden.
     */
    private fun setBanner(banners: List<String>?) {
        if (!banners.isNullOrEmpty()) {
            banner?.apply {
                setAutoPlayAble(banners.size > 1)
                setPointsIsVisible(false)

                setBannerData(banners, null)
                loadImage { dataBinder: XBanner, itemData: Any, view: View, position: Int ->
                    loadBannerImage(this, dataBinder, itemData, view, position)
                }
                bannerName?.text = "1/${banner?.getRealCount()}"
                this.setOnPageChangeListener(object : SimplePageChangeListener() {
                    override fun onPageSelected(position: Int) {
                        val totalCount = banner?.getRealCount()
                        bannerName?.text = "${position + 1}/$totalCount"
                    }
                })
            }
        } else {
            banner?.apply {
                setAutoPlayAble(false)
                setPointsIsVisible(false)
                setBannerData(listOf(""), null)
                loadImage { dataBinder: XBanner, itemData: Any, view: View, position: Int ->
                    loadDefaultBannerImage(this, dataBinder, itemData, view, position)
                }
            }
            bannerName?.visibility = View.GONE
        }
    }

    private fun setBannerAd(cmsProductBannerInfos: List<AvertInfo>?) {
        if (!cmsProductBannerInfos.isNullOrEmpty()) {
            bannerAd?.apply {
                setAutoPlayAble(false)
                setPointsIsVisible(false)

                // Only the first ad is shown; subList(0, 1) is valid because the isNullOrEmpty
                // check above guarantees at least one item.
                setBannerData(cmsProductBannerInfos.subList(0, 1), null)
                loadImage { dataBinder: XBanner, itemData: Any, view: View, position: Int ->
                    loadBannerAdImage(this, dataBinder, itemData, view, position)
                }
                setOnItemClickListener { dataBinder: XBanner, itemData: Any, view: View, position: Int ->
                    openCmsJumpScheme(this, dataBinder, itemData, view, position)
                }
                this.setOnPageChangeListener(PageChangeListener())
            }
        }
    }

    // Requests the store's promotion info for the product
    fun showPreferentialPopup(promoteId: String?) {
        // TongdunHelper.init is called before the request is built. promoteId is sent as
        // productId, and a blank storeId falls back to defaultStoreId.
        TongdunHelper.init(context, 0)

        val promotionSubscriber = PromotionInfoSubscriber(this, promoteId, context)

        val promotionMap = HashMap<String, String?>().apply {
            put("merchantId", "10000")
            if (!StringUtils.isBlank(AppConfig.storeId)){
                put("storeId", AppConfig.storeId)
            }else{
                put("storeId", AppConfig.defaultStoreId)
            }
            put("productId", promoteId)
        }

        val requestBody = RequestBodies.buildJsonBody(JsonUtils.toJson(promotionMap))
        ApiClient.getService(1)
            .queryPromotionInfo(requestBody)
            .compose(RxSchedulers.ioToMain())
            .subscribe(promotionSubscriber)
        disposables.addDisposable(promotionSubscriber)
    }

    /**
     * Example: 7 shows "7", 120 shows "99+", and 0, a negative value or null hides the badge.
     */
    private fun setShopCartProductCount(count: Int?) {
        if (count != null && count > 0) {
            cartCount?.visibility = View.VISIBLE
            cartCount?.text = if (count > 99) "99+" else count.toString()
        } else {
            cartCount?.visibility = View.GONE
        }
    }

    /**
     * A blank AppConfig.storeId posts a dismissal event for other subscribers. Pending requests
     * are disposed and the EventBus registration made in onCreate is removed, so later cart events
     * no longer reach this popup; the no-stock notice opened by getSkuDetail is closed as well.
     */
    override fun onDismiss() {
        super.onDismiss()

        if(StringUtils.isBlank(AppConfig.storeId)){
            EventBusUtils.post(EventMessage<Any>("product_detail_pop_dismiss"))
        }
        disposables.disposeAll()
        EventBusUtils.unregister(this)
        NoFitCouponPopup.dismiss()
    }

    /*****
     *
     * 分享小程序卡片到微信会话
     *
     */
    fun shareMiniProgram(
        title: String,
        desc: String,
        thumb: ByteArray,
        appletId: String,
        _path: String
    ) {
        val miniProgramObj = WXMiniProgramObject().apply {
            webpageUrl = "http://www.baidu.com" // 兼容低版本的网页链接
            userName = appletId              // 小程序原始id
            path = _path               // 小程序页面路径
        }

        // thumb passes through compressImageIfNeeded, so a thumbnail over 128000 bytes is swapped
        // for the launcher icon before sending.
        val wxMediaMessage = WXMediaMessage(miniProgramObj).apply {
            this.title = title
            this.description = desc
            thumbData = compressImageIfNeeded(thumb)
        }

        // The message goes to the chat-session scene and is sent through AppApplication.wxApi.
        val req = SendMessageToWX.Req().apply {
            scene = SendMessageToWX.Req.WXSceneSession
            transaction = "miniProgram"
            message = wxMediaMessage
        }

        AppApplication.wxApi.sendReq(req)
    }

    /**
     * Order matters: super.onCreate makes the layout views available, the root height is fixed,
     * EventBus is registered so that cart events posted by the requests below reach
     * onEventBusCome, views are cached before listeners bind to them, and only then do requests
     * start.
     */
    override fun onCreate() {
        super.onCreate()
        val parentLayout = findViewById<RelativeLayout>(R.id.root)
        animView = findViewById<View>(R.id.iv_anim) as ImageView
        comboImageContainer = findViewById(R.id.container_top)
        if(comboImageContainer != null){
            // Setting a listener makes the container clickable, so taps on the strip are consumed
            // there and only reported to tracking.
            comboImageContainer!!.setOnClickListener { v -> SensorsDataAutoTrackHelper.trackViewOnClick(v) }
        }

        // The root height is 94.5% of the screen height, minus the navigation bar when one exists.
        // Example: a 2000 px screen with a 100 px bar gives (2000 × 0.945).toInt() − 100 = 1790.
        val layoutParams = parentLayout.layoutParams
        if(ScreenUtils.hasNavigationBar(activity.windowManager)) {
            layoutParams.height = ( ScreenUtils.getScreenHeight(context) * 0.945).toInt() - ScreenUtils.getNavigationBarHeight(context);
        } else {
            layoutParams.height = ( ScreenUtils.getScreenHeight(context) * 0.945).toInt();
        }
        parentLayout.layoutParams = layoutParams
        EventBusUtils.register(this)

        initView()
        bindClickListeners()
        refreshData()
    }

    /**
     * Disposes pending requests and unregisters from EventBus, the same cleanup onDismiss
     * performs.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposables.disposeAll()
        EventBusUtils.unregister(this)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusCome(eventMsg: EventMessage<Any>) {
        // Runs on the main thread. The cart-count event updates the badge, "add_cart_anim_detail"
        // positions and plays the fly-in animation, "home_bean" switches the address and reloads,
        // and "go_breakfast_shop_cart" dismisses; other tags are ignored.
        when (eventMsg.tag) {
            "event_shopping_cart_product_num" -> setShopCartProductCount((eventMsg.data as? ShoppingCartProductNumWrap)?.curProductNum)
            "add_cart_anim_detail" -> {
                // The data is cast without a check, so this tag has to carry an AddCartAnim2Event.
                val event = eventMsg.data as AddCartAnim2Event
                // view stays null, and animOffsets keeps its previous values, when
                // comboCount is null or locFlag falls outside the branches below. playAddToCartAnim
                // then gets a null view.
                var view: ImageView? = null
                // comboCount picks the layout, locFlag the product slot the animation starts from
                when (comboCount) {
                    // With comboCount 1, locFlag is ignored. Every event starts from comboImageOne at
                    // (0.45 × d(), 0.12 × c()).
                    1 -> {
                        view = comboImageOne
                        comboNameOne?.setText(event.productName)
                        this.animOffsets[0] =
                            com.blankj.utilcode.util.ScreenUtils.getScreenWidth().toFloat() * 0.45f
                        this.animOffsets[1] =
                            com.blankj.utilcode.util.ScreenUtils.getScreenHeight().toFloat() * 0.12f
                    }
                    2 -> {
                        // For comboCount n, only locFlag values 0 through n-1 are handled. Any
                        // other value leaves view null.
                        when (event.locFlag) {
                            0 -> {
                                view = comboImageOne
                                comboNameOne?.setText(event.productName)
                                // Positions are fractions of com.blankj.utilcode.util.ScreenUtils.getScreenWidth() and com.blankj.utilcode.util.ScreenUtils.getScreenHeight(). For example,
                                // with d() = 1000 and c() = 2000, this gives (250, 240).
                                this.animOffsets[0] =
                                    com.blankj.utilcode.util.ScreenUtils.getScreenWidth().toFloat() * 0.25f
                                this.animOffsets[1] =
                                    com.blankj.utilcode.util.ScreenUtils.getScreenHeight().toFloat() * 0.12f
                            }
                            1 -> {
                                view = comboImageTwo
                                comboNameTwo?.setText(event.productName)
                                this.animOffsets[0] =
                                    com.blankj.utilcode.util.ScreenUtils.getScreenWidth().toFloat() * 0.6f
                                this.animOffsets[1] =
                                    com.blankj.utilcode.util.ScreenUtils.getScreenHeight().toFloat() * 0.12f
                            }
                        }
                    }
                    3 -> {
                        when (event.locFlag) {
                            0 -> {
                                view = comboImageOne
                                comboNameOne?.setText(event.productName)
                                this.animOffsets[0] =
                                    com.blankj.utilcode.util.ScreenUtils.getScreenWidth().toFloat() * 0.15f
                                this.animOffsets[1] =
                                    com.blankj.utilcode.util.ScreenUtils.getScreenHeight().toFloat() * 0.2f
                            }
                            1 -> {
                                view = comboImageTwo
                                comboNameTwo?.setText(event.productName)
                                // With comboCount 3 and locFlag 1, d() = 1000 and c() = 2000 give
                                // (650, 400). The same slot with comboCount 4 uses the same
                                // factors.
                                this.animOffsets[0] =
                                    com.blankj.utilcode.util.ScreenUtils.getScreenWidth().toFloat() * 0.65f
                                this.animOffsets[1] =
                                    com.blankj.utilcode.util.ScreenUtils.getScreenHeight().toFloat() * 0.2f
                            }
                            2 -> {
                                view = comboImageThree
                                comboNameThree?.setText(event.productName)
                                this.animOffsets[0] =
                                    com.blankj.utilcode.util.ScreenUtils.getScreenWidth().toFloat() * 0.45f
                                this.animOffsets[1] =
                                    com.blankj.utilcode.util.ScreenUtils.getScreenHeight().toFloat() * 0.12f
                            }
                        }
                    }
                    // With 4 groups, locFlag 0 and 1 use the same targets as with 3 groups;
                    // locFlag 2 differs, at (0.65 × width, 0.12 × height), for example (650, 240)
                    // on a 1000 × 2000 screen.
                    4 -> {
                        when (event.locFlag) {
                            0 -> {
                                view = comboImageOne
                                comboNameOne?.setText(event.productName)
                                this.animOffsets[0] =
                                    com.blankj.utilcode.util.ScreenUtils.getScreenWidth().toFloat() * 0.15f
                                this.animOffsets[1] =
                                    com.blankj.utilcode.util.ScreenUtils.getScreenHeight().toFloat() * 0.2f
                            }
                            1 -> {
                                view = comboImageTwo
                                comboNameTwo?.setText(event.productName)
                                this.animOffsets[0] =
                                    com.blankj.utilcode.util.ScreenUtils.getScreenWidth().toFloat() * 0.65f
                                this.animOffsets[1] =
                                    com.blankj.utilcode.util.ScreenUtils.getScreenHeight().toFloat() * 0.2f
                            }
                            2 -> {
                                view = comboImageThree
                                comboNameThree?.setText(event.productName)
                                this.animOffsets[0] =
                                    com.blankj.utilcode.util.ScreenUtils.getScreenWidth().toFloat() * 0.65f
                                this.animOffsets[1] =
                                    com.blankj.utilcode.util.ScreenUtils.getScreenHeight().toFloat() * 0.12f
                            }
                            3 -> {
                                view = comboImageFour
                                comboNameFour?.setText(event.productName)
                                this.animOffsets[0] =
                                    com.blankj.utilcode.util.ScreenUtils.getScreenWidth().toFloat() * 0.45f
                                this.animOffsets[1] =
                                    com.blankj.utilcode.util.ScreenUtils.getScreenHeight().toFloat() * 0.12f
                            }
                        }
                    }
                    // With 5 groups on a 1000 × 2000 screen, locFlag 0 to 4 give (150, 400), (600,
                    // 400), (180, 260), (650, 260) and (450, 240).
                    5 -> {
                        when (event.locFlag) {
                            0 -> {
                                view = comboImageOne
                                comboNameOne?.setText(event.productName)
                                this.animOffsets[0] =
                                    com.blankj.utilcode.util.ScreenUtils.getScreenWidth().toFloat() * 0.15f
                                this.animOffsets[1] =
                                    com.blankj.utilcode.util.ScreenUtils.getScreenHeight().toFloat() * 0.2f
                            }
                            1 -> {
                                view = comboImageTwo
                                comboNameTwo?.setText(event.productName)
                                this.animOffsets[0] =
                                    com.blankj.utilcode.util.ScreenUtils.getScreenWidth().toFloat() * 0.6f
                                this.animOffsets[1] =
                                    com.blankj.utilcode.util.ScreenUtils.getScreenHeight().toFloat() * 0.2f
                            }
                            2 -> {
                                view = comboImageThree
                                comboNameThree?.setText(event.productName)
                                this.animOffsets[0] =
                                    com.blankj.utilcode.util.ScreenUtils.getScreenWidth().toFloat() * 0.18f
                                this.animOffsets[1] =
                                    com.blankj.utilcode.util.ScreenUtils.getScreenHeight().toFloat() * 0.13f
                            }
                            3 -> {
                                view = comboImageFour
                                comboNameFour?.setText(event.productName)
                                this.animOffsets[0] =
                                    com.blankj.utilcode.util.ScreenUtils.getScreenWidth().toFloat() * 0.65f
                                this.animOffsets[1] =
                                    com.blankj.utilcode.util.ScreenUtils.getScreenHeight().toFloat() * 0.13f
                            }
                            4 -> {
                                view = comboImageFive
                                comboNameFive?.setText(event.productName)
                                this.animOffsets[0] =
                                    com.blankj.utilcode.util.ScreenUtils.getScreenWidth().toFloat() * 0.45f
                                this.animOffsets[1] =
                                    com.blankj.utilcode.util.ScreenUtils.getScreenHeight().toFloat() * 0.12f
                            }
                        }
                    }
                }
                // no animation for a sold-out sku
                if (this.sku == null || this.sku!!.saleStock == null || this.sku!!.saleStock != 0) {
                    // Only a loaded sku with saleStock exactly 0 blocks the animation; a null sku
                    // or a null saleStock still plays it, and the slot name above is updated
                    // either way.
                    playAddToCartAnim(event, view)
                }
            }
            "home_bean" -> {
                // The cast is unchecked, so this tag has to carry an AddressBean.
                address = eventMsg.data as AddressBean
                saveAddressAndRefresh()
            }

            "go_breakfast_shop_cart" -> dismiss()
        }
    }
}
