/*
 * Lists the user's saved delivery addresses in a paged, refreshable list, lets the user pick one,
 * and reports the choice over EventBus before finishing the host activity. initData calls
 * loadAddressData, which asks the presenter for a page; the presenter answers through
 * showOrderAddress, which fills mAddressList, the same list the adapter draws from. Picking a row
 * either posts the address at once or sends it through the presenter, whose store check comes back
 * in showStoreCheck. Only that path stores the result in AppConfig and then finishes. Location
 * lookups run alongside the list and only change the hint text at the top.
 */
package com.solrito.xcloud.app.ui.address

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import api.ApiResponse
import api.BaseResponse
import app.binding.TakeOutBinding
import app.contract2.AddressContract
import app.order.remote.AddressApi
import butterknife.OnClick
import com.app.commons.config.AppConfig
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import com.solrito.commons.base.BaseApp
import com.solrito.commons.base.BaseFragment
import com.solrito.commons.base.eventBus.EventBusUtils
import com.solrito.commons.base.eventBus.EventMessage
import com.solrito.commons.bean.homebean.AddressBean
import com.solrito.commons.bean.homebean.AddressBeanList
import com.solrito.commons.bean.order.OrderAddressBean
import com.solrito.commons.bean.order.OrderAddressBeanInner
import com.solrito.commons.bean.order.PrimaryAddressBean
import com.solrito.commons.bean.takeout.TakeawayStoreCheckBean
import com.solrito.commons.callback.ThreeIntCallback
import com.solrito.commons.commonutils.NetworkUtils
import com.solrito.commons.commonutils.SpUtils
import com.solrito.commons.commonutils.ToastUtils2
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.commons.utils.ClickFilter
import com.solrito.commons.utils.PermissionChecker
import com.solrito.xcloud.alert.AlertDialog2
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.adapter.address.AddressAdapter2
import com.solrito.xcloud.app.mvp.presenter.order.OrderAddressPresenter
import com.solrito.xcloud.app.permission.PermissionCallback
import com.solrito.xcloud.app.permission.PermissionFragment
import com.solrito.xcloud.app.utils.ActivityNavigator
import com.solrito.xcloud.app.utils.AddressMapper
import com.solrito.xcloud.app.weight.location.LocationUtils
import com.solrito.xcloud.app.weight.task_login.Action
import com.solrito.xcloud.app.weight.task_login.LoginValid
import com.solrito.xcloud.app.weight.task_login.SingleCall
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener

