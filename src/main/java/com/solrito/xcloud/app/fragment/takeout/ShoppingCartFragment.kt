/*
 * Shows the takeout cart screen: it reads the current address from HomeDataManager, shows it as a
 * pickup or delivery label depending on AppConfig.deliveryMode, and asks TakeoutOrderPresenter for
 * the cart list. The list comes back through showCartList, which flattens the first merchant cart
 * into typed ShoppingCartBean rows for ShoppingCartAdapter2. Reloads come from onResume,
 * onHiddenChanged, pull-to-refresh, the manage/done toggle and several EventBus tags, and all of
 * them go through refreshCart. Store status, store check and order preview replies drive a top tip
 * banner with a countdown, a switch to pickup, or one dialog per error type. Address and mode
 * changes are written into the shared AppConfig fields and SpUtils flags, so later reads elsewhere
 * see the same state.
 */
package com.solrito.xcloud.app.fragment.takeout

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.app.commons.config.AppConfig
import com.solrito.commons.base.BaseFragment
import com.solrito.commons.base.eventBus.EventBusUtils
import com.solrito.commons.base.eventBus.EventMessage
import com.solrito.commons.bean.homebean.AddressBean
import com.solrito.commons.bean.takeout.OrderPreviewBean
import com.solrito.commons.bean.takeout.ShopCartAddress
import com.solrito.commons.bean.takeout.ShopCartListBean
import com.solrito.commons.bean.takeout.ShopCartSku
import com.solrito.commons.bean.takeout.ShoppingCartBean
import com.solrito.commons.bean.takeout.ShoppingCartProductNumWrap
import com.solrito.commons.bean.takeout.SpecPopSku
import com.solrito.commons.bean.takeout.TakeawayStoreCheckBean
import com.solrito.commons.commonutils.DateUtils
import com.solrito.commons.commonutils.SpUtils
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.commonutils.TextValidator
import com.solrito.commons.commonutils.ToastUtils2
import com.solrito.commons.nice_dialog.NiceDialogBuilder
import com.solrito.commons.sensors.TrackingEvents
import com.solrito.commons.utils.ClickGuard
import com.solrito.xcloud.alert.AlertDialog2
import com.solrito.xcloud.app.MainActivity
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.adapter.takeout.ShoppingCartAdapter2
import com.solrito.xcloud.app.homecache.HomeDataManager
import com.solrito.xcloud.app.dialog.takeout.TakeoutProductDetailPopup
import com.solrito.xcloud.app.dialog.takeout.TakeoutSpecPopup
import com.solrito.xcloud.app.mvp.presenter.takeout.TakeoutOrderPresenter
import com.solrito.xcloud.app.utils.ActivityNavigator
import com.solrito.xcloud.app.weight.decoration.MarginDecoration
import com.solrito.xcloud.app.weight.task_login.Action
import com.solrito.xcloud.app.weight.task_login.LoginValid
import com.solrito.xcloud.app.weight.task_login.SingleCall
import api.ApiResponse
import app.takeout.TakeoutCartContract
import app.takeout.api2.TakeoutOrderApi
import app.binding.FragmentShoppingCartBinding
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 外卖购物车页面
 */
