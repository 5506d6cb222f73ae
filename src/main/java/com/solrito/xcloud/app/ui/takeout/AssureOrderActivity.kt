/*
 * Runs the takeout order confirmation screen. An initial order preview arrives as an intent extra,
 * and each later change the user makes asks the presenter for a new preview. Address choices,
 * coupons, points, stored cards, pick-up time, phone, packing type and remarks all feed that
 * request. showPreview keeps the latest preview in previewBean and copies the server's point and
 * auto-selected coupon choices into the single request held in requestList[0]. It also re-attaches
 * every adapter callback and draws the totals. Paying copies requestList[0]'s selections into each
 * merchant order of previewBean and submits it, and showSubmitResult then opens a web payment page
 * or PaySuccessActivity. EventBus messages from the address and coupon pages re-enter through
 * onEventBus.
 */
package com.solrito.xcloud.app.ui.takeout

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import api.ApiResponse
import com.blankj.utilcode.util.SpanUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen
import com.solrito.commons.api.ApiConfig
import com.solrito.commons.api.TradeApiConfig
import com.solrito.commons.base.BaseActivity
import com.solrito.commons.base.eventBus.EventBusUtils
import com.solrito.commons.base.eventBus.EventMessage
import com.solrito.commons.bean.homebean.AddressBean
import com.solrito.commons.bean.order.OrderAddressBean
import com.solrito.commons.bean.takeout.CouponUseInfo
import com.solrito.commons.bean.takeout.CouponUseInfoReq
import com.solrito.commons.bean.takeout.ExpressOrderAddress
import com.solrito.commons.bean.takeout.MerchantOrder
import com.solrito.commons.bean.takeout.MerchantOrderRequest
import com.solrito.commons.bean.takeout.OrderPreviewBean
import com.solrito.commons.bean.takeout.OrderSubmitBean
import com.solrito.commons.bean.takeout.SelectCouponWrap
import com.solrito.commons.bean.takeout.TakeOutOrderAddress
import com.solrito.commons.commonutils.DateUtils
import com.solrito.commons.commonutils.DateUtils2
import com.solrito.commons.commonutils.NumberUtils
import com.solrito.commons.commonutils.SpUtils
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.commonutils.ToastUtils2
import com.app.commons.config.AppConfig
import com.solrito.commons.nice_dialog.BaseNiceDialog
import com.solrito.commons.nice_dialog.NiceDialogBuilder
import com.solrito.commons.nice_dialog.ViewConvertListener
import com.solrito.commons.nice_dialog.NiceViewHolder
import com.solrito.commons.sensors.OrderDisplayHelper
import com.solrito.commons.sensors.TrackingEvents
import com.solrito.commons.utils.ClickGuard
import com.solrito.commons.utils.UserSessionStore
import com.solrito.xcloud.alert.AlertDialog2
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.adapter.takeout.GiftPointAdapter
import com.solrito.xcloud.app.adapter.takeout.TakeoutOrderViewHolderAdapter
import com.solrito.xcloud.app.homecache.HomeDataManager
import com.solrito.xcloud.app.dialog.takeout.AssureOrderDescPopup
import com.solrito.xcloud.app.mvp.presenter.takeout.CheckoutPresenter
import com.solrito.xcloud.app.utils.ActivityNavigator
import com.solrito.xcloud.app.utils.AddressMapper
import com.solrito.xcloud.app.weight.decoration.MarginDecoration
import com.solrito.xcloud.app.weight.task_login.Action
import app.takeout.OrderConfirmContract
import app.binding.AssureOrderBinding
import app.takeout.api2.OrderApi

/**
 * 外卖确认订单页
 */
