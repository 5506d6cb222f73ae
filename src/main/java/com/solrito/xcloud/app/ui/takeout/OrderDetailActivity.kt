/*
 * Shows one order's detail screen. The order id comes from the launching intent,
 * refreshOrderDetail asks the presenter for data, and the answers return through the view
 * callbacks. Chief among these are showOrderDetail, which renders status, progress, buttons and
 * payment views, and showOperatorLocation, which draws rider positions on an AMap MapView.
 * Bottom-bar taps are dispatched by buttonType in onButtonItemClick, and action results come back
 * through the show*Result callbacks, several of which reload the page. For orders of type 2 a
 * one-minute CountDownTimer repeats the reload. The map's lifecycle is forwarded by hand, and both
 * timers are cancelled in onDestroy.
 */
package com.solrito.xcloud.app.ui.takeout

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.WalkRouteResult
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.appbar.AppBarLayout
import com.lxj.xpopup.XPopup
import com.solrito.commons.api.TradeApiConfig
import com.solrito.commons.api.ApiConfig
import com.solrito.commons.base.BaseActivity
import com.solrito.commons.base.eventBus.EventBusUtils
import com.solrito.commons.base.eventBus.EventMessage
import com.solrito.commons.bean.homebean.AddressBean
import com.solrito.commons.bean.takeout.AfterApplyLookupBean
import com.solrito.commons.bean.takeout.GoodInfoBean
import com.solrito.commons.bean.takeout.OperatorLocationBean
import com.solrito.commons.bean.takeout.OrderButtonInfo
import com.solrito.commons.bean.takeout.OrderDetailNewBean
import com.solrito.commons.bean.takeout.OrderMoreButtonInfo
import com.solrito.commons.bean.takeout.OrderStatusInfo
import com.solrito.commons.bean.takeout.Position
import com.solrito.commons.commonutils.DateUtils
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.commonutils.ToastUtils2
import com.solrito.commons.sensors.OrderDisplayHelper
import com.solrito.commons.sensors.TrackingEvents
import com.solrito.commons.utils.ClickGuard
import com.solrito.commons.commonutils.ScreenUtils
import com.solrito.xcloud.alert.AlertDialog2
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.adapter.order.OrderButtonWithPicAdapter
import com.solrito.xcloud.app.adapter.takeout.GiftPointAdapter
import com.solrito.xcloud.app.dialog.takeout.OrderDetailMorePopup
import com.solrito.xcloud.app.mvp.presenter.takeout.OrderDetailPresenter
import com.solrito.xcloud.app.utils.ActivityNavigator
import com.solrito.xcloud.app.weight.location.AMapHelper
import com.solrito.xcloud.app.weight.location.RideRouteOverlay2
import com.solrito.xcloud.app.weight.view.ImageLoader
import app.takeout.AfterApplyContract
import app.binding.ActivityOrderDetailsBinding
import app.takeout.api2.OrderApiImpl
import api.ApiResponse
import java.util.ArrayList
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * 订单详情页
 *
 * 功能：
 * - 显示订单状态、商品信息、配送 / 自提信息
 * - 展示骑手位置（高德骑行路线）
 * - 处理订单按钮操作
 */