class ShoppingCartFragment : BaseFragment<TakeoutOrderPresenter, TakeoutOrderApi?>(),
    TakeoutCartContract.TakeoutCartView, Action {


    /**
     * Holds the log tag and the factory; ARG_PARAM1 is the only argument key this fragment reads.
     */
    companion object {
        const val TAG = "ShoppingCartFragment"
        private const val ARG_PARAM1 = "arg_param1"

        /**
         * Stores the flag under ARG_PARAM1, and initData copies it into showToolbar. Passing false
         * gives the embedded layout: no top address bar, no content padding and no settlement
         * bottom margin. It also decides which side of the
         * "event_shopping_cart_product_num_for_first_page" exchange this instance takes.
         */
        fun newInstance(param1: Boolean): ShoppingCartFragment {
            val fragment = ShoppingCartFragment()
            val args = Bundle()
            args.putBoolean(ARG_PARAM1, param1)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * 0 for the normal list and 1 for manage mode. The value is sent to loadCartList on every
     * reload. It is set by taps on editText and reset to 0 whenever the fragment becomes visible
     * again.
     */
    internal var editMode = 0
    /**
     * Null until createView runs. Every later access goes through ?., so callbacks that arrive
     * without a view do nothing instead of throwing.
     */
    private var binding: FragmentShoppingCartBinding? = null
    private var specPopup: TakeoutSpecPopup? = null
    /**
     * Built on first access in initData. The safe cast hands the adapter null if the presenter is
     * absent.
     */
    private val adapter by lazy {
        ShoppingCartAdapter2(activity, presenter as? TakeoutOrderPresenter)
    }

    /**
     * The address currently shown. It is replaced by loadAddress and by the address events, and
     * its storeCode is what loadCartSku, checkStoreStatus and the address pickers receive.
     */
    internal var address: AddressBean? = null
    /**
     * Filled only by showDeliveryAddress with the text and coordinates. It is sent with every
     * loadCartList call and placed into the type 97 row. In pickup mode it keeps whatever it last
     * held.
     */
    private var shopCartAddress: ShopCartAddress? = ShopCartAddress()
    /**
     * Defaults to true when no argument is given. When false, showCartList posts the first-page
     * event. When true, onEventMessage answers that event with a reload.
     */
    private var showToolbar: Boolean? = true
    /**
     * Reset to false at the start of each showCartList and set true by any group of orderType 1 to
     * 4, but not by 99. Only used as a tracking value when the manage mode is toggled.
     */
    private var hasOrderGroups : Boolean?= false
    /**
     * Rebuilt from the product ids of orderType 1 and 2 groups only. It is passed to loadCartList
     * from onResume, pull-to-refresh and applyPickUpAddress, while other reload paths pass null.
     */
    private var productIds: MutableList<String?>? = mutableListOf()
    /**
     * At most one timer is live: showStoreStatus cancels the previous one before anything else,
     * and onDestroy cancels the last one.
     */
    private var countDownTimer: CountDownTimer? = null


    /**
     * Keeps the binding so later callbacks can reach the views; the returned root is never null
     * here.
     */
    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentShoppingCartBinding.inflate(inflater, container, false)
        return binding!!.root
    }


    /**
     * Hands this view and the model to the presenter. The TakeoutCartView overrides below are
     * where its results arrive.
     */
    override fun initView() {
        presenter?.setData(this, model)
    }

    override fun initData() {
        // A missing key keeps the default of true.
        arguments?.let {
            showToolbar = it.getBoolean(ARG_PARAM1,true)
        }
        // Embedded layout. The settlement margin is changed on the params object and then assigned
        // back to the view, because only the assignment makes the new margin take effect.
        if(showToolbar==false){
            binding?.contentLayout?.setPadding(0,0,0,0)
            val settlementLayoutParams = binding?.settlementView?.layoutParams as? ViewGroup.MarginLayoutParams
            settlementLayoutParams?.bottomMargin = 0
            binding?.settlementView?.layoutParams = settlementLayoutParams
            binding?.topAddressLayout?.visibility = View.GONE
        }
        // Runs before any cart request, so address and its storeCode are set when the first
        // refresh reads them.
        loadAddress()
        bindClickListeners()
        binding?.classicsHeader?.adjustTopMargin()
        // Pull-to-refresh reloads the address first so refreshCart sends the freshly read
        // storeCode, then reloads with the last known productIds.
        binding?.refreshLayout?.setEnableRefresh(true)?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadAddress()
                refreshCart(true, productIds)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }
        })
        binding?.cartRecycler?.let { recycler ->

            recycler.layoutManager = LinearLayoutManager(recycler.context, RecyclerView.VERTICAL, false)
            recycler.addItemDecoration(MarginDecoration(5f, 10f, 120f))
            recycler.adapter = adapter


            // A detail tap opens the product popup for that SKU's productId and spuId. A null item
            // passes nulls through.
            adapter.setOnSkuDetailClickListener {
                showProductDetail(it?.productId, it?.spuId)
            }

            // Asks the presenter for a store check keyed by the SKU's shopCartItemId. Null items
            // are ignored.
            adapter.setOnSkuClickListener {
                if (it != null) {
                    presenter?.loadStoreCheck(it.shopCartItemId)
                }
            }

            // Despite the listener's name, it only flips isExpand. In every row whose scbItemType
            // equals itemType, the SKU at index position is toggled. Example: position 1 and
            // itemType 2 flip the second SKU of each type-2 row. Null SKUs are skipped.
            adapter.setOnQuantityChangedListener{ _, position, itemType ->
                val data = adapter.data
                data.forEachIndexed {  index ,item->
                    if(item.scbItemType == itemType){
                        item.shopCartSkus?.forEachIndexed { index1, shopCartSku ->
                            if(position==index1 && shopCartSku!=null){
                                shopCartSku.isExpand  = !shopCartSku.isExpand
                            }
                        }
                    }
                }
                // Setting the same list again makes the adapter redraw the flipped rows.
                adapter.setNewData(data)
            }

            // Deleting a product (or an invalid one) asks for confirmation first.
            adapter.setOnSkuRemarkChangedListener(DeleteSkuConfirm(recycler, this))

            // Records the tracking event, then asks for the store status of the current store with
            // 1 as the second argument.
            adapter.setOnMarkupClickListener {
                TrackingEvents.shoppingCartOperation("切换自提","",true)
                presenter.checkStoreStatus(address?.storeCode, 1)
            }

            // The pickup group's mode button switches to takeout.
            adapter.setOnSelectAllClickListener(TakeoutSwitchAction(recycler, this))


        }
    }


    /**
     * loadCartSku always runs, even when logged out. The full list request needs both an auth
     * token and a non-empty AppConfig.storeCode. The SKU call uses address.storeCode while the
     * gate checks AppConfig.storeCode, and the two can differ until an address event syncs them.
     * The loading flag is passed through to the presenter unchanged.
     */
    internal fun refreshCart(loading: Boolean, ids: MutableList<String?>?) {
        presenter?.loadCartSku(address?.storeCode)
        if(!TextValidator.hasAuthToken()) return
        if (!StringUtils.isEmpty(AppConfig.storeCode)) {
            presenter?.loadCartList(editMode, shopCartAddress, loading, ids)
        }
    }

    /**
     * Switches the whole app to mode 1 with the current address: it copies store code, coordinates
     * and store name into AppConfig, sets both SpUtils flags to true and updates the label. Only
     * fullAction true also reloads the cart; showStoreCheck passes true and the "home_bean" event
     * passes false.
     */
    private fun applyPickUpAddress(fullAction: Boolean) {
        AppConfig.deliveryMode = 1
        AppConfig.pickUpAddress = address
        AppConfig.storeCode = address?.storeCode
        AppConfig.lat = address?.lat
        AppConfig.lon = address?.lon
        AppConfig.storeName = address?.storeName
        // In this path addrId is blanked, while the delivery paths set it from address.addrId.
        AppConfig.addrId = ""
        SpUtils.put("check_address", true)
        SpUtils.put("check_address_pickUp", true)
        showPickUpLabel(address)
        if (fullAction) {
            refreshCart(true, productIds)
        }
    }

    /**
     * Only the delivery branch refreshes shopCartAddress. In pickup mode the label changes but the
     * coordinates sent to loadCartList stay as they were.
     */
    private fun loadAddress() {
        address = HomeDataManager.getInstance().getAddress()
        if (AppConfig.deliveryMode == 2) {
            showDeliveryAddress(address)
        } else {
            showPickUpLabel(address)
        }
    }

    private fun bindClickListeners() {
        // Opens the address picker with the arguments of the current mode: "0" and "外卖" in mode 2,
        // otherwise "1" and "自提". ClickGuard drops rapid repeat taps.
        binding?.addressStoreLayout?.setOnClickListener {
            if (!ClickGuard.isFastClick()) {
                if (AppConfig.deliveryMode == 2) {
                    ActivityNavigator.openAddressNew(
                        context,
                        address ,
                        "0",
                        "外卖",
                        2, false
                    )
                } else {
                    ActivityNavigator.openAddressNew(
                        context,
                        address,
                        "1",
                        "自提",
                        2, false
                    )
                }
            }
        }
        binding?.editText?.setOnClickListener {
            if (!ClickGuard.isFastClick()) {
                // The button's own text decides the action. That text is written in showCartList
                // from bean.isEdit, so the server reply, not editMode, sets the next label. Empty
                // text does nothing.
                val s = binding?.editText?.text.toString()
                if (StringUtils.isEmpty(s)) {
                    return@setOnClickListener
                }

                // "管理" enters manage mode and "完成" leaves it. Both reload with loading shown and
                // null ids; any other label does nothing.
                if (s == "管理") {
                    TrackingEvents.shoppingCartOperation("编辑","",hasOrderGroups)
                    editMode = 1
                    refreshCart(true, null)
                } else if (s == "完成") {
                    TrackingEvents.shoppingCartOperation("取消编辑","",hasOrderGroups)
                    editMode = 0
                    refreshCart(true, null)
                }
            }
        }
    }

    /**
     * Opens the product detail popup on the hosting activity with "购物车" as the source label.
     * requireActivity throws if the fragment is detached.
     */
    private fun showProductDetail(productId: String?, spuId: String?) {
        TakeoutProductDetailPopup.show(requireActivity(), productId, spuId, "购物车")
    }

    /**
     * A null address leaves the label as it was. The name falls back from storeName to cityName to
     * "上海"; for example, an empty storeName with cityName "杭州" shows "自提:杭州". The delivery-only
     * store name line is hidden.
     */
    private fun showPickUpLabel(address: AddressBean?) {
        address ?: return
        val storeName =
            if (TextUtils.isEmpty(address.storeName)) {
                if (TextUtils.isEmpty(address.cityName)) "上海" else address.cityName
            } else {
                address.storeName
            }
        binding?.takeoutStoreText?.visibility = View.GONE
        binding?.addressStoreText?.let { it.text = "自提:$storeName" }
    }

    /**
     * The text falls back from locationAddress to address to cityName to "上海", and a null result
     * becomes "". For example, an empty locationAddress with address "A Road" shows "外卖:A Road".
     * The store name line is shown only when storeCode is non-empty.
     */
    private fun showDeliveryAddress(address: AddressBean?) {
        address ?: return
        val detailAddress = run {
            val resolvedAddress = if (TextUtils.isEmpty(address.locationAddress)) {
                if (!TextUtils.isEmpty(address.address)) {
                    address.address
                } else if (TextUtils.isEmpty(address.cityName)) "上海" else address.cityName
            } else {
                address.locationAddress
            }
            resolvedAddress ?: ""
        }
        if (TextUtils.isEmpty(address.storeCode)) {
            binding?.takeoutStoreText?.visibility = View.GONE
        } else {
            binding?.takeoutStoreText?.text = address.storeName
            binding?.takeoutStoreText?.visibility = View.VISIBLE
        }

        binding?.addressStoreText?.text = "外卖:${detailAddress}"
        // The same text and coordinates are copied into shopCartAddress for the next loadCartList.
        // An empty lat or lon becomes 0.0.
        shopCartAddress?.detailAddress = detailAddress
        shopCartAddress?.longitude =
            if (!StringUtils.isEmpty(address.lon)) address.lon?.toDouble() ?: 0.0 else 0.0
        shopCartAddress?.latitude =
            if (!StringUtils.isEmpty(address.lat)) address.lat?.toDouble() ?: 0.0 else 0.0
    }
    /**
     * Called when a hide/show transaction toggles this fragment, not on first display.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // 仅在再次可见时触发数据获取
        if (!hidden) {
            // Manage mode is dropped, so the list always reappears in normal mode. The reload runs
            // without the loading indicator and with null ids.
            editMode = 0
            refreshCart(false, null)
        }
    }

    /**
     * Each resume reloads silently with the ids collected from the last list.
     */
    override fun onResume() {
        super.onResume()
        refreshCart(false, productIds)
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Returning true opts this fragment into EventBus delivery, which is what makes onEventMessage
     * run.
     */
    override fun isEventBusEnabled(): Boolean {
        return true
    }

    /**
     * Dispatches on the event tag, and a null event or tag returns at once. Tags with empty
     * branches, including the product-count tag this fragment posts itself, are taken and ignored,
     * so its own post does not start another reload. The AddressBean casts assume the sender put
     * an AddressBean in data.
     */
    protected override fun onEventMessage(event: EventMessage<*>?) {
        super.onEventMessage(event)
        when (event?.tag ?: return) {
            "change_mode" -> {
                // A mode change re-reads the address, and so the label, before reloading.
                loadAddress()
                refreshCart(false, null)
            }

            "home_bean" -> {
                // Events with fromPage 3 are ignored. Any other address becomes the pickup
                // address, without a cart reload.
                if ((event.data as AddressBean).fromPage == 3) {
                    return
                }
                address = event.data as AddressBean
                applyPickUpAddress(false)
            }

            "home_take_out_bean_for_shop" -> {
                // Acts only while already in delivery mode and only for an address with a
                // storeCode. The address field is replaced even when the storeCode check fails.
                // cachedAddress is replaced only when it is null or its addrId differs.
                if (AppConfig.deliveryMode == 2) {
                    address = event.data as AddressBean
                    if (!StringUtils.isEmpty(address?.storeCode)) {
                        AppConfig.deliveryMode = 2
                        if (AppConfig.cachedAddress ==null || address?.addrId != AppConfig.cachedAddress?.addrId) {
                            AppConfig.cachedAddress = address
                        }
                        AppConfig.storeCode = address?.storeCode
                        AppConfig.lat = address?.lat
                        AppConfig.lon = address?.lon
                        AppConfig.storeName = address?.storeName
                        AppConfig.addrId = address?.addrId
                        SpUtils.put("check_address", true)
                        SpUtils.put("check_address_pickUp", false)
                        showDeliveryAddress(address)
                    }
                }
            }

            "refresh_shop_cart_address" -> {
                // Only the label and shopCartAddress are refreshed; the cart is not reloaded.
                loadAddress()
            }

            "home_take_out_bean" -> {
                // Unlike the "_for_shop" variant, this switches to delivery mode whatever the
                // current mode is and always overwrites cachedAddress. It does not reload the
                // cart.
                if ((event.data as AddressBean).fromPage == 3) {
                    return
                }
                address = event.data as AddressBean
                AppConfig.deliveryMode = 2
                AppConfig.cachedAddress = address
                AppConfig.storeCode = address?.storeCode
                AppConfig.lat = address?.lat
                AppConfig.lon = address?.lon
                AppConfig.storeName = address?.storeName
                AppConfig.addrId = address?.addrId
                SpUtils.put("check_address", true)
                SpUtils.put("check_address_pickUp", false)
                showDeliveryAddress(address)
            }

            "order_submit_success" -> {
            }

            "product_detail_pop_dismiss" -> {
                // Reloads only while this fragment is visible.
                if (isVisible()) {
                    refreshCart(false, null)
                }
            }

            "event_shopping_cart_product_num" -> {
            }

            "event_shopping_cart_product_num_for_first_page" -> {
                // Only the instance with the toolbar reacts, and only the embedded instance posts
                // this event in showCartList. This keeps the two views in step without a reload
                // loop.
                if (showToolbar == true) {
                    refreshCart(true, null)
                }
            }

            "refresh_home" -> {
                // Skipped when logged out. Otherwise it re-reads the address and reloads with
                // loading shown.
                if(TextValidator.hasAuthToken()) {
                    loadAddress()
                    refreshCart(true, null)
                }
            }
        }
    }

    /**
     * Builds statusText followed by the red formatted time, and create() applies the span to
     * tipDescText. A null countdown leaves the text untouched.
     */
    private fun showCountdown(countdown: Long?, statusText: String?) {
        val span = countdown?.let {
            SpanUtils.with(binding?.tipDescText)
                .append(statusText.toString())
                .append(DateUtils.formatDefaultDateCn(countdown)).setForegroundColor(Color.parseColor("#eb2626"))
        }
        span?.create()
    }

    /**
     * Each call first cancels any running timer, so only the newest status counts down. A null
     * reply, a code other than 200 or null data hides the banner.
     */
    override fun showStoreStatus(timeTempStr: ApiResponse<TakeawayStoreCheckBean>?) {
        countDownTimer?.cancel()
        countDownTimer = null
        if (timeTempStr == null || timeTempStr.code != 200 || timeTempStr.data == null) {
            binding?.topTipLayout?.visibility = View.GONE
        } else {
            val data = timeTempStr.data
            binding?.topTipLayout?.visibility = View.VISIBLE
            val code = data.status
            when (code) {
                // For status 1 the banner stays only when the store lacks the current mode. In
                // delivery mode that means takeaway 0, which shows "当前门店仅支持自提". In pickup mode it
                // means selfPickUp 0, which shows "当前门店仅支持外卖". Otherwise the banner is hidden.
                1 -> {
                    binding?.tipCloseIcon?.visibility = View.VISIBLE
                    if (AppConfig.deliveryMode == 2) {
                        if ( data.takeaway == 0) {
                            binding?.tipDescText?.text = "当前门店仅支持自提"
                        } else {
                            binding?.topTipLayout?.visibility = View.GONE
                        }
                    } else {
                        if ( data.selfPickUp == 0) {
                            binding?.tipDescText?.text = "当前门店仅支持外卖"
                        } else {
                            binding?.topTipLayout?.visibility = View.GONE
                        }
                    }
                }

                // For status 2, countdown is in seconds: "90" becomes 90000 ms. The first frame is
                // drawn at once, then the timer redraws every 1000 ms. A value that does not parse
                // shows nothing and gives a zero-length timer.
                2 -> {
                    binding?.tipCloseIcon?.visibility = View.GONE
                    showCountdown(data.countdown?.toLongOrNull()?.times(1000L), data.statusText)
                    countDownTimer?.cancel()
                    countDownTimer = null
                    countDownTimer = object : CountDownTimer(
                        (data.countdown?.toLongOrNull()?:0L) * 1000L,
                        1000L
                    ) {
                        override fun onTick(millisUntilFinished: Long) {
                            showCountdown(millisUntilFinished, data.statusText)
                        }

                        // When the countdown ends, only the SKU data for the current store is
                        // reloaded, not the full list.
                        override fun onFinish() {
                            presenter?.loadCartSku(address?.storeCode)
                        }
                    }
                    countDownTimer?.start()
                }

                // For status 3, statusText is shown as plain text and the banner cannot be closed.
                3 -> {
                    binding?.tipCloseIcon?.visibility = View.GONE
                    binding?.tipDescText?.text = data.statusText
                }
            }
        }
        // Set again on every call; it only hides the banner and does not stop a running countdown.
        binding?.tipCloseIcon?.setOnClickListener { view: View? ->
            binding?.topTipLayout?.visibility = View.GONE
        }
    }

    override fun onStop() {
        super.onStop()
    }



    /**
     * Cancelling here stops ticks from writing into views after the fragment is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
    }

    /**
     * A missing or non-200 reply goes straight to the pickup address picker. Otherwise status 3
     * offers to change store, selfPickUp 1 switches to pickup and reloads, and any other value
     * offers another pickup store.
     */
    override fun showStoreCheck(response: ApiResponse<TakeawayStoreCheckBean>?) {
        if (response == null || response.code != 200) {
            ActivityNavigator.openAddressNew(
                context,
                address,
                "1",
                "自提",
                2,
                false
            )
        } else {
            // The right button opens the picker with the other mode's arguments: "1"/"自提" in mode
            // 2, otherwise "0"/"外卖".
            if (response.data.status == 3) {
                val layout = requireContext()
                val fragment = this
                AlertDialog2.Builder(layout).setMessage2("当前门店已打烊")
                    .setTitle("是否换家门店?").setRightButtonColorRes(R.color.color018c)
                    .setLeftButton("等等再来") { dialog, _ ->
                        dialog.dismiss()
                    }.setRightButton("更换门店") { dialog, _ ->
                        dialog.dismiss()
                        if (AppConfig.deliveryMode == 2) {
                            ActivityNavigator.openAddressNew(
                                fragment.context,
                                fragment.address,
                                "1",
                                "自提",
                                2,
                                false
                            )
                        } else {
                            ActivityNavigator.openAddressNew(
                                fragment.context,
                                fragment.address,
                                "0",
                                "外卖",
                                2,
                                false
                            )
                        }
                    }.createAndShow()
            } else {
                // selfPickUp 1 applies the current address as pickup and reloads the cart.
                if (response.data.selfPickUp == 1) {
                    applyPickUpAddress(true)
                } else {
                    val fragment = this
                    AlertDialog2.Builder(requireContext()).setMessage2("当前门店暂无法提供自提")
                        .setTitle("是否换家门店?")
                        .setBackgroundColorRes(R.color.color018c)
                        .setLeftButton("等等再来") { dialog, _ ->
                            dialog.dismiss()
                        }.setRightButton("换门店") { dialog, _ ->
                            dialog.dismiss()
                            ActivityNavigator.openAddressNew(
                                fragment.context,
                                fragment.address,
                                "1",
                                "自提",
                                2,
                                false
                            )
                        }.createAndShow()
                }
            }
        }
    }

    /**
     * A failed reply shows its message. Any non-empty error list stops checkout, even when its
     * first prompt is empty; then no dialog is shown. Only a reply without errors opens order
     * confirmation with the whole response.
     */
    override fun showPreview(response: ApiResponse<OrderPreviewBean>?) {
        if (response == null || response.code != 200) {
            showToast2(response?.message)
            return
        }
        val data = response.data

        if (data != null && data.errorPromptInfoList != null) {
            val errorPromptInfoList = data.errorPromptInfoList
            if (errorPromptInfoList != null && errorPromptInfoList.isNotEmpty()) {
                if (!StringUtils.isEmpty(errorPromptInfoList[0]?.errorPrompt)) {
                    showErrorPrompt(response, errorPromptInfoList[0]?.type)
                }
                return
            }
        }

        ActivityNavigator.openAssureOrder(context, response)
    }

    /**
     * Only the first prompt's type picks the reaction. The caller guarantees the list is
     * non-empty, which the fallback get(0) relies on.
     */
    private fun showErrorPrompt(response: ApiResponse<OrderPreviewBean>, errorPromptType: Int?) {
        when (errorPromptType) {
            // Type 7 toasts that the items expired, then re-reads the address and reloads.
            7 -> {
                showToast2("结算商品已失效")
                loadAddress()
                refreshCart(true, null)
            }

            4 -> {
                showToast2("门店已打烊，等等再来")
            }

            // Type 5 opens the invalid-product dialog, built from this response. Tapping outside
            // does not close it.
            5 -> {
                NiceDialogBuilder.newInstance()
                    .setLayoutId(R.layout.layout_invalid_product_tip)
                    .setConvertListener(OrderPreviewConvertListener(response, this))
                    .setOutCancel(false)
                    .setGravity(Gravity.CENTER)
                    .setMargin(50)
                    .show(activity?.supportFragmentManager)
            }

            // Type 6 offers the delivery address picker to change address.
            6 -> {
                AlertDialog2.Builder(requireContext()).setMessage2("当前地址超出配送范围").setTitle("是否切换外卖?")
                    .setBackgroundColorRes(R.color.color018c).setLeftButton("我再想想") { dialog, _ ->
                        dialog.dismiss()
                    }.setRightButton("切换地址") { dialog, _ ->
                        dialog.dismiss()
                        ActivityNavigator.openAddressNew(
                            this@ShoppingCartFragment.context,
                            address,
                            "0",
                            "外卖",
                            2, false
                        )
                    }.createAndShow()
            }

            // Type 3: in delivery mode "换门店" opens the store list without an address. In pickup
            // mode it opens the pickup address picker.
            3 -> {
                AlertDialog2.Builder(requireContext()).setMessage2("当前门店已打烊").setTitle("是否换家门店?")
                    .setRightButtonColorRes(R.color.color018c).setLeftButton("等等再来") { dialog, _ ->
                        dialog.dismiss()
                    }.setRightButton("换门店") { dialog, _ ->
                        dialog.dismiss()
                        if (AppConfig.deliveryMode == 2) {
                            ActivityNavigator.openTakeoutStoreNoAddress(
                                context,
                                "外卖",
                                2
                            )
                        } else {
                            ActivityNavigator.openAddressNew(
                                this@ShoppingCartFragment.context,
                                address,
                                "1",
                                "自提",
                                2, false
                            )
                        }
                    }.createAndShow()
            }

            // Type 2 offers the other mode. In delivery mode that is a store status check with 0;
            // in pickup mode it is the delivery address picker.
            2 -> {
                if (AppConfig.deliveryMode == 2) {
                    AlertDialog2.Builder(requireContext()).setMessage2("当前门店暂无法提供外卖")
                        .setTitle("是否切换自提?").setBackgroundColorRes(R.color.color018c)
                        .setLeftButton("等等再来") { dialog, _ ->
                            dialog.dismiss()
                        }.setRightButton("切换自提") { dialog, _ ->
                            dialog.dismiss()
                            presenter.checkStoreStatus(address?.storeCode, 0)
                        }.createAndShow()
                } else {
                    AlertDialog2.Builder(requireContext()).setMessage2("当前门店暂无法提供自提")
                        .setTitle("是否切换外卖?").setBackgroundColorRes(R.color.color018c)
                        .setLeftButton("等等再来") { dialog, _ ->
                            dialog.dismiss()
                        }.setRightButton("切换外卖") { dialog, _ ->
                            dialog.dismiss()
                            ActivityNavigator.openAddressNew(
                                this@ShoppingCartFragment.context,
                                address,
                                "0",
                                "外卖",
                                2, false
                            )
                        }.createAndShow()
                }
            }

            // Type 1 is like type 2, but its left button also leads somewhere: the store list in
            // delivery mode, or the delivery picker in pickup mode.
            1 -> {
                if (AppConfig.deliveryMode == 2) {
                    AlertDialog2.Builder(requireContext()).setMessage2("当前门店暂无法提供外卖")
                        .setTitle("是否切换自提?").setBackgroundColorRes(R.color.color018c)
                        .setLeftButton("换门店") { dialog, _ ->
                            dialog.dismiss()
                            ActivityNavigator.openTakeoutStoreNoAddress(
                                context,
                                "外卖",
                                2
                            )
                        }.setRightButton("切换自提") { dialog, _ ->
                            dialog.dismiss()
                            presenter.checkStoreStatus(address?.storeCode, 0)
                        }.createAndShow()
                } else {
                    AlertDialog2.Builder(requireContext()).setMessage2("当前门店暂无法提供自提")
                        .setTitle("是否换家门店?").setBackgroundColorRes(R.color.color018c)
                        .setLeftButton("切换外卖") { dialog, _ ->
                            dialog.dismiss()
                            ActivityNavigator.openAddressNew(
                                this@ShoppingCartFragment.context,
                                address,
                                "0",
                                "外卖",
                                2, false
                            )
                        }.setRightButton("换门店") { dialog, _ ->
                            dialog.dismiss()
                            ActivityNavigator.openAddressNew(
                                this@ShoppingCartFragment.context,
                                address,
                                "1",
                                "自提",
                                2, false
                            )
                        }.createAndShow()
                }
            }

            else -> {
                // Any other type shows the first prompt's text as a toast.
                val errorPrompt = response.data?.errorPromptInfoList?.get(0)?.errorPrompt
                showToast2(errorPrompt)
            }
        }
    }


    /**
     * Rebuilds the whole list on each reply. The refresh spinner is stopped first, even for a null
     * reply.
     */
    override fun showCartList(bean: ShopCartListBean?) {
        hasOrderGroups = false
        finishRefreshOrLoad(binding?.refreshLayout, false)
        val list: MutableList<ShoppingCartBean> = ArrayList<ShoppingCartBean>()
        if (bean != null) {
            if (bean.floatWindow != null) {
                binding?.floatWindow?.visibility = View.VISIBLE
                binding?.floatWindow?.setData(bean.floatWindow)
            } else {
                binding?.floatWindow?.visibility = View.GONE
            }

            binding?.settlementView?.bindCart(bean, presenter, activity as? MainActivity)
            // The edit label follows the server's isEdit: 0 gives "管理", any other value gives
            // "完成".
            binding?.editText?.text = if (bean.isEdit == 0) "管理" else "完成"
            val cart = bean.merchantShopCartList
            if (cart != null && cart.isNotEmpty()) {
                // Only the first merchant cart is read. Its product count is posted for other
                // listeners and for tracking.
                val shopCart = cart[0]
                EventBusUtils.post(
                    EventMessage(
                        "event_shopping_cart_product_num",
                        ShoppingCartProductNumWrap(shopCart?.curProductNum, "ShoppingCartFragment")
                    )
                )
                if (showToolbar != true) {
                    EventBusUtils.post(
                        EventMessage(
                            "event_shopping_cart_product_num_for_first_page",
                            null
                        )
                    )
                }
                TrackingEvents.shoppingCartView(shopCart?.curProductNum)
                // Row order is fixed: the exchange row 97 first, then the gift row 98, then groups
                // in server order. For example, gifts plus one orderType 2 group give rows [98,
                // 2]. Each extra row is added only when its list is non-empty.
                if (shopCart?.exchangeProductInfoList != null) if ((shopCart?.exchangeProductInfoList?.size
                        ?: 0) > 0
                ) list.add(
                    ShoppingCartBean(
                        97,
                        null,
                        null,
                        null,
                        null,
                        null,
                        shopCart?.exchangeProductInfoList,
                        shopCartAddress
                    )
                )

                if (shopCart?.giftList != null) if ((shopCart?.giftList?.size ?: 0) > 0) list.add(
                    ShoppingCartBean(
                        98,
                        null,
                        null,
                        null,
                        null,
                        shopCart?.giftList,
                        null,
                        null
                    )
                )

                // Ids are cleared only when a merchant cart exists. An empty or null cart keeps
                // the ids from the previous list.
                productIds?.clear()

                if (shopCart?.orderGroupList != null) {
                    if ((shopCart?.orderGroupList?.size ?: 0) > 0) {
                        // Groups of orderType 1 to 4 and 99 become rows of the same type, and any
                        // other orderType is dropped. Only types 1 and 2 add product ids, and only
                        // types 1 to 4 mark hasOrderGroups.
                        shopCart?.orderGroupList?.forEach {  group ->
                            when (group?.orderType) {
                                1 -> {
                                    hasOrderGroups = true
                                    list.add(
                                        ShoppingCartBean(
                                            1,
                                            group?.list,
                                            group?.selected,
                                            group?.orderTypeName,
                                            bean.isEdit,
                                            null,
                                            null,
                                            null
                                        )
                                    )
                                    group?.list?.forEach { productIds?.add(it.productId) }
                                }

                                2 -> {
                                    hasOrderGroups = true
                                    list.add(
                                        ShoppingCartBean(
                                            2,
                                            group?.list,
                                            group?.selected,
                                            group?.orderTypeName,
                                            bean.isEdit,
                                            null,
                                            null,
                                            null
                                        )
                                    )
                                    group?.list?.forEach { productIds?.add(it.productId) }
                                }

                                3 -> {
                                    hasOrderGroups = true
                                    list.add(
                                        ShoppingCartBean(
                                            3,
                                            group?.list,
                                            group?.selected,
                                            group?.orderTypeName,
                                            bean.isEdit,
                                            null,
                                            null,
                                            null
                                        )
                                    )
                                }

                                4 -> {
                                    hasOrderGroups = true
                                    list.add(
                                        ShoppingCartBean(
                                            4,
                                            group?.list,
                                            group?.selected,
                                            group?.orderTypeName,
                                            bean.isEdit,
                                            null,
                                            null,
                                            null
                                        )
                                    )
                                }

                                99 -> {
                                    list.add(
                                        ShoppingCartBean(
                                            99,
                                            group?.list,
                                            group?.selected,
                                            group?.orderTypeName,
                                            bean.isEdit,
                                            null,
                                            null,
                                            null
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            } else {
                // An empty merchant list still reports a count of 0, so badges elsewhere clear.
                EventBusUtils.post(
                    EventMessage(
                        "event_shopping_cart_product_num",
                        ShoppingCartProductNumWrap(0, "ShoppingCartFragment")
                    )
                )
                if (showToolbar != true) {
                    EventBusUtils.post(
                        EventMessage(
                            "event_shopping_cart_product_num_for_first_page",
                            null
                        )
                    )
                }
                TrackingEvents.shoppingCartView(0)
            }
        }
        // A null bean or no rows gives one placeholder row of type 0 and hides the edit button and
        // settlement bar.
        if (list.size == 0) {
            list.add(ShoppingCartBean(0, null, null, null, null, null, null, null))
            binding?.editText?.visibility = View.GONE
            binding?.settlementView?.visibility = View.GONE
        } else {
            binding?.editText?.visibility = View.VISIBLE
            binding?.settlementView?.visibility = View.VISIBLE
        }

        // The adapter receives the new list before the error dialog, so the dialog appears over
        // the updated list.
        adapter.setNewData(list)

        if (bean != null) {
            if (bean.errorPromptInfoList != null) {
                val errorPromptInfoList = bean.errorPromptInfoList
                if (errorPromptInfoList != null && errorPromptInfoList.size > 0) {
                    val errorPrompt = errorPromptInfoList[0]?.errorPrompt
                    if (!StringUtils.isEmpty(errorPrompt)) {
                        val type = errorPromptInfoList[0]?.type
                        // An invalid-product prompt of type 5 with non-empty text opens the dialog
                        // only while this fragment is visible. Other types are ignored here.
                        if (type != null && type == 5 && isVisible()) {
                            NiceDialogBuilder.newInstance()
                                .setLayoutId(R.layout.layout_invalid_product_tip)
                                .setConvertListener(
                                    ShopCartListConvertListener(
                                        bean,
                                        this
                                    )
                                ).setOutCancel(false)
                                .setGravity(Gravity.CENTER)
                                .setMargin(50)
                                .show(
                                    activity?.getSupportFragmentManager()
                                )
                        }
                    }
                }
            }
        }
    }

    /**
     * Stops the refresh spinner so a failed load does not leave it running.
     */
    override fun showToast(response: String?) {
        finishRefreshOrLoad(binding?.refreshLayout, false)
        ToastUtils2.showLongToast(response)
    }

    /**
     * The message text is not used. This fragment is the callback, and LoginValid runs the login
     * check before call() reloads.
     */
    override fun showMessage(message: String?) {
        finishRefreshOrLoad(binding?.refreshLayout, false)
        SingleCall.getInstance().withCallback(this).addValid(LoginValid(requireContext())).dispatch(-1)
    }

    /**
     * Whatever type arrives, the cart reloads with loading shown and null ids.
     */
    override fun call(type: Int) {
        refreshCart(true, null)
    }

    /**
     * A null SKU does nothing. Otherwise its fields fill the spec popup's model and
     * AddCartRequestFiller receives the same SKU. The popup is kept in specPopup and shown.
     */
    override fun showCartSku(sku: ShopCartSku?) {
        sku?.let {
            val popSku = SpecPopSku(
                sku.productName,
                sku.mainImg,
                sku.salePrice,
                sku.saleUnitName,
                sku.crossedPrice,
                sku.productId,
                sku.spuId,
                sku.productSpuSpecList,
                sku.productSpuSpecSkuList,
                sku.productAttrList,
                sku.limitGtNum,
                sku.curLimitNum,
                sku.stepNum, sku.productNum, sku.shopCartItemId
            )

            val specListener = AddCartRequestFiller(sku, this)
            specPopup = TakeoutSpecPopup(
                requireContext(),
                popSku,
                true,
                false,
                specListener
            )
            TakeoutSpecPopup.showPopup(requireContext(), specPopup)
        }
    }
}