@SensorsDataIgnoreTrackAppViewScreen
class AssureOrderActivity : BaseActivity<CheckoutPresenter, OrderApi>(),
    OrderConfirmContract.OrderConfirmView, Action {
    /**
     * Set in createView; every view reference in this class goes through it, so it must be
     * assigned before initData or showPreview touch a view.
     */
    private lateinit var binding: AssureOrderBinding

    //自动选择优惠券时的预览数据
    private var autoSelectPreview: OrderPreviewBean? = null

    //是否自动选择优惠券
    private var autoSelectCoupon = true

    //接单类型
    private var pickUpType = 0
    /**
     * Sent as-is on every preview request; on submit the value from the latest preview wins, and
     * this default of 1 is used only when the preview carries none.
     */
    private var shopCartType = 1

    //是否含订单类型3的子订单
    private var hasDeliveryOrder = false

    //是否有订单提示信息
    private var hasOrderRemind = false

    //订单类型1、2的备注
    private var remarkForDelivery: String? = null

    //订单类型3的备注
    private var remarkForPickUp: String? = null

    //预计自提时间
    private var expectedPickUpTime: String? = null

    //提货人号码
    private var pickUpNumber: String? = UserSessionStore.getPickUpPhone()

    //当前选中的收货地址
    private var currentAddress: AddressBean? = null

    //点击选择的收货地址
    private var pendingAddress: AddressBean? = null

    //预售收货地址
    private var preShopAddress: AddressBean? = null

    /**
     * Attached to the gift list only when a preview contains gift point entries, so it stays
     * unbound otherwise.
     */
    private val giftAdapter: GiftPointAdapter by lazy { GiftPointAdapter() }
    /**
     * Draws the sub-orders and reports user edits back through the callbacks that showPreview
     * installs after each successful preview.
     */
    private val orderAdapter: TakeoutOrderViewHolderAdapter by lazy {
        TakeoutOrderViewHolderAdapter()
    }

    //最新的预览数据
    private var previewBean: OrderPreviewBean? = null

    //页面传入的预览结果
    private var previewResponse: ApiResponse<OrderPreviewBean>? = null

    /**
     * 是否勾选订单提醒
     */
    private var agreementChecked = true

    //外卖收件人
    private var takeOutAddress: TakeOutOrderAddress? = null

    //自提收件人
    private var expressAddress: ExpressOrderAddress? = null

    //门店id
    private var storeCode: String? = null

    private var isInitialized = false

    //商家订单请求参数，单商家取第一个
    private var requestList: List<MerchantOrderRequest>? = arrayListOf(
        MerchantOrderRequest()
    )

    /**
     * 展示选中地址的信息
     * orderType：0 同时设置外卖与自提收件人，1 外卖收件人，2 自提收件人
     */
    private fun applyAddressOfType(addressBean: AddressBean?, orderType: Int = 0, isRefresh: Boolean = true) {
        // A null address builds no recipient and always asks for a fresh preview, ignoring
        // isRefresh, so whatever recipients are already held are sent again.
        if (addressBean == null) {
            refreshOrder()
            return
        }
        // Type 2 only touches the pick-up recipient, so the store code is kept; types 0 and 1 take
        // the address's store code even when it is null, which refreshOrder then backfills from
        // requestList[0].
        if (orderType != 2) {
            storeCode = addressBean.storeCode
        }
        // Both consignee and addressCode must be present; otherwise the previous recipient objects
        // stay untouched, but the refresh or replay below still runs. addressCode is what goes
        // into the tel field.
        if (!StringUtils.isEmpty(addressBean.consignee) && !StringUtils.isEmpty(addressBean.addressCode)) {
            // orderType chooses which recipient is rebuilt. For example, 0 rebuilds both
            // recipients from the same address, 1 only the takeout one and 2 only the pick-up one.
            // Any other value rebuilds nothing.
            when (orderType) {
                0 -> {
                    takeOutAddress = TakeOutOrderAddress(
                        receiver = addressBean.consignee,
                        tel = addressBean.addressCode,
                        cityName = addressBean.cityName,
                        detailAddress = addressBean.newDetailAddr,
                        longitude = addressBean.lon?.toDouble(),
                        latitude = addressBean.lat?.toDouble(),
                        provinceName = if (StringUtils.isEmpty(addressBean.province)) addressBean.area else addressBean.province,
                        townName = addressBean.district,
                        addressId = addressBean.addrId
                    )
                    //同时将自提也选择当前收货地址
                    expressAddress = ExpressOrderAddress(
                        receiver = addressBean.consignee,
                        tel = addressBean.addressCode,
                        cityName = addressBean.cityName,
                        detailAddress = addressBean.newDetailAddr,
                        longitude = addressBean.lon?.toDouble(),
                        latitude = addressBean.lat?.toDouble(),
                        provinceName = if (StringUtils.isEmpty(addressBean.province)) addressBean.area else addressBean.province,
                        townName = addressBean.district,
                        addressId = addressBean.addrId
                    )
                }

                // Takeout recipient only; this is the path used by home_take_out_bean events.
                1 -> {
                    takeOutAddress = TakeOutOrderAddress(
                        receiver = addressBean.consignee,
                        tel = addressBean.addressCode,
                        cityName = addressBean.cityName,
                        detailAddress = addressBean.newDetailAddr,
                        longitude = addressBean.lon?.toDouble(),
                        latitude = addressBean.lat?.toDouble(),
                        provinceName = if (StringUtils.isEmpty(addressBean.province)) addressBean.area else addressBean.province,
                        townName = addressBean.district,
                        addressId = addressBean.addrId
                    )
                }

                // Pick-up recipient only; used for pre-sale addresses from events and from
                // showAddress.
                2 -> {
                    expressAddress = ExpressOrderAddress(
                        receiver = addressBean.consignee,
                        tel = addressBean.addressCode,
                        cityName = addressBean.cityName,
                        detailAddress = addressBean.newDetailAddr,
                        longitude = addressBean.lon?.toDouble(),
                        latitude = addressBean.lat?.toDouble(),
                        provinceName = if (StringUtils.isEmpty(addressBean.province)) addressBean.area else addressBean.province,
                        townName = addressBean.district,
                        addressId = addressBean.addrId
                    )
                }
            }
        }
        // true requests a new preview from the presenter. false replays the preview handed over in
        // the intent, so the first screen needs no network call; with no such preview nothing is
        // drawn.
        if (isRefresh) {
            refreshOrder()
        } else {
            // The replay passes isReload as true, the same response object the screen started
            // with, so the address applied here does not change its contents.
            previewResponse?.let {
                showPreview(it, true)
            }
        }
    }

    /**
     * 显示选中门店信息
     */
    private fun applyStoreAddress(addressBean: AddressBean?, isRefresh: Boolean = true) {
        // As in applyAddressOfType, a null store address skips the update and always refreshes.
        if (addressBean == null) {
            refreshOrder()
            return
        }
        // Only the store code changes here; neither recipient object is touched.
        storeCode = addressBean.storeCode
        // Same choice as in applyAddressOfType: a network preview, or a replay of the intent's
        // preview without a request.
        if (isRefresh) {
            refreshOrder()
        } else {
            //直接显示上一次预览返回的数据
            previewResponse?.let {
                showPreview(it, true)
            }
        }
    }

    /**
     * 收到event_bus刷新数据
     */
    override fun onEventBus(event: EventMessage<*>?) {
        // The base class handles the message first; only a non-null event is dispatched on its tag
        // below.
        super.onEventBus(event)
        if (event == null) {
            return
        }
        when (event.tag) {
            "home_take_out_bean" -> {
                // The payload is cast unchecked, so a non-AddressBean payload throws
                // ClassCastException. Only addresses whose fromPage is 3 are taken; others,
                // including this class's own re-post with fromPage 0, are ignored.
                if ((event.data as AddressBean).fromPage != 3) {
                    return
                }
                // Held as pending rather than current, so that showPreview promotes it to
                // currentAddress and syncs AppConfig only once a preview succeeds.
                pendingAddress = event.data as AddressBean
                // Records in preferences that a takeout address was checked and the pick-up one
                // was not; the home_bean branch writes true for both.
                SpUtils.put("check_address", true)
                SpUtils.put("check_address_pickUp", false)
                applyAddressOfType(pendingAddress, 1)
            }

            "home_pre_shop_bean" -> {
                // Pre-sale addresses become preShopAddress directly and only set the pick-up
                // recipient; they never pass through pendingAddress, so AppConfig is not updated.
                preShopAddress = event.data as AddressBean
                applyAddressOfType(preShopAddress, 2)
            }

            "home_bean_breakfast" -> {
                // Handled like home_bean but without writing the preference flags; only the store
                // code changes before the refresh.
                pendingAddress = event.data as AddressBean
                applyStoreAddress(pendingAddress)
            }

            //退出登录后关闭页面
            "web_logout" -> finish()
            "event_select_takeout_coupon" -> {
                //优惠券数据集合
                var couponUseInfoList: List<CouponUseInfo?>? = null
                // A null wrap gives an empty coupon request and turns automatic coupon selection
                // off at the end of this branch.
                val wrap = event.data as SelectCouponWrap?
                couponUseInfoList = wrap?.couponUseInfoList
                // Only entries with isSelected 1 become requests. For example, three coupons
                // flagged 1, 0, 1 give a list of two, which replaces the request's coupon list
                // entirely.
                val couponUseInfoReqs = ArrayList<CouponUseInfoReq>()
                if (!couponUseInfoList.isNullOrEmpty()) {
                    for (couponInfo in couponUseInfoList) {
                        if (couponInfo != null && couponInfo.isSelected == 1) {
                            couponUseInfoReqs.add(
                                CouponUseInfoReq(
                                    couponInfo.isSelected,
                                    couponInfo.couponId,
                                    couponInfo.lineNo,
                                    couponInfo.couponChannel
                                )
                            )
                        }
                    }
                }
                //单商家，直接存在第一个位置
                requestList?.get(0)?.couponUseInfoList = couponUseInfoReqs
                //当前优惠列表
                val couponInfoList = ArrayList<CouponUseInfo?>()
                //系统自动选中的优惠券数量
                val autoCouponCountMap = HashMap<String?, Int>()
                //用户选中的优惠券数量
                val userCouponCountMap = HashMap<String?, Int>()
                // 订单类型1、2的优惠券
                autoSelectPreview?.merchantOrderList?.get(0)?.merchantOrderSubList?.forEach { orderSub ->
                    if (orderSub?.orderType == 1 || orderSub?.orderType == 2) {
                        orderSub?.couponUseInfoList?.let {
                            couponInfoList.addAll(it)
                        }
                    }
                }
                couponInfoList.forEach {
                    if (it != null && it.isSystemSelected == 1 && it.isSelected == 1) {
                        //如果系统选中,计算优惠的数量
                        autoCouponCountMap[it.couponId] =
                            (autoCouponCountMap[it.couponId] ?: 0) + (it.couponNum?.toIntOrNull() ?: 0)
                    }
                }
                couponUseInfoList?.forEach {
                    if (it != null && it.isSelected == 1) {
                        //如果用户选中,计算优惠的数量
                        userCouponCountMap[it.couponId] =
                            (userCouponCountMap[it.couponId] ?: 0) + (it.couponNum?.toIntOrNull() ?: 0)
                    }
                }
                // The coupon page's flag replaces automatic mode. Once it is false, showPreview
                // stops overwriting the request's coupon list and autoSelectPreview with server
                // choices.
                autoSelectCoupon = wrap?.autoSelectCoupon ?: false
                // A new preview is requested with the user's coupon list in requestList[0].
                refreshOrder()
            }

            "home_bean" -> {
                // Store address from the home page: both preference flags are set true, and the
                // address is held pending until the preview succeeds.
                pendingAddress = event.data as AddressBean
                SpUtils.put("check_address", true)
                SpUtils.put("check_address_pickUp", true)
                applyStoreAddress(pendingAddress)
            }
        }
    }

    /**
     * 收货地址
     */
    override fun showAddress(response: ApiResponse<OrderAddressBean>?) {
        // Any non-200 code or missing data leaves every address untouched.
        if (response == null || response.code != 200 || response.data == null) {
            return
        }
        response.data?.list?.let {
            if (it.isNullOrEmpty()) {
                return@let
            }
            // Every entry with beDefault 1 is mapped and applied as the pick-up recipient. Each
            // one triggers its own refresh, so with two defaults the second one wins.
            for (addressBean in it) {
                if (addressBean.beDefault == 1) {
                    preShopAddress = AddressMapper.toAddressBean(addressBean)
                    applyAddressOfType(preShopAddress, 2)
                }
            }
        }
    }

    /**
     * 提交订单
     */
    private fun requestPreview() {
        //订单类型集合
        val orderTypeList = ArrayList<Int?>()
        // Collects the order type of each sub-order of the first merchant order, in list order,
        // and hands them to the presenter with the order; null types are kept.
        previewBean?.merchantOrderList?.get(0)?.merchantOrderSubList?.forEach {
            orderTypeList.add(it?.orderType)
        }
        // Shop cart type, pick-up time, phone, merchant orders, both recipients and platform
        // points come from the last preview, so what is paid matches what was shown. Packing type,
        // remarks and the coupon mode come from this activity, and the store code from AppConfig.
        presenter?.submitOrder(
            previewBean?.shopCartType ?: shopCartType,
            previewBean?.expectedPickUpTime,
            previewBean?.pickUpTel,
            pickUpType,
            previewBean?.merchantOrderList,
            previewBean?.takeOutOrderAddress,
            previewBean?.expressOrderAddress,
            previewBean?.platformPointUseInfo,
            AppConfig.storeCode,
            remarkForDelivery,
            remarkForPickUp,
            orderTypeList,
            autoSelectCoupon
        )
    }

    /**
     * 点击去支付
     */
    internal fun submitOrder() {
        // Must run before requestPreview reads previewBean. Every merchant order receives the
        // point, coupon and stored card lists of requestList[0], the same list objects rather than
        // copies per order.
        for (merchantOrderBean in (previewBean?.merchantOrderList ?: arrayListOf<MerchantOrder>())) {
            merchantOrderBean?.useMerchantPointInfoList = requestList?.get(0)?.useMerchantPointInfoList
            merchantOrderBean?.couponUseInfoList = requestList?.get(0)?.couponUseInfoList
            merchantOrderBean?.useMerchantStoredCardInfoDtoList =
                requestList?.get(0)?.useMerchantStoredCardInfoDtoList
        }
        // Missing amounts count as 0.0 for the choice below.
        var payOnlineAmount = 0.0
        var payDepositAmount = 0.0
        if (previewBean?.payOnlineAmount != null) {
            payOnlineAmount = previewBean!!.payOnlineAmount!!
        }
        if (previewBean?.payDepositAmount != null) {
            payDepositAmount = previewBean!!.payDepositAmount!!
        }
        // Any online amount is submitted directly. When online is 0 but stored value covers the
        // order, the user confirms first; for example, online 0.0 with deposit 25.5 opens the
        // dialog. Online 0 with deposit 0 submits directly.
        if (payOnlineAmount > 0) {
            requestPreview()
        } else if (payDepositAmount > 0) {
            // The right button submits; the left one only closes the dialog, and nothing is sent.
            AlertDialog2.Builder(this@AssureOrderActivity)
                .setMessage2("储值金已完全抵扣\r\n订单金额")
                .setRightButtonColorRes(R.color.color018c)
                .setRightButton("确认支付") { _, _ -> requestPreview() }
                .setLeftButton("取消支付") { dialog, _ -> dialog.dismiss() }
                .createAndShow()
        } else {
            // Nothing to pay online or from stored value: submitted without confirmation.
            requestPreview()
        }
    }

    /**
     * 刷新订单
     */
    private fun refreshOrder() {
        // An empty store code falls back to the id already in the request. For example, null with
        // requestList[0].storeId "A" makes storeCode "A".
        if (StringUtils.isEmpty(storeCode)) {
            storeCode = requestList?.get(0)?.storeId
        }
        // Writes the store code back so the request list and the separate storeCode argument
        // always agree when sent.
        if (storeCode != requestList?.get(0)?.storeId) {
            requestList?.get(0)?.storeId = storeCode
        }
        // Sends the full current state; nothing here changes the screen until a response is
        // rendered by showPreview.
        presenter?.previewOrder(
            shopCartType,
            storeCode,
            expectedPickUpTime,
            takeOutAddress,
            expressAddress,
            requestList,
            remarkForDelivery,
            remarkForPickUp,
            pickUpNumber, pickUpType,
            autoSelectCoupon
        )
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    /**
     * 显示预览数据
     */
    override fun showPreview(response: ApiResponse<OrderPreviewBean>, isReload: Boolean) {
        // On any non-200 code the message is toasted and all previous state, including any pending
        // address, is kept as it was.
        if (response.code != 200) {
            showToastText(response.message)
            return
        }
        // Only the first prompt in the error list is examined, and its type decides the reaction
        // below.
        var listExist = false
        response.data?.let { data ->
            if (!StringUtils.isEmpty(data.pickUpTel)) {
                UserSessionStore.setPickUpPhone(data.pickUpTel)
            }
            if (!data.errorPromptInfoList.isNullOrEmpty()) {
                listExist = true
            }
            if (listExist) {
                // Type 5 opens the invalid-product dialog, whose buttons only close it. Processing
                // continues afterwards, so the preview is still stored and drawn.
                if (data.errorPromptInfoList?.get(0)?.type == 5) {
                    //失效商品的弹窗
                    NiceDialogBuilder.init()
                        .setLayoutId(R.layout.layout_invalid_product_tip)
                        .setConvertListener(object : ViewConvertListener() {
                            // Each view lookup is null-checked, so a layout missing one of them
                            // still shows the dialog.
                            override fun convertView(holder: NiceViewHolder, dialog: BaseNiceDialog) {
                                val showMsgTv = holder.getView<TextView>(R.id.show_msg_tv)
                                showMsgTv?.text = data.errorPromptInfoList?.get(0)?.errorPrompt
                                val tvMyCart = holder.getView<TextView>(R.id.tv_my_cart)
                                val tvIKnow = holder.getView<TextView>(R.id.tv_i_know)
                                if (tvMyCart != null) {
                                    tvMyCart.setOnClickListener { dialog.dismiss() }
                                }
                                if (tvIKnow != null) {
                                    tvIKnow.setOnClickListener { dialog.dismiss() }
                                }
                            }
                        })
                        .setOutCancel(false)
                        .setGravity(Gravity.CENTER)
                        .setMargin(50)
                        .show(supportFragmentManager)
                } else if (data.errorPromptInfoList?.get(0)?.type == 7) {
                    // Type 7 stops here before anything is stored. The dialog cannot be cancelled,
                    // and its only button posts order_submit_success with an empty payload and
                    // closes the screen.
                    AlertDialog2.Builder(this@AssureOrderActivity)
                        .setTitle("结算商品已失效")
                        .setMessage2("将返回购物车").setCancelable2(false)
                        .setNeutralButton("我知道了") { dialog, which ->
                            onSubmitDialogConfirm(dialog, which)
                        }
                        .createAndShow()
                    return
                } else {
                    // Any other prompt type is only toasted, and the preview is then processed
                    // normally.
                    ToastUtils2.showToast(data.errorPromptInfoList?.get(0)?.errorPrompt)
                }
            }
            //选择地址的数据
            pendingAddress?.let { address ->
                currentAddress = address
                // Cleared right away, so a chosen address is promoted and synced to AppConfig only
                // once.
                pendingAddress = null
                //同步到AppConfig
                if (AppConfig.deliveryMode == 1) {
                    // In delivery mode 1 the address becomes the store address and the saved
                    // address id is cleared; other modes store it as the takeout address together
                    // with its id.
                    AppConfig.storeAddress = address
                    AppConfig.addressId = ""
                    // Only an address that arrived with fromPage 3 is re-posted, after its
                    // fromPage is reset to 0.
                    if (address.fromPage == 3) {
                        currentAddress?.fromPage = 0
                        EventBusUtils.post(EventMessage("home_bean", currentAddress))
                    }
                } else {
                    AppConfig.takeOutAddress = address
                    AppConfig.addressId = address.addrId
                    // Because fromPage is reset to 0 first, this class's own home_take_out_bean
                    // handler, which only accepts 3, ignores the echoed message.
                    if (currentAddress?.fromPage == 3) {
                        currentAddress?.fromPage = 0
                        EventBusUtils.post(
                            EventMessage(
                                "home_take_out_bean", currentAddress
                            )
                        )
                    }
                }
                // The address's store code and name go to AppConfig only when the address has them
                // and no assigned store code is set.
                if (!StringUtils.isEmpty(currentAddress?.storeCode)
                    && StringUtils.isEmpty(AppConfig.assignedStoreCode)
                ) {
                    AppConfig.storeCode = currentAddress?.storeCode
                }
                if (!StringUtils.isEmpty(currentAddress?.storeName)
                    && StringUtils.isEmpty(AppConfig.assignedStoreCode)
                ) {
                    AppConfig.storeName = currentAddress?.storeName
                }
            }
            //存储优惠数据
            if (autoSelectCoupon) {
                // In automatic mode the preview is kept as the reference later passed to the
                // coupon page; after a manual choice the last automatic one stays.
                autoSelectPreview = data
            }
            // previewBean is what submitOrder reads, so it always reflects the newest successful
            // preview.
            previewBean = data
            // The server's pick-up time replaces the local one, even with null.
            expectedPickUpTime = data.expectedPickUpTime
            // The point list is cleared and rebuilt from the sub-orders. For example, two
            // sub-orders where only one carries point info leave one entry; a null list stays null
            // and nothing is added.
            requestList?.get(0)?.useMerchantPointInfoList?.clear()
            data.merchantOrderList?.get(0)?.merchantOrderSubList?.forEach { orderSubBean ->
                if (orderSubBean?.useMerchantPointInfo != null) {
                    requestList?.get(0)?.useMerchantPointInfoList?.add(orderSubBean?.useMerchantPointInfo)
                }
            }
            //同步自动选中的优惠券
            if (autoSelectCoupon) {
                // Only the selected coupons of the first sub-order are copied; coupons of later
                // sub-orders are not put into the request in automatic mode.
                val _couponInfoReqs = ArrayList<CouponUseInfoReq>()
                for (couponInfo in data.merchantOrderList?.get(0)?.merchantOrderSubList?.get(0)?.couponUseInfoList
                    ?: listOf<CouponUseInfo>()) {
                    if (couponInfo != null && couponInfo.isSelected == 1) {
                        _couponInfoReqs.add(
                            CouponUseInfoReq(
                                couponInfo.isSelected,
                                couponInfo.couponId,
                                couponInfo.lineNo,
                                couponInfo.couponChannel
                            )
                        )
                    }
                }
                // Replaces whatever coupon list the request held with the server's automatic
                // choice.
                requestList?.get(0)?.couponUseInfoList = _couponInfoReqs
            }
            // Every callback is installed again on each preview, so the lambdas see this preview's
            // data. The coupon page gets the full current state plus the hint text of the tapped
            // sub-order.
            orderAdapter.setOnCouponSelect { position, couponList ->
                ActivityNavigator.openTakeoutCard(
                    this@AssureOrderActivity,
                    position,
                    couponList,
                    expectedPickUpTime,
                    pickUpNumber,
                    pickUpType,
                    remarkForDelivery,
                    remarkForPickUp,
                    takeOutAddress,
                    expressAddress,
                    storeCode,
                    requestList,
                    autoSelectCoupon,
                    autoSelectPreview,
                    previewBean?.merchantOrderList?.get(0)?.merchantOrderSubList?.get(position)?.chooseCouponMsgStr
                )
            }
            // A point change updates in place any existing entry with the same order type. An
            // unmatched change is appended, and an empty or null list is replaced by a new one
            // holding it. A new preview is then requested.
            orderAdapter.setOnPointChange { useMerchantPointInfo ->
                val request = requestList?.get(0)
                var pointInfoList = request?.useMerchantPointInfoList
                if (!pointInfoList.isNullOrEmpty()) {
                    var isFind = false
                    for (pointInfo in pointInfoList) {
                        if (pointInfo?.orderType == useMerchantPointInfo?.orderType) {
                            pointInfo?.useMerchantPointNum = useMerchantPointInfo?.useMerchantPointNum
                            pointInfo?.curMerchantPointNum = useMerchantPointInfo?.curMerchantPointNum
                            pointInfo?.pointAmountConvert = useMerchantPointInfo?.pointAmountConvert
                            pointInfo?.merchantPointMaxUseNum = useMerchantPointInfo?.merchantPointMaxUseNum
                            pointInfo?.isCanUse = useMerchantPointInfo?.isCanUse
                            isFind = true
                        }
                    }
                    if (!isFind) {
                        pointInfoList.add(useMerchantPointInfo)
                    }
                } else {
                    pointInfoList = arrayListOf()
                    pointInfoList.add(useMerchantPointInfo)
                }
                request?.useMerchantPointInfoList = pointInfoList
                refreshOrder()
            }
            // A null card removes every entry of that order type; otherwise matching entries are
            // updated in place. A new card is appended, and an empty or null list becomes a new
            // list, left empty when the card is null.
            orderAdapter.setOnStoredCardChange { orderType, storedCardInfo ->
                val request = requestList?.get(0)
                var storedCardList = request?.useMerchantStoredCardInfoDtoList
                if (!storedCardList.isNullOrEmpty()) {
                    var isFind = false
                    val iterator = storedCardList.iterator()
                    while (iterator.hasNext()) {
                        val cardInfo = iterator.next()
                        if (cardInfo?.orderType == orderType) {
                            if (storedCardInfo == null) {
                                //取消选中时移除该订单类型的储值卡
                                iterator.remove()
                            } else {
                                cardInfo?.cardId = storedCardInfo.cardId
                                cardInfo?.orderType = storedCardInfo.orderType
                                cardInfo?.payDepositAmount = storedCardInfo.payDepositAmount
                            }
                            isFind = true
                        }
                    }
                    if (!isFind && storedCardInfo != null) {
                        storedCardList.add(storedCardInfo)
                    }
                } else {
                    storedCardList = arrayListOf()
                    if (storedCardInfo != null) {
                        storedCardList.add(storedCardInfo)
                    }
                }
                request?.useMerchantStoredCardInfoDtoList = storedCardList
                refreshOrder()
            }
            // Shows the description captured from this preview. Types 2 and 3 show the same
            // delivery fee text, and other values do nothing.
            orderAdapter.setOnDescClick { descType ->
                when (descType) {
                    1 -> AssureOrderDescPopup.show(
                        this@AssureOrderActivity, "包装费说明", data.packingTotalAmountDesc
                    )

                    2 -> AssureOrderDescPopup.show(
                        this@AssureOrderActivity, "配送费说明", data.deliveryTotalAmountDesc
                    )

                    3 -> AssureOrderDescPopup.show(
                        this@AssureOrderActivity, "配送费说明", data.deliveryTotalAmountDesc
                    )

                    4 -> AssureOrderDescPopup.show(
                        this@AssureOrderActivity, "积分说明", data.pointTotalAmountDesc
                    )

                    5 -> AssureOrderDescPopup.show(
                        this@AssureOrderActivity, "储值金说明", data.payDepositTotalAmountDesc
                    )
                }
            }
            // The day "明天" gives an offset of one day and any other value today. The formatted
            // time becomes expectedPickUpTime and is sent in the next preview.
            orderAdapter.setOnTimeSelect { day, hour, minute ->
                System.currentTimeMillis()
                val time: Long = if (day == "明天") {
                    DateUtils2.getNextDayHourMinuteLong(1, hour, minute)
                } else {
                    DateUtils2.getNextDayHourMinuteLong(0, hour, minute)
                }
                expectedPickUpTime = DateUtils.formatDateTime(time)
                refreshOrder()
            }
            // The phone is kept only in this activity's state and sent with the refresh;
            // showPreview later saves the server's pick-up phone into the session store.
            orderAdapter.setOnPickupPhoneChange {
                pickUpNumber = it
                refreshOrder()
            }
            // The chosen packing type is sent with every later preview and with the submit
            // request.
            orderAdapter.setOnPackingChange { selectType ->
                pickUpType = selectType
                refreshOrder()
            }
            // Order types 1 and 2 share one remark and type 3 has its own; other types change
            // nothing but still refresh.
            orderAdapter.setOnOrderTypeSelect { memberRemark, orderType ->
                if (orderType == 1 || orderType == 2) {
                    remarkForDelivery = memberRemark
                } else if (orderType == 3) {
                    remarkForPickUp = memberRemark
                }
                refreshOrder()
            }
            //判断是否含订单类型3的子订单
            if (!data.merchantOrderList.isNullOrEmpty()
                && !data.merchantOrderList?.get(0)?.merchantOrderSubList.isNullOrEmpty()
            ) {
                // The flag turns true when any sub-order of the first merchant order has type 3;
                // nothing in this method sets it back to false.
                data.merchantOrderList?.get(0)?.merchantOrderSubList?.forEach {
                    if (it?.orderType == 3) {
                        hasDeliveryOrder = true
                    }
                }
            }
            //订单提醒信息
            if (!StringUtils.isEmpty(data.orderRemindMsgListStr)) {
                // The reminder text is shown in the tip area whenever the preview carries one.
                hasOrderRemind = true
                binding.alcoholTipText.text = data.orderRemindMsgListStr
            } else {
                hasOrderRemind = false
            }
            // With a reminder, the pay button is enabled and blue only while the agreement box is
            // checked; without one it is always enabled and blue.
            if (hasOrderRemind) {
                binding.alcoholTip.visibility = View.VISIBLE
                binding.toPay.isEnabled = agreementChecked
                if (agreementChecked) {
                    binding.toPay.setBackgroundResource(R.drawable.shape_038cd7_25)
                } else {
                    binding.toPay.setBackgroundResource(R.drawable.shape_d9d9d9_25)
                }
            } else {
                binding.alcoholTip.visibility = View.GONE
                binding.toPay.isEnabled = true
                binding.toPay.setBackgroundResource(R.drawable.shape_038cd7_25)
            }
            // One tracking event per successful preview, with the total, online and delivery
            // amounts.
            TrackingEvents.submitOrderView(
                data.payTotalAmount, data.payOnlineAmount, data.deliveryTotalAmount
            )
            // The total is split into integer and decimal parts by NumberUtils, with the integer
            // part enlarged and bold, followed by the discount in grey.
            SpanUtils.with(binding.allPrice).append("合计:").setForegroundColor(Color.parseColor("#666666"))
                .append("¥").setBold().append(NumberUtils.integerPart(data.payOnlineAmount)).setFontSize(18, true)
                .setBold()
                .append("." + NumberUtils.decimalPart(data.payOnlineAmount))
                .setBold().append("  已优惠").setForegroundColor(Color.parseColor("#999999"))
                .append("¥" + data.discountTotalAmount).create()
            // The delivery fee line is written only in delivery mode 2 or when a type 3 sub-order
            // exists; otherwise the previous text stays.
            if (AppConfig.deliveryMode == 2 || hasDeliveryOrder) {
                SpanUtils.with(binding.deliveryFee).append("含配送费")
                    .append(data.deliveryTotalAmount.toString() + "元").setForegroundColor(Color.parseColor("#333333"))
                    .create()
            }
            // The adapter gets the coupon mode before the data so both describe the same preview.
            orderAdapter.setRecommendCoupon(autoSelectCoupon)
            orderAdapter.setPreviewData(data, hasDeliveryOrder, currentAddress, preShopAddress)
            //赠送积分展示列表
            if (!data.giftPointVoList.isNullOrEmpty()) {
                binding.gift.visibility = View.VISIBLE
                binding.giftList.run {
                    layoutManager = LinearLayoutManager(this@AssureOrderActivity)
                    adapter = giftAdapter
                }
                giftAdapter.setList(data.giftPointVoList)
            } else {
                binding.gift.visibility = View.GONE
            }
        }
    }

    /**
     * 绑定presenter与model
     */
    override fun initView2() {
        // Links the presenter to this view and the model; every presenter call in this class
        // depends on this link.
        presenter?.setData(this, model)
    }

    /**
     * 数据初始化
     */
    override fun initData(savedInstanceState: Bundle?) {
        // The initial preview comes from the intent. The safe cast leaves previewResponse null
        // when the extra is missing or not an ApiResponse.
        val orderBean = intent.extras?.getSerializable("order_preview_bean")
        previewResponse = orderBean as? ApiResponse<OrderPreviewBean>
        // Runs before the listeners are set and may already render the intent's preview through a
        // replay.
        loadDefaultAddress()
        // 返回按钮
        binding.back.setOnClickListener {
            // Fast repeated taps are dropped before the back action runs.
            if (ClickGuard.isFastClick()) {
                return@setOnClickListener
            }
            // Posts the same empty order_submit_success message as the system back key, then
            // closes.
            EventBusUtils.post(EventMessage("order_submit_success", ""))
            finish()
        }
        binding.toPay.setOnClickListener {
            // Guards against double submission from fast taps.
            if (ClickGuard.isFastClick()) {
                return@setOnClickListener
            }
            submitOrder()
        }
        // The product list uses the shared orderAdapter, which showPreview fills.
        binding.productList.run {
            layoutManager = LinearLayoutManager(this@AssureOrderActivity)
            addItemDecoration(MarginDecoration(5f, 10f, 10f))
            adapter = orderAdapter
        }
        // The checkbox toggles agreementChecked, which gates the pay button while a reminder is
        // shown.
        binding.alcoholTipCheck.setOnClickListener { onAgreementClick(it) }
    }

    /**
     * 加载默认地址
     */
    private fun loadDefaultAddress() {
        // The home page's address is the starting point for both the current and the pre-sale
        // address.
        currentAddress = HomeDataManager.getInstance().address
        preShopAddress = currentAddress
        // With no address or no address id, the intent's preview is scanned for a type 3
        // sub-order. Only then are addresses loaded, and showAddress applies any default found.
        if (currentAddress == null || StringUtils.isEmpty(currentAddress?.addrId)) {
            var isPreSell = false
            previewResponse?.data?.merchantOrderList?.get(0)?.merchantOrderSubList?.forEach {
                if (it?.orderType == 3) {
                    isPreSell = true
                }
            }
            if (isPreSell) {
                presenter?.loadAddress(1, 10, isPreSell, true)
            }
        }
        // In delivery mode 2 the takeout address, or else the current one, fills both recipients.
        // Other modes use the store address or the current one. Both calls replay the intent's
        // preview instead of requesting a new one.
        if (AppConfig.deliveryMode == 2) {
            applyAddressOfType(AppConfig.takeOutAddress
                ?: currentAddress, isRefresh = false)
        } else {
            applyStoreAddress(AppConfig.storeAddress
                ?: currentAddress, false)
        }
    }

    /**
     * 错误信息展示
     */
    override fun showError(error: String?) {
        // A null error shows an empty message in the dialog.
        perfectFourUserInfo(error ?: "")
    }

    /**
     * 完善用户信息的提示弹窗
     */
    fun perfectFourUserInfo(message: String) {
        // The dialog cannot be closed by tapping outside; its confirm button only closes it.
        NiceDialogBuilder.init()
            .setLayoutId(R.layout.dialog_info_update)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: NiceViewHolder, dialog: BaseNiceDialog) {
                    holder.getView<TextView>(R.id.tv_content)?.text = message
                    holder.getView<TextView>(R.id.tv_confirm)?.setOnClickListener { dialog.dismiss() }
                }
            })
            .setOutCancel(false)
            .setGravity(Gravity.CENTER)
            .setMargin(50)
            .show(supportFragmentManager)
    }

    /**
     * 订单提交结果，需在线支付时跳转支付页，否则跳转支付成功页
     */
    override fun showSubmitResult(bean: OrderSubmitBean?, orderTypes: List<Int?>) {
        // A null result is ignored and the screen stays open.
        if (bean != null) {
            // Any error prompt stops the flow before tracking and navigation. Only type 5 shows a
            // dialog; other types return silently.
            if (!bean.errorPromptInfoList.isNullOrEmpty()) {
                if (bean.errorPromptInfoList?.get(0)?.type == 5) {
                    //失效商品的弹窗
                    NiceDialogBuilder.init()
                        .setLayoutId(R.layout.layout_invalid_product_tip)
                        .setConvertListener(object : ViewConvertListener() {
                            override fun convertView(holder: NiceViewHolder, dialog: BaseNiceDialog) {
                                val showMsgTv = holder.getView<TextView>(R.id.show_msg_tv)
                                showMsgTv?.text = bean.errorPromptInfoList?.get(0)?.errorPrompt
                                val tvMyCart = holder.getView<TextView>(R.id.tv_my_cart)
                                val tvIKnow = holder.getView<TextView>(R.id.tv_i_know)
                                if (tvMyCart != null) {
                                    tvMyCart.setOnClickListener { dialog.dismiss() }
                                }
                                if (tvIKnow != null) {
                                    tvIKnow.setOnClickListener { dialog.dismiss() }
                                }
                            }
                        })
                        .setOutCancel(false)
                        .setGravity(Gravity.CENTER)
                        .setMargin(50)
                        .show(supportFragmentManager)
                }
                return
            }
            //事件埋点
            if (orderTypes.isNotEmpty()) {
                // One pay-click event per order type, all with the same order id.
                orderTypes.forEach { it ->
                    TrackingEvents.payClick(
                        "订单确认页",
                        bean.orderId,
                        OrderDisplayHelper.getOrderTypeText(it)
                    )
                }
            }
            // Posted before navigation with the payload "success", unlike the empty payload of the
            // back paths.
            EventBusUtils.post(EventMessage("order_submit_success", "success"))
            // An online amount above zero opens the payment web page, whose URL joins the order
            // id, the trade API domain and a source tag. Otherwise PaySuccessActivity opens with
            // the amount and id. The screen closes either way.
            if ((bean.payOnlineAmount ?: 0.0) > 0.0) {
                val apiDomain = TradeApiConfig.getApiDomain()
                ActivityNavigator.openWebPage(
                    this, "支付订单", ApiConfig.confirmOrderUrl + bean.orderId + "&apiDomain=" + apiDomain + "&utm_source=takeaway"
                )
            } else {
                val intent = Intent(this@AssureOrderActivity, PaySuccessActivity::class.java)
                intent.putExtra("payOnlineAmount", bean.payOnlineAmount)
                intent.putExtra("orderId", bean.orderId)
                startActivity(intent)
            }
            finish()
        }
    }

    /**
     * 绑定布局
     */
    override fun createView(): View {
        // Inflated here and returned as the content view; binding is usable only after this runs.
        binding = AssureOrderBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun call(v: Int) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned ahead of super.onCreate so the value is already set while the base class's
        // creation runs.
        immersive = true
        super.onCreate(savedInstanceState)
    }

    /**
     * Presenter toasts and messages both end up as plain toasts.
     */
    override fun showToast(message: String?) {
        showToastText(message)
    }

    override fun showMessage(message: String?) {
        showToastText(message)
    }

    override fun onBackPressed() {
        // After the default back handling, posts the same empty order_submit_success message as
        // the back button.
        super.onBackPressed()
        EventBusUtils.post(EventMessage("order_submit_success", ""))
    }

    private fun onAgreementClick(v: View) {
        // Flips the checkbox and applies the same enabled and colour rule for the pay button as
        // showPreview uses when a reminder is shown.
        agreementChecked = !agreementChecked
        if (agreementChecked) {
            binding.alcoholTipCheck.setImageResource(R.drawable.iv_check_ok_trans)
        } else {
            binding.alcoholTipCheck.setImageResource(R.drawable.iv_check_no_trans)
        }
        binding.toPay.isEnabled = agreementChecked
        if (agreementChecked) {
            binding.toPay.setBackgroundResource(R.drawable.shape_038cd7_25)
        } else {
            binding.toPay.setBackgroundResource(R.drawable.shape_d9d9d9_25)
        }
    }

    /**
     * Used by the type 7 dialog: posts the empty order_submit_success message, then closes both
     * the dialog and the screen.
     */
    private fun onSubmitDialogConfirm(dialog: DialogInterface, which: Int) {
        EventBusUtils.post(EventMessage("order_submit_success", ""))
        dialog.dismiss()
        finish()
    }
}