class OrderDetailActivity : BaseActivity<OrderDetailPresenter, OrderApiImpl>(),
        AfterApplyContract.AfterApplyView,
        RouteSearch.OnRouteSearchListener {

    companion object {
        /**
         * Intent extra key for the order id. initData reads it, and showOrderDetail later replaces
         * the value read here with the id returned in the bean.
         */
        const val EXTRA_MERCHANT_ORDER_SUB_ID = "merchant_order_sub_id"
    }

    /**
     * Assigned in createView. Every view access in this class goes through it, and reading a
     * lateinit property before assignment throws, so nothing may touch it before createView has
     * run.
     */
    private lateinit var binding: ActivityOrderDetailsBinding
    /**
     * Key for every presenter call and navigation on this screen. When it is null or empty,
     * refreshOrderDetail and the confirm dialogs skip their presenter calls, while the button
     * handlers pass it on as it is.
     */
    private var merchantOrderSubId: String? = null

    // 订单详情
    private var orderDetail: OrderDetailNewBean? = null

    // 订单自动收货倒计时
    private var orderCountDownTimer: CountDownTimer? = null

    // 骑手位置自动刷新倒计时
    private var refreshTimer: CountDownTimer? = null

    // 骑手位置信息列表
    private var positionList: List<Position>? = null
    private var orderStatus: Int? = null

    // ========== 高德地图相关 ==========
    lateinit var aMap: AMap
    /**
     * Created in initMap with this activity as listener. It stays null if the RouteSearch
     * constructor throws AMapException.
     */
    private var routeSearch: RouteSearch? = null
    /**
     * Route endpoints that showOperatorLocation takes from the first and second entries of
     * positionList, and drawRideRoute draws between them. A coordinate that is null or fails to
     * parse becomes 0.0.
     */
    private var startPoint: LatLonPoint? = null
    private var endPoint: LatLonPoint? = null

    // 自动刷新计时器的计数
    private var refreshCount: Int = 0

    // ========== Adapter ==========
    private val giftPointAdapter by lazy { GiftPointAdapter() }
    /**
     * Shared across loads: showOrderDetail feeds it orderButtonInfos and rebinds its click
     * listener each time, so a tap is dispatched against the latest bean.
     */
    private val buttonAdapter by lazy { OrderButtonWithPicAdapter() }

    // 当前展示的按钮列表
    val orderButtonInfos = mutableListOf<OrderButtonInfo>()

    // ========== 生命周期方法 ==========

    override fun createView(): View {
        binding = ActivityOrderDetailsBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Attaches only when the presenter is set.
     */
    override fun initView2() {
        presenter?.setData(this, model)
    }

    override fun initData(savedState: Bundle?) {
        // AMap's MapView must be handed the activity's lifecycle calls. This forwards the
        // saved-state bundle, and onResume, onPause, onSaveInstanceState and onDestroy below
        // forward the rest.
        binding.mapView.onCreate(savedState)

        val extras = intent.extras
        // A missing extra leaves the id null, and refreshOrderDetail then requests nothing.
        merchantOrderSubId = extras?.getString(EXTRA_MERCHANT_ORDER_SUB_ID)

        // Lays the content out behind the status bar with dark status-bar icons. Together with the
        // transparent status-bar colour below, the app bar shows through at the top of the screen.
        window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT

        // Each of the three back icons finishes the activity. A tap for which
        // ClickGuard.isFastClick returns true is ignored, here and in every other click handler in
        // this class.
        binding.ivBack.setOnClickListener { v ->
            if (ClickGuard.isFastClick()) return@setOnClickListener
            finish()
        }

        binding.ivBack2.setOnClickListener { v ->
            if (ClickGuard.isFastClick()) return@setOnClickListener
            finish()
        }
        binding.ivBack3.setOnClickListener { v ->
            if (ClickGuard.isFastClick()) return@setOnClickListener
            finish()
        }


        binding.rlRefresh.setOnClickListener { v ->
            if (ClickGuard.isFastClick()) return@setOnClickListener
            // The rotation repeats without end. Only showOperatorLocation cancels it, by
            // cancelling ivRefresh's animation, so the spinner runs until that response arrives.
            binding.ivRefresh.startAnimation(createRotateAnimation())
            // The reload runs 1.5 s after the tap, through a Handler on the main thread's looper.
            // It passes -1, the same value the one-minute timer uses, while the first load and the
            // reloads after actions or events pass 0.
            Handler().postDelayed({ refreshOrderDetail(-1) }, 1500)
        }

        // 按钮列表
        binding.rvButton.layoutManager =
                androidx.recyclerview.widget.LinearLayoutManager(
                        this,
                        androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL,
                        false
                )
        binding.rvButton.adapter = buttonAdapter

        // 初始化地图
        initMap()

        // 加载数据
        refreshOrderDetail(0)

        // AppBar 滚动监听（alpha 渐变）
        binding.appBar.addOnOffsetChangedListener(
                AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                    val totalScrollRange = binding.appBar.totalScrollRange
                    // verticalOffset runs from 0 (expanded) to -totalScrollRange (collapsed), so
                    // the top bar and title fade in as the app bar collapses. For a range of 300
                    // px and an offset of -150, alpha is 150 / 300 = 0.5, and the result is
                    // clamped to 0..1.
                    val alpha = min(1.0f, max(0.0f, abs(verticalOffset) / totalScrollRange.toFloat()))
                    binding.vTopBar.alpha = alpha
                    binding.title.alpha = alpha
                }
        )

        // 骑手位置自动刷新计时器
        refreshTimer =
                object : CountDownTimer(Int.MAX_VALUE.toLong(), 60000L) {
                    // CountDownTimer calls onTick once right after start and then every 60 s.
                    // refreshCount is still 0 on that first tick, so the first reload comes one
                    // minute after start, and each later tick calls refreshOrderDetail(-1). A
                    // total of Int.MAX_VALUE ms (about 24.8 days) keeps it ticking in practice
                    // until onDestroy cancels it.
                    override fun onTick(millis: Long) {
                        if (refreshCount != 0) {
                            refreshOrderDetail(-1)
                        }
                        // refreshCount also serves as a started flag: showOrderDetail only starts
                        // the timer while it is still 0.
                        refreshCount++
                    }

                    override fun onFinish() {}
                }
    }

    /** 创建刷新图标旋转动画 */
    private fun createRotateAnimation(): android.view.animation.Animation {
        // Turns the icon about its own centre (pivots 0.5, 0.5 relative to itself), one full turn
        // per 500 ms at constant speed, and repeats until cancelled.
        return RotateAnimation(
                0f,
                360f,
                RotateAnimation.RELATIVE_TO_SELF,
                0.5f,
                RotateAnimation.RELATIVE_TO_SELF,
                0.5f
        ).apply {
            duration = 500
            interpolator = LinearInterpolator()
            repeatCount = Animation.INFINITE
        }
    }

    /** 初始化高德地图 */
    private fun initMap() {
        // initData calls this after mapView.onCreate, so the MapView has already received its
        // saved state when the map is read here.
        aMap = binding.mapView.map
        aMap.uiSettings.apply {
            isCompassEnabled = false
            isZoomControlsEnabled = false
            isRotateGesturesEnabled = false
            setAllGesturesEnabled(true)
        }
        // A failure to build RouteSearch is only printed. routeSearch then stays null and the
        // screen carries on.
        try {
            routeSearch =
                    RouteSearch(this).apply { setRouteSearchListener(this@OrderDetailActivity) }
        } catch (e: AMapException) {
            e.printStackTrace()
        }
    }

    /** 刷新订单详情 */
    private fun refreshOrderDetail(status: Int) {
        // Does nothing for a null or empty id. Otherwise it makes two presenter calls and passes
        // status only to the first; the results come back through this activity's view callbacks,
        // not as a return value.
        if (!StringUtils.isEmpty(merchantOrderSubId)) {
            presenter?.submitRefund(merchantOrderSubId, status)
            presenter?.cancelApply(merchantOrderSubId)
        }
    }

    /** 按钮点击分发处理 */
    private fun onButtonItemClick(
            orderDetail: OrderDetailNewBean,
            adapter: BaseQuickAdapter<*, *>,
            view: View?,
            position: Int
    ) {
        // The adapter item is cast to OrderButtonInfo. A buttonType not listed below matches no
        // branch and does nothing.
        val buttonInfo = adapter.data[position] as OrderButtonInfo
        when (buttonInfo.buttonType) {
            // 支付订单
            10 -> {
                // The payment URL is built by appending the order id, the trade API domain and a
                // source parameter to ApiConfig.confirmOrderUrl, and it opens in an in-app web
                // page.
                val url = ApiConfig.confirmOrderUrl + merchantOrderSubId + "&apiDomain=" + TradeApiConfig.getApiDomain() + "&utm_source=takeaway"
                ActivityNavigator.openWebPage(this, "支付订单", url)
            }
            // Types 40 and 41 open the same evaluation screen with the order's items and comment
            // labels. They differ only in the final boolean, which is false for 40 and true for
            // 41.
            40 -> {
                ActivityNavigator.openOrderEvaluate(
                        this,
                        merchantOrderSubId,
                        orderDetail.merchantOrderSubItemList,
                        orderDetail.commentCategoryLabelInfoVoList,
                        false
                )
            }
            41 -> {
                ActivityNavigator.openOrderEvaluate(
                        this,
                        merchantOrderSubId,
                        orderDetail.merchantOrderSubItemList,
                        orderDetail.commentCategoryLabelInfoVoList,
                        true
                )
            }
            42 -> {
                ActivityNavigator.openEvaluateDetail(this, merchantOrderSubId)
            }
            // 取消订单
            50 -> {
                (presenter as OrderDetailPresenter).submitReturnExpress(
                        OrderDisplayHelper.getOrderTypeText(orderDetail.orderType),
                        merchantOrderSubId,
                        orderDetail.payOnlineAmount?.toDouble() ?: 0.0,
                        "手动取消",
                        ""
                )
            }
            // 申请退款
            70 -> {
                // Each order item becomes a GoodInfoBean holding an empty first field, the item id
                // and productAliveNum. The presenter is called only when the order has at least
                // one item, and its result arrives in showApplyLookup together with this list.
                val detailGoodInfoBeans = ArrayList<GoodInfoBean>()
                if (orderDetail.merchantOrderSubItemList?.isNotEmpty() == true) {
                    for (bean in orderDetail.merchantOrderSubItemList) {
                        detailGoodInfoBeans.add(
                                GoodInfoBean("", bean?.merchantOrderSubItemId, bean?.productAliveNum)
                        )
                    }
                    (presenter as OrderDetailPresenter).loadApplyLookup(
                            merchantOrderSubId,
                            detailGoodInfoBeans
                    )
                }
            }
            // Reads the orderDetail field rather than the parameter. When the field is null, the
            // order type falls back to 1 and the customer URL to null.
            71 -> {
                ActivityNavigator.openSelectAfterSale(
                        this,
                        merchantOrderSubId,
                        this.orderDetail?.orderType ?: 1,
                        this.orderDetail?.customerButton?.url
                )
            }
            // 联系商家
            80 -> {
                // Dials the store phone from the pickup block. A null at any link of the chain
                // passes null to dialPhone.
                ActivityNavigator.dialPhone(this, orderDetail.logisticsDeliveryPickup?.storeBaseInfo?.storePhone)
            }
            // 联系骑手
            90 -> {
                ActivityNavigator.dialPhone(
                        this,
                        orderDetail.logisticsDeliveryPickup?.riderTel
                )
            }
            100 -> {
                ActivityNavigator.openOrderDeliveryInfo(this, merchantOrderSubId)
            }
            // 确认收货
            110 -> {
                // Types 110, 115 and 140 do not call the presenter directly. They open a
                // confirmation dialog, and only its confirm button makes the call.
                showConfirmReceivedDialog()
            }
            // 确认提货
            115 -> {
                showReceiptConfirmDialog()
            }
            // 开发票
            130 -> {
                // For an overdue invoice the server's message is shown as a toast instead of
                // opening invoiceUrl.
                if (this.orderDetail?.invoiceOverdue == true) {
                    showToastText(this.orderDetail?.invoiceOverdueMsg)
                } else {
                    ActivityNavigator.openWebPage(this, "开发票", this.orderDetail?.invoiceUrl)
                }
            }
            // 删除订单
            140 -> {
                showDeleteOrderDialog()
            }
        }
    }

    // ========== 地图骑行路线 ==========

    /** 绘制骑行路线 */
    private fun drawRideRoute() {
        // Needs the endpoints set by showOperatorLocation. Without a start point it shows a toast
        // and returns before touching the map.
        if (startPoint == null) {
            ToastUtils2.showToast("定位中，稍后再试...")
            return
        }
        if (endPoint == null) {
            ToastUtils2.showToast("终点未设置")
        }

        // The whole map is cleared first, so markers and lines from an earlier
        // showOperatorLocation response do not pile up when the page reloads.
        aMap.clear()
        val rideRouteOverlay = RideRouteOverlay2(this, aMap, startPoint, endPoint)
        rideRouteOverlay.removeFromMap()
        // Entry 0 of positionList supplies the start marker's image and label, and entry 1
        // supplies the end marker's. getOrNull yields null instead of throwing when an entry is
        // missing.
        val selfImg = positionList?.getOrNull(0)?.img
        val toImg = positionList?.getOrNull(1)?.img
        val selfDes = positionList?.getOrNull(0)?.labelTip?.text
        val toDes = positionList?.getOrNull(1)?.labelTip?.text
        rideRouteOverlay.setMarkerInfo(false, selfImg, toImg, selfDes, toDes)
        rideRouteOverlay.addToMap()
    }

    // ========== 确认弹窗方法 ==========

    /** 显示确认提货弹窗 */
    private fun showReceiptConfirmDialog() {
        // The confirm button sits on the right here, while the received and delete dialogs below
        // put it on the left. Each button dismisses the dialog after its tap, and the presenter is
        // called only for a non-empty id.
        AlertDialog2.Builder(this)
                .setMessage2("请确认您已提到商品")
                .setRightButtonColorRes(R.color.color018c)
                .setRightButton("确认提货") { dialog, _ ->
                    if (!StringUtils.isEmpty(merchantOrderSubId)) {
                        (presenter as OrderDetailPresenter).loadOrderDetail(
                                merchantOrderSubId
                        )
                    }
                    dialog.dismiss()
                }
                .setLeftButton("手滑了") { dialog, _ ->
                    dialog.dismiss()
                }
                .createAndShow()
    }

    /** 显示确认收货弹窗 */
    private fun showConfirmReceivedDialog() {
        AlertDialog2.Builder(this)
                .setMessage2("请确认您已收到商品")
                .setRightButtonColorRes(R.color.color018c)
                .setRightButton("手滑了") { dialog, _ ->
                    dialog.dismiss()
                }
                .setLeftButton("确认收货") { dialog, _ ->
                    if (!StringUtils.isEmpty(merchantOrderSubId)) {
                        (presenter as OrderDetailPresenter).urgeMerchant(
                                merchantOrderSubId
                        )
                    }
                    dialog.dismiss()
                }
                .createAndShow()
    }

    /** 显示删除订单弹窗 */
    private fun showDeleteOrderDialog() {
        AlertDialog2.Builder(this)
                .setMessage2("确定删除此订单吗？")
                .setRightButtonColorRes(R.color.color018c)
                .setRightButton("手滑了") { dialog, _ ->
                    dialog.dismiss()
                }
                .setLeftButton("删除订单") { dialog, _ ->
                    if (!StringUtils.isEmpty(merchantOrderSubId)) {
                        (presenter as OrderDetailPresenter).loadOperatorLocation(
                                merchantOrderSubId
                        )
                    }
                    dialog.dismiss()
                }
                .createAndShow()
    }

    // ========== 生命周期回调 ==========

    override fun onDestroy() {
        // Cancelling both timers stops their ticks from writing to views or issuing reloads after
        // the activity is gone. The MapView is destroyed last.
        super.onDestroy()
        orderCountDownTimer?.cancel()
        refreshTimer?.cancel()
        binding.mapView.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    // ========== 提示 ==========

    override fun showMessage(msg: String?) {
        ToastUtils2.showToast(msg)
    }

    override fun showToast(msg: String?) {
        ToastUtils2.showToast(msg)
    }

    override fun isEventBusEnabled(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so anything the base onCreate reads from it already sees
        // false. The status bar is then set up by hand in initData.
        immersive = false
        super.onCreate(savedInstanceState)
    }

    // ========== EventBus 事件处理 ==========

    override fun onEventBus(event: EventMessage<*>?) {
        // Both tags reload the page with status 0. Other tags and null events are ignored.
        if (event == null) return

        val tag = event.tag
        if (tag == "after_apply_success") {
            refreshOrderDetail(0)
        } else if (tag == "comment_success") {
            refreshOrderDetail(0)
        }
    }

    // ========== MVP View 回调 ==========

    override fun showOrderDetail(bean: OrderDetailNewBean) {
        // 神策埋点：订单详情
        val goodsNames = java.util.ArrayList<String?>()
        val goodsPrices = java.util.ArrayList<String?>()
        val goodsQuantities = java.util.ArrayList<String?>()

        // Fills three parallel lists, where index i of each holds item i's name, unit price and
        // quantity as text. They go to the orderDetailView tracking event below, and a null item
        // adds null name and price entries.
        bean.merchantOrderSubItemList?.forEach {
            goodsNames.add(it?.productName)
            goodsPrices.add(it?.unitPrice?.toString())
            goodsQuantities.add(it?.productNum.toString())
        }

        TrackingEvents.orderDetailView(
                merchantOrderSubId,
                OrderDisplayHelper.getOrderStatusText(bean.orderStatus),
                OrderDisplayHelper.getOrderTypeText(bean.orderType),
                goodsNames,
                goodsPrices,
                goodsQuantities,
                false,
                0.0,
                0.0,
                bean.payOnlineAmount,
                false,
                0,
                null,
                false,
                ""
        )

        // The bean becomes the source for handlers that read the field later. The returned id
        // replaces the one from the intent, so every later reload uses it.
        this.orderDetail = bean
        merchantOrderSubId = bean.merchantOrderSubId

        // Only orders of type 2 start the rider-position timer, and only while refreshCount is 0.
        // Once its first tick raises the count, later loads do not restart it.
        if (bean.orderType == 2 && refreshCount == 0) {
            refreshTimer?.start()
        }

        // 订单状态文本
        binding.tvOrderStatusName.text = bean.orderStatusName
        binding.tvOrderStatusName2.text = bean.orderStatusName
        binding.tvOrderStatusName3.text = bean.orderStatusName

        // 客服入口
        if (bean.customerButton != null) {
            // Both top-right icons get the customer-service image and open its URL. When
            // customerButton is null, neither the image nor a listener is set here.
            ImageLoader.getInstance().loadImage(this, bean.customerButton?.icon, binding.ivTopRight)
            ImageLoader.getInstance().loadImage(this, bean.customerButton?.icon, binding.ivTopRight2)
            binding.ivTopRight.setOnClickListener { v ->
                if (ClickGuard.isFastClick()) return@setOnClickListener
                ActivityNavigator.openWebPage(this, "", bean.customerButton?.url)
            }
            binding.ivTopRight2.setOnClickListener { v ->
                if (ClickGuard.isFastClick()) return@setOnClickListener
                ActivityNavigator.openWebPage(this, "", bean.customerButton?.url)
            }
        }

        // 订单自动收货倒计时
        orderCountDownTimer?.cancel()
        // remainingReceiptTime is in seconds. The timer runs for that value times 1000 ms, and
        // each tick converts back with millis / 1000, so 3600 gives 3,600,000 ms and a first text
        // of formatDuration(3600). Any earlier timer was cancelled just above, so only one timer
        // writes these views. A null or non-positive value shows orderPrompt instead.
        if (bean.remainingReceiptTime != null && bean.remainingReceiptTime!! > 0) {
            val str = DateUtils.formatDuration(bean.remainingReceiptTime!!)
            binding.tvOrderStatusDesc.text = str + "后自动收货"
            binding.tvOrderStatusDesc2.text = str + "后自动收货"

            orderCountDownTimer =
                    object : CountDownTimer(
                            bean.remainingReceiptTime!! * 1000,
                            1000L
                    ) {
                        override fun onTick(millis: Long) {
                            val s = DateUtils.formatDuration(millis / 1000)
                            binding.tvOrderStatusDesc.text = s + "后自动收货"
                            binding.tvOrderStatusDesc2.text = s + "后自动收货"
                        }

                        // When the countdown reaches zero, both description views are hidden.
                        override fun onFinish() {
                            binding.tvOrderStatusDesc.visibility = View.GONE
                            binding.tvOrderStatusDesc2.visibility = View.GONE
                        }
                    }
            orderCountDownTimer?.start()
        } else {
            binding.tvOrderStatusDesc.text = bean.orderPrompt
            binding.tvOrderStatusDesc2.text = bean.orderPrompt
        }

        // 按订单类型显示状态信息
        if (bean.orderType == 1 || bean.orderType == 5) {
            // Types 1 and 5 use the pickup progress view, and types 2 and 3 use the takeout
            // progress view. Each view is shown only when there is a status list or the block it
            // needs, pickup info or an address.
            if (!bean.orderStatusInfoList.isNullOrEmpty() || bean.logisticsDeliveryPickup != null) {
                binding.pickupProgress.visibility = View.VISIBLE
                binding.pickupProgress.bindData(
                        bean.orderStatus,
                        bean.orderStatusInfoList?.toMutableList<OrderStatusInfo?>(),
                        bean.logisticsDeliveryPickup,
                        this
                )
            }
        } else if (bean.orderType == 2) {
            if (!bean.orderStatusInfoList.isNullOrEmpty() || bean.orderSubAddress != null) {
                binding.takeoutProgress.visibility = View.VISIBLE
                binding.takeoutProgress.showProgress(
                        bean.orderStatusInfoList,
                        bean.orderSubAddress
                )
            }
        } else if (bean.orderType == 3) {
            if (!bean.orderStatusInfoList.isNullOrEmpty() || bean.orderSubAddress != null) {
                binding.takeoutProgress.visibility = View.VISIBLE
                binding.takeoutProgress.showProgress(
                        bean.orderStatusInfoList,
                        bean.orderSubAddress
                )
            }
        }

        // 按钮列表
        val orderButtonInfoList = bean.orderButtonInfoList
        val orderMoreButtonInfoList = bean.orderMoreButtonInfoList

        // The bottom bar shows only when at least one button list is non-empty and
        // remainingPayTime is null. While a pay time is pending, the toBePaid view below receives
        // the button list instead.
        if (!orderButtonInfoList.isNullOrEmpty() || !orderMoreButtonInfoList.isNullOrEmpty()) {
            if (bean.remainingPayTime == null) {
                binding.rlBottom.visibility = View.VISIBLE
                // Cleared and refilled on every load, so buttons from an earlier response do not
                // linger. Each button's height is set to 30 on the bean's own objects before it is
                // added.
                orderButtonInfos.clear()

                // 列表按钮
                if (!orderButtonInfoList.isNullOrEmpty()) {
                    for (info in orderButtonInfoList) {
                        info?.buttonHeight = 30
                        orderButtonInfos.add(info)
                    }
                    binding.rvButton.visibility = View.VISIBLE
                    buttonAdapter.setList(orderButtonInfos)
                    // The listener captures this bean, so dispatch uses the data from the latest
                    // load.
                    buttonAdapter.setOnItemClickListener { adapter, view, position ->
                        onButtonItemClick(bean, adapter, view, position)
                    }
                } else {
                    binding.rvButton.visibility = View.GONE
                }

                // 更多按钮（Popup）
                if (!orderMoreButtonInfoList.isNullOrEmpty()) {
                    binding.tvMore.visibility = View.VISIBLE
                    binding.tvMore.setOnClickListener { v ->
                        if (ClickGuard.isFastClick()) return@setOnClickListener
                        // The popup is anchored to the More view and shifted right and up by dp9.
                        // Of its items, only buttonType 140 is acted on, by opening the delete
                        // confirmation.
                        XPopup.Builder(this)
                                .atView(v)
                                .dismissOnTouchOutside(true)
                                .hasShadowBg(false)
                                .offsetX(resources.getDimensionPixelOffset(R.dimen.dp9))
                                .offsetY(resources.getDimensionPixelOffset(R.dimen.dp9) * -1)
                                .asCustom(
                                        OrderDetailMorePopup(this, bean.orderMoreButtonInfoList.toMutableList()) { info: OrderMoreButtonInfo? ->
                                            if (info?.buttonType == 140) {
                                                showDeleteOrderDialog()
                                            }
                                        }
                                )
                                .show()
                    }
                } else {
                    binding.tvMore.visibility = View.GONE
                }
            } else {
                binding.rlBottom.visibility = View.GONE
            }
        } else {
            binding.rlBottom.visibility = View.GONE
        }

        // 商品信息
        binding.productsView.bind((presenter as OrderDetailPresenter), bean, merchantOrderSubId)

        // 标签
        binding.orderDescInfo.setData(bean.labelInfos?.toMutableList())

        // 待支付视图
        if (bean.remainingPayTime == null) {
            // Shown only while remainingPayTime is non-null. It then receives the pay time, order
            // id, presenter, order type, amount (0.0 when payOnlineAmount is null) and the button
            // list.
            binding.toBePaid.visibility = View.GONE
        } else {
            binding.toBePaid.visibility = View.VISIBLE
            binding.toBePaid.bindData(
                    bean.remainingPayTime,
                    merchantOrderSubId,
                    (presenter as OrderDetailPresenter),
                    bean.orderType,
                    bean.payOnlineAmount?.toDouble() ?: 0.0,
                    bean.orderButtonInfoList?.toMutableList<OrderButtonInfo?>()
            )
        }

        // 积分展示
        if (bean.giftPointVoList.isNullOrEmpty()) {
            binding.llGift.visibility = View.GONE
        } else {
            // A new LinearLayoutManager is set on each load before the shared giftPointAdapter
            // receives the list.
            binding.llGift.visibility = View.VISIBLE
            val layoutManager =
                    androidx.recyclerview.widget.LinearLayoutManager(this)
            binding.rvGift.layoutManager = layoutManager
            binding.rvGift.adapter = giftPointAdapter
            giftPointAdapter.setList(bean.giftPointVoList)
        }
    }

    override fun showUrgeResult(result: ApiResponse<String>?) {
        // A code of 200 counts as success: the toast shows the response data and the page reloads.
        // Otherwise, including a null response, the toast shows the message, which may itself be
        // null.
        if (result != null && result.code == 200) {
            ToastUtils2.showToast(result.data)
            refreshOrderDetail(0)
        } else {
            ToastUtils2.showToast(result?.message)
        }
    }

    override fun showReceiptResult(eventMessage: ApiResponse<String>?) {
        // Follows the same rule as showUrgeResult: 200 shows the data and reloads with status 0,
        // and anything else shows the message.
        if (eventMessage != null && eventMessage.code == 200) {
            ToastUtils2.showToast(eventMessage.data)
            refreshOrderDetail(0)
        } else {
            ToastUtils2.showToast(eventMessage?.message)
        }
    }

    override fun showApplyLookup(
            result: ApiResponse<AfterApplyLookupBean>?,
            detailGoodInfoBeans: List<GoodInfoBean>?
    ) {
        // Counts as a failure when the response is null, its code is not 200 or it carries no
        // data. The dialog shows the server message, or a fixed fallback text when that message is
        // empty, and no after-sale screen is opened.
        if (result == null || result.code != 200 || result.data == null) {
            val msg = if (StringUtils.isNotEmpty(result?.message)) result?.message else "获取退款信息失败"
            AlertDialog2.Builder(this)
                    .setTitle("无法申请退款")
                    .setMessage2(msg)
                    .setRightButtonColorRes(R.color.color018c)
                    .setLeftButton("联系客服") { dialog, _ ->
                        if (orderDetail?.customerButton != null) {
                            // With customerButton present, this rebinds both top-right icons to
                            // the customer-service URL and opens that URL at once. Without it, the
                            // left button only dismisses.
                            binding.ivTopRight.setOnClickListener { v ->
                                if (ClickGuard.isFastClick()) return@setOnClickListener
                                ActivityNavigator.openWebPage(
                                        this,
                                        "",
                                        orderDetail?.customerButton?.url
                                )
                            }
                            binding.ivTopRight2.setOnClickListener { v ->
                                if (ClickGuard.isFastClick()) return@setOnClickListener
                                ActivityNavigator.openWebPage(
                                        this,
                                        "",
                                        orderDetail?.customerButton?.url
                                )
                            }
                            ActivityNavigator.openWebPage(this, "", orderDetail?.customerButton?.url)
                        }
                        dialog.dismiss()
                    }
                    .setRightButton("知道了") { dialog, _ ->
                        dialog.dismiss()
                    }
                    .createAndShow()
            return
        }

        // On success the lookup result goes to the after-sale application screen, with the order
        // type defaulting to 1. The safe cast passes null when the list handed in is not a
        // java.util.ArrayList.
        ActivityNavigator.openApplyForAfterSale(
                this,
                result,
                merchantOrderSubId,
                orderDetail?.orderType ?: 1,
                detailGoodInfoBeans as? java.util.ArrayList<GoodInfoBean>
        )
    }

    override fun showStringResult(eventMessage: ApiResponse<String>?) {
        // On code 200 the toast shows the data, and an order_list_update event is posted before
        // this screen closes. Otherwise the screen stays open and shows the message.
        if (eventMessage != null && eventMessage.code == 200) {
            ToastUtils2.showToast(eventMessage.data)
            EventBusUtils.post(EventMessage<Any>("order_list_update"))
            finish()
        } else {
            ToastUtils2.showToast(eventMessage?.message)
        }
    }

    override fun showSubmitExpressResult(
            eventMessage: ApiResponse<String>?,
            orderId: String?,
            orderStatus: String?,
            orderPrice: Double,
            goodId: String?
    ) {
        // The cancel-order tracking event is sent only on code 200, using the values handed back
        // with the result and success set to true. The page then reloads with status 0.
        if (eventMessage != null && eventMessage.code == 200) {
            TrackingEvents.cancelOrder(
                    orderId,
                    orderStatus,
                    orderPrice,
                    goodId,
                    true,
                    ""
            )
            ToastUtils2.showToast(eventMessage.data)
            refreshOrderDetail(0)
        } else {
            ToastUtils2.showToast(eventMessage?.message)
        }
    }

    override fun showOperatorLocation(eventMessage: ApiResponse<OperatorLocationBean>?) {
        // Stops the spin started by the refresh button, whatever the response.
        binding.ivRefresh.animation?.cancel()
        // Both fields are overwritten before the success check, so a failed response leaves
        // positionList null for any later marker lookup.
        positionList = eventMessage?.data?.delivererInfo?.positionList
        orderStatus = eventMessage?.data?.delivererInfo?.orderStatus

        // The map is expanded only when the code is 200, delivererInfo exists and positionList has
        // at least one entry. Every other case falls through to the collapsed layout at the end.
        if (eventMessage?.code == 200 && eventMessage.data?.delivererInfo != null) {
            if (positionList != null && positionList!!.size > 0) {
                // 地图可见
                val params = binding.mapView.layoutParams
                // The map is set to 350 dp tall and replaces the rider icon. The title and top bar
                // become visible, with their alpha still driven by the app-bar listener.
                params.height = ScreenUtils.dp2px(this, 350f)
                binding.mapView.layoutParams = params
                binding.ivRiderIcon.visibility = View.GONE
                binding.ivRiderIconBg.visibility = View.GONE
                binding.title.visibility = View.VISIBLE
                binding.vTopBar.visibility = View.VISIBLE
                eventMessage.data?.delivererInfo?.orderStatus

                if (positionList!!.size >= 2) {
                    // With two or more entries, entry 0 is the start and entry 1 the end, and
                    // entries after the second are not read.
                    startPoint = LatLonPoint(
                            positionList?.get(0)?.lat?.toDoubleOrNull() ?: 0.0,
                            positionList?.get(0)?.lng?.toDoubleOrNull() ?: 0.0
                    )
                    endPoint = LatLonPoint(
                            positionList?.get(1)?.lat?.toDoubleOrNull() ?: 0.0,
                            positionList?.get(1)?.lng?.toDoubleOrNull() ?: 0.0
                    )
                    drawRideRoute()
                } else if (positionList!!.size == 1) {
                    // A single entry is shown as one location marker. Its lat, lng and label go
                    // into an AddressBean whose other fields are all null, and its image is passed
                    // as the icon.
                    val lat = positionList?.get(0)?.lat
                    val lng = positionList?.get(0)?.lng
                    val markerTitle = positionList?.get(0)?.labelTip?.text
                    val addressBean =
                            AddressBean(
                                    null,
                                    markerTitle,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    lat,
                                    lng,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null
                            )
                    val img = positionList?.get(0)?.img ?: ""
                    AMapHelper.showMyLocation(this, aMap, addressBean, icon = img)
                }
                // Returning here skips the collapsed layout below.
                return
            }
        }

        // 地图不可见
        val params = binding.mapView.layoutParams
        // The map stays in the layout but is shrunk to 1 dp tall. The rider icon and its
        // background show, and the title and top bar are hidden.
        params.height = ScreenUtils.dp2px(this, 1f)
        binding.mapView.layoutParams = params
        binding.ivRiderIcon.visibility = View.VISIBLE
        binding.ivRiderIconBg.visibility = View.VISIBLE
        binding.title.visibility = View.GONE
        binding.vTopBar.visibility = View.GONE
    }

    // ========== 路线规划回调 ==========

    override fun onBusRouteSearched(result: BusRouteResult?, errorCode: Int) {
    }

    /**
     * initMap registers this activity as the route listener, and these callbacks all have empty
     * bodies. The route on screen is drawn by RideRouteOverlay2 in drawRideRoute.
     */
    override fun onDriveRouteSearched(result: DriveRouteResult?, errorCode: Int) {
    }

    override fun onRideRouteSearched(result: RideRouteResult?, errorCode: Int) {
    }

    override fun onWalkRouteSearched(result: WalkRouteResult?, errorCode: Int) {
    }
}