@SensorsDataFragmentTitle(title = "外卖")
class TakeOutFragment : BaseFragment<OrderAddressPresenter, AddressApi>(), AddressContract.View2,
    OnItemClickListener, OnItemChildClickListener, ThreeIntCallback, Action {
    /**
     * Set in createView and cleared in onDestroyView; the binding getter below throws outside that
     * window, so late callbacks must check vb first, as setHintText does.
     */
    private var vb: TakeOutBinding? = null
    private val binding: TakeOutBinding get() = vb!!
    private var param1: String? = null
    /**
     * Assigned only when AppConfig.takeoutMode equals TYPE_ALL; its addrId marks the selected row,
     * so in any other mode no row is highlighted.
     */
    private var mTakeoutChooseAddress: AddressBean? = null
    /**
     * The adapter holds this same list object, so pages are merged by changing it in place and
     * calling notifyDataSetChanged, never by replacing it.
     */
    private var mAddressList: MutableList<OrderAddressBeanInner> = ArrayList()

    /**
     * Built on first use in loadAddressData, so fromPage is read from the host activity once at
     * that time. The three child view ids registered here are the ones onItemChildClick switches
     * on.
     */
    private val adapter2: AddressAdapter2 by lazy {
        AddressAdapter2(mAddressList, (activity as? AddressNewActivity)?.fromPage).apply {
            animationEnable = true
            addChildClickViewIds(R.id.right_menu)
            addChildClickViewIds(R.id.ll_store)
            addChildClickViewIds(R.id.tv_update_addr)
            setOnItemClickListener(this@TakeOutFragment)
            setOnItemChildClickListener(this@TakeOutFragment)
        }
    }

    override fun showStatus(apiResponse: ApiResponse<BaseResponse>?) {}

    /**
     * If status is 3, or takeaway is not 1, a dialog is shown and both of its buttons only dismiss
     * it, so the screen stays open. Otherwise the choice is saved and the activity finishes. The
     * status check comes first: a response that has status 3 and also takeaway 0 shows only the
     * first dialog.
     */
    override fun showStoreCheck(
        addressBean: AddressBean,
        apiResponse: ApiResponse<TakeawayStoreCheckBean>
    ) {
        if (3 == apiResponse.data.status) {
            val dialog = AlertDialog2.Builder(requireContext())
                .setMessage2("当前门店已打烊")
                .setTitle("是否换家门店?")
                .setRightButtonColorRes(R.color.color018c)
                .setLeftButton(
                    "等等再来"
                ) { dialog, _ ->
                    dialog.dismiss()
                }.setRightButton(
                    "更换地址"
                ) { dialog, _ ->
                    dialog.dismiss()
                }
            dialog.createAndShow()
        } else if (1 != apiResponse.data.takeaway) {
            val dialog = AlertDialog2.Builder(requireContext())
                .setMessage2("当前门店暂无法提供外卖")
                .setTitle("是否换家地址?")
                .setRightButtonColorRes(R.color.color018c)
                .setLeftButton(
                    "我再想想"
                ) { dialog, _ ->
                    dialog.dismiss()
                }.setRightButton(
                    "更换地址"
                ) { dialog, _ ->
                    dialog.dismiss()
                }
            dialog.createAndShow()
        } else {
            // Clearing the map first keeps one entry in it. The key is the id of the row saved by
            // onItemClick; if that row is null, Kotlin's toString turns the key into "null".
            AppConfig.takeoutChooseAddress.clear()
            AppConfig.takeoutChooseAddress[AppConfig.takeoutAddressBeanInner?.id.toString()] =
                addressBean
            val addressBean1 =
                AddressMapper.toAddressBean(AppConfig.takeoutAddressBeanInner!!)
            val host = activity
            if (host is AddressNewActivity) {
                // The event tag depends on the host's name. A name other than the two handled here
                // posts nothing, but the activity is still finished.
                when (host.name) {
                    "预购" -> {
                        EventBusUtils.post(
                            EventMessage(
                                "home_pre_shop_bean",
                                addressBean1
                            )
                        )
                    }

                    "外卖" -> {
                        // Only the takeout branch copies fromPage onto the posted bean.
                        addressBean1.fromPage =
                            (activity as? AddressNewActivity)?.fromPage
                        EventBusUtils.post(
                            EventMessage(
                                "home_take_out_bean",
                                addressBean1
                            )
                        )
                    }

                    else -> {}
                }
            }
            activity?.finish()
        }
    }

    override fun showOrderAddress(apiResponse: ApiResponse<OrderAddressBean>?) {
        // A null response, a code other than 200, or null data all show the network-error empty
        // view and stop further loading.
        if (apiResponse == null || 200 != apiResponse.code || apiResponse.data == null) {
            binding.llEmptys.showEmpty(R.drawable.no_404, resources.getString(R.string.no_net_error))
            finishRefreshOrLoad(binding.refreshLayout, false)
        } else {
            val list = apiResponse.data.list
            // An empty first page shows the no-address view. Any page, not just the first, with an
            // empty list does this, so it hides rows that were already loaded.
            if (null == list || list.isEmpty()) {
                binding.llEmptys.showEmpty(
                    R.drawable.order_address_empty,
                    "您还没有添加收货地址呢"
                )
                finishRefreshOrLoad(binding.refreshLayout, false)
            } else {
                binding.llEmptys.showContent()
                // Page 1 replaces the list, as on a refresh; later pages append to it.
                if (currentPage == 1) {
                    mAddressList.clear()
                }
                mAddressList.addAll(list)
                // Fall back to an empty id so that no row matches when nothing was chosen before.
                val addrId = mTakeoutChooseAddress?.addrId ?: ""
                adapter2.selectedId = addrId
                adapter2.notifyDataSetChanged()
                // The tip is shown if any loaded row, on any page, has upgradeAddr set to true.
                binding.tvExceptionTips.visibility =
                    if (mAddressList.any { it.upgradeAddr ?: false }) View.VISIBLE else View.GONE
                val total = apiResponse.data.total ?: 0
                // Worked example, with pageSize 10 and total 25: on page 2, 25 > 20, so loading
                // continues; on page 3, 25 > 30 is false, so loading stops.
                val hasMore = total > currentPage * pageSize
                finishRefreshOrLoad(binding.refreshLayout, hasMore)
            }
        }
    }

    /**
     * Only the first address in a successful, non-empty list is checked; the result comes back to
     * showStoreCheck with the same bean.
     */
    override fun showAddressList(apiResponse: ApiResponse<AddressBeanList>?) {
        if (apiResponse != null && apiResponse.code == 200) {
            val addressList = apiResponse.data
            if (addressList != null && !addressList.list.isNullOrEmpty()) {
                val bean = addressList.list?.get(0)
                presenter?.checkStoreAddress(bean?.storeCode, bean)
            }
        }
    }

    override fun showPrimaryAddress(apiResponse: ApiResponse<PrimaryAddressBean>?) {}

    override fun showAddedAddress(apiResponse: ApiResponse<OrderAddressBeanInner>?) {}

    override fun showEditedAddress(apiResponse: ApiResponse<OrderAddressBeanInner>?) {}

    /**
     * Stops the spinner, then runs a login check through SingleCall. When the check passes, it
     * calls back into call() on this fragment.
     */
    override fun showMessage(message: String?) {
        finishRefreshOrLoad(binding.refreshLayout, false)
        SingleCall.getInstance().withCallback(this)
            .addValid(LoginValid(context))
            .dispatch(-1)
    }

    override fun showToast(message: String?) {
        finishRefreshOrLoad(binding.refreshLayout, false)
        // The empty view is chosen by the current connection: the no-wifi view if offline, the
        // generic error view otherwise. The message is shown as a toast in both cases.
        if (!NetworkUtils.isConnected(BaseApp.getContext())) {
            binding.llEmptys.showEmpty(R.drawable.no_wifi, resources.getString(R.string.no_wifi))
        } else {
            binding.llEmptys.showEmpty(R.drawable.no_error, resources.getString(R.string.no_error))
        }
        ToastUtils2.showToast(message)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Ignored while ClickFilter reports a quick repeat click; onItemClick and onClick use the
        // same guard.
        if (ClickFilter.isQuickClick()) return
        when (view.id) {
            R.id.right_menu, R.id.tv_update_addr -> {
                // Both the menu and the update link open the address editor on this row with "1";
                // the add button passes null and "0".
                ActivityNavigator.openAddAddress(context, mAddressList[position], "1")
            }

            R.id.ll_store -> {
                // Store selection is skipped when the host's fromPage is 3.
                if ((activity as? AddressNewActivity)?.fromPage != 3) {
                    val inner = mAddressList[position]
                    ActivityNavigator.openTakeoutStore(
                        context, inner, param1, (activity as? AddressNewActivity)?.fromPage!!
                    )
                }
            }
        }
    }

    /**
     * Rows marked beyond range ("1") or needing upgrade do nothing when tapped.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (ClickFilter.isQuickClick()) return
        val inner = mAddressList[position]
        /*
         * 是否送达
         * 0 是
         * 1 不是
         * */
        if ("1" == inner.isBeyond ||
            true == inner.upgradeAddr
        ) {
            return
        }

        SensorsTracker.trackAddressClick(
            "外卖", param1,
            inner.area + inner.detailAddr, "",
            true, ""
        )
        val addressBean = AddressMapper.toAddressBean(inner)
        // This global is read later by showStoreCheck, so it must be set before submitAddress
        // runs.
        AppConfig.takeoutAddressBeanInner = mAddressList[position]
        val fromPage = (activity as? AddressNewActivity)?.fromPage
        // preBuy must be exactly false. If the host is not an AddressNewActivity, preBuy is null,
        // neither preBuy branch applies, and the address is posted with the for-home tag.
        if ((fromPage == 2 || (activity as? AddressNewActivity)?.fromPage == 3) &&
            (activity as? AddressNewActivity)?.preBuy == false
        ) {
            // Returns without finishing; showStoreCheck finishes the activity once the store check
            // succeeds.
            presenter?.submitAddress(1, 10, "", addressBean.cityName, addressBean.lat, addressBean.lon, false)
            return
        }
        if ((activity as? AddressNewActivity)?.preBuy == true) {
            EventBusUtils.post(EventMessage("home_pre_shop_bean", addressBean))
        } else {
            EventBusUtils.post(
                EventMessage(
                    "home_take_out_bean_for_home",
                    addressBean
                )
            )
        }
        activity?.finish()
    }

    @OnClick(R.id.tv_add_desc, R.id.tv_now)
    fun onClick(v: View) {
        if (ClickFilter.isQuickClick()) return
        when (v.id) {
            R.id.tv_now -> {
                // With GPS off, a dialog offers the location settings and the permission request
                // is skipped; the user has to tap again after turning GPS on.
                if (!LocationUtils.instance.isGpsEnabled(context)) {
                    val dialog = AlertDialog2.Builder(context)
                        .setMessage2(context.resources.getString(R.string.permission_location_title_intent))
                        .setCancelable2(false)
                        .setTitle(context.resources.getString(R.string.permission_location_intent))
                        .setRightButtonColorRes(R.color.color018c)
                        .setRightButton(
                            context.resources.getString(R.string.permission_agree2)
                        ) { dialog, _ ->
                            dialog.dismiss()
                            ActivityNavigator.openLocationSettings(context)
                        }.setLeftButton(
                            context.resources.getString(
                                R.string.permission_cancel2
                            )
                        ) { dialog, _ ->
                            dialog.dismiss()
                        }
                    dialog.createAndShow()
                    return
                }
                // context must be a FragmentActivity, or this cast throws.
                PermissionFragment.show(
                    context as FragmentActivity, "request_address",
                    object : PermissionCallback {
                        override fun onSuccess() {
                            requestLocation()
                        }

                        override fun onDenied() {}
                    }
                )
            }

            R.id.tv_add_desc -> {
                ActivityNavigator.openAddAddress(context, null, "0")
            }

        }
    }

    /**
     * Sets up the selection, adapter and paging, loads the first page, and starts a location
     * lookup. A successful lookup overwrites the hint that initData may have set.
     */
    fun loadAddressData() {
        if (TYPE_ALL == AppConfig.takeoutMode) {
            this.mTakeoutChooseAddress = AppConfig.takeoutAddress
        }
        binding.recyclerView.adapter = adapter2
        // Registers this fragment as the paging callback, so later pages arrive through onValues.
        setupPaging(binding.refreshLayout, this)
        // 请求数据
        presenter?.loadOrderAddress(
            currentPage,
            pageSize,
            0,
            true,
            (activity as? AddressNewActivity)?.preBuy == true
        )
        requestLocation()
    }

    /**
     * Paging callback: type is ignored. It passes -1 where the first load passes 0.
     */
    override fun onValues(type: Int, page: Int, size: Int) {
        presenter?.loadOrderAddress(
            page, size,
            -1, true,
            (activity as? AddressNewActivity)?.preBuy == true
        )
    }

    /**
     * Runs after a successful login check: it resets to page 1 so that showOrderAddress replaces
     * the list instead of appending.
     */
    override fun call(type: Int) {
        currentPage = 1
        presenter?.loadOrderAddress(
            1, pageSize,
            -1, true, (activity as? AddressNewActivity)?.preBuy == true
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        vb = null
    }

    /**
     * vb is set before the binding getter is used to return the root.
     */
    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View = TakeOutBinding.inflate(inflater, container, false).let {
        vb = it
        return@let binding.root
    }

    override fun initView() {
        // Passes this view and the model to the presenter, which its later requests use.
        presenter?.setData(this, model)
    }

    override fun initData() {
        // When offline, it shows the no-wifi view with its button hidden and returns early, so
        // param1 is never read and no load starts.
        if (!NetworkUtils.isConnected(BaseApp.getContext())) {
            val message = resources.getString(R.string.no_wifi)
            showEmptyView(R.drawable.no_wifi, message)
            return
        }
        param1 = arguments?.get(ARG_PARAM1)?.toString()
        //权限或GPS被关闭时提示未开启定位
        if (!LocationUtils.instance.isGpsEnabled(context) || !PermissionChecker.hasLocationPermission(
                context
            )
        ) {
            setHintText("未开启定位", Typeface.BOLD)
        }
        loadAddressData()
    }

    override fun isEventBusEnabled() = true

    override fun onEventMessage(eventMessage: EventMessage<*>?) {
        super.onEventMessage(eventMessage)
        when (eventMessage?.tag) {
            "order_address" -> {
                // Another screen reported an address change, so the list refreshes.
                binding.refreshLayout.autoRefresh()
            }

            "takeout_address_store" -> {
                // A store was chosen for an address, so this screen closes.
                activity?.finish()
            }
        }
    }

    fun requestLocation() {
        LocationUtils.instance.locate(context, object : LocationUtils.OnLocationResultListener {
            override fun onResult(code: Int) {
                // Code 1 shows the located adCode, or an empty string if it is null. Code 2 only
                // resets the hint. Codes 3 and 4 also store the address_permissions flag. Any
                // other code leaves the hint unchanged.
                when (code) {
                    1 -> {
                        val adCode = LocationUtils.instance.adCode
                        setHintText(adCode ?: "", Typeface.NORMAL)
                    }

                    2 -> handleLocationFailure(0, "")
                    3 -> handleLocationFailure(1, "")
                    4 -> handleLocationFailure(1, "")
                }
            }
        })
    }

    private fun setHintText(msg: String, typeface: Int) {
        // The lookup result can arrive after onDestroyView; this check keeps it from reaching the
        // null binding.
        if (vb == null) return
        binding.tvAddress.text = msg
        binding.tvAddress.typeface = Typeface.defaultFromStyle(typeface)

    }

    private fun handleLocationFailure(code: Int, msg: String) {
        setHintText("未开启定位", Typeface.BOLD)
        // A code other than 0 also records the address_permissions flag in SpUtils.
        if (code != 0) {
            SpUtils.put("address_permissions", "address_permissions")
        }
    }

    fun showEmptyView(res: Int, text: String) {
        binding.llEmptys.showEmpty(res, text)
        // Hides the empty view's action button, so the offline view offers no retry button.
        binding.llEmptys.findViewById<TextView>(R.id.buttonEmpty).visibility = View.GONE
    }

    companion object {
        private const val TYPE_ALL = "0"

        private const val TYPE_SELF = "1"
        private const val ARG_PARAM1 = "param1"

        @JvmStatic
        fun newInstance(param: String?) = TakeOutFragment().apply {
            arguments = Bundle().also {
                it.putString(ARG_PARAM1, param)
            }
        }
    }
}
