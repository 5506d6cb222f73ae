/*
 * Shows a paged list of stores near the current order address and lets the user pick one for
 * takeout. initData reads the address from AppConfig.orderAddress, sets up the refresh layout and
 * requests page 1 through the presenter. Results arrive in showSearchResult, which resets or
 * appends to storeList, the same list the lazily built adapter displays. A tap either selects the
 * store at once or, when the hosting activity's fromPage is 2 or 3, asks the presenter for a
 * takeaway check whose answer arrives in showTakeawayCheck. Selecting records the store in
 * AppConfig.takeoutChooseAddress, posts two bus events and finishes the activity.
 */
package com.solrito.xcloud.app.ui.address

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.app.commons.config.AppConfig
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.solrito.commons.base.BaseApp
import com.solrito.commons.base.BaseFragment
import com.solrito.commons.base.eventBus.EventBusUtils
import com.solrito.commons.base.eventBus.EventMessage
import com.solrito.commons.bean.homebean.AddressBean
import com.solrito.commons.bean.homebean.AddressBeanList
import com.solrito.commons.bean.order.OrderAddressBeanInner
import com.solrito.commons.bean.takeout.TakeawayStoreCheckBean
import com.solrito.commons.commonutils.NetworkUtils
import com.solrito.commons.commonutils.SpUtils
import com.solrito.commons.commonutils.ToastUtils2
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.commons.utils.ClickFilter
import com.solrito.xcloud.alert.AlertDialog2
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.adapter.address.AddressAdapter
import com.solrito.xcloud.app.mvp.presenter.login.AddressPresenter
import com.solrito.xcloud.app.utils.AddressMapper
import com.solrito.xcloud.app.weight.location.LocationUtils
import app.binding.FragmentTakeoutStoreBinding
import app.remote2.StoreAddressRepo
import api.ApiResponse
import app.contract.AddressContract
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout

@SensorsDataFragmentTitle(title = "外卖门店列表")
class TakeoutStoreListFragment : BaseFragment<AddressPresenter, StoreAddressRepo>(), AddressContract.AddressView {

    /**
     * Copied from AppConfig.orderAddress in initData. Its id keys the chosen-store map, and it is
     * mapped into the event posted on selection.
     */
    private var orderAddress: OrderAddressBeanInner? = null
    /**
     * Read from the ARG_PARAM2 argument and passed to each click-tracking call.
     */
    private var param2Value: String? = null
    private var binding: FragmentTakeoutStoreBinding? = null
    /**
     * Shared with the adapter by reference, so it is filled in place rather than replaced. It is
     * cleared only when a page-1 result arrives.
     */
    private var storeList = mutableListOf<AddressBean>()
    private var cityName: String? = ""
    private var latitude: String? = ""
    private var longitude: String? = ""
    /**
     * Reset to 1 on pull-to-refresh and incremented before each load-more request.
     * showSearchResult reads it to decide whether to replace or append.
     */
    private var pageNum = 1
    /**
     * Used both as the request size and in the has-more check in showSearchResult.
     */
    private var pageSize3 = 15

    /**
     * Built on first access in initRefresh, which runs after initData sets orderAddress. The
     * stored code therefore marks the store previously chosen for that address, or is "" when
     * there is none.
     */
    private val adapter: AddressAdapter by lazy {
        val storeCode = AppConfig.takeoutChooseAddress[orderAddress?.id.toString()]?.storeCode ?: ""
        AddressAdapter(context, storeList, storeCode).apply {
            businessType = "1"
            // i indexes storeList, because the adapter was given that same list.
            setOnItemClickListener { _, _, i ->
                SensorsTracker.trackClick(
                    "外卖门店列表",
                    param2Value,
                    "${storeList[i].cityName}${storeList[i].areaName}${storeList[i].storeName}",
                    "附近门店",
                    true,
                    ""
                )
                // pages 2 and 3 check the store's takeaway state before switching
                val page = (activity as? TakeoutStoreActivity)?.fromPage
                if (page == 2 || page == 3) {
                    // The presenter's answer is expected in showTakeawayCheck with this position
                    // and list.
                    presenter?.setDefaultAddress(storeList[i].storeCode, i, storeList)
                } else {
                    selectStore(storeList, i)
                }
            }
        }
    }

    /**
     * Keeps a single entry: the map is cleared, then the tapped store is stored under the current
     * order address id. When orderAddress is null, the key is the string "null".
     */
    private fun selectStore(data: List<AddressBean>, position: Int) {
        val address = data[position]
        AppConfig.takeoutChooseAddress.clear()
        AppConfig.takeoutChooseAddress[orderAddress?.id.toString()] = address
        // This throws if AppConfig.orderAddress was null when initData ran.
        val event = AddressMapper.toAddressBean(orderAddress!!)
        event.fromPage = (activity as? TakeoutStoreActivity)?.fromPage
        // The mapped order address carries fromPage, so receivers know which screen started the
        // choice. The second event carries no payload.
        EventBusUtils.post(EventMessage("home_take_out_bean", event))
        EventBusUtils.post(EventMessage<Any>("takeout_address_store"))
        // Finishing comes last so both events are posted before the screen closes.
        activity?.finish()
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentTakeoutStoreBinding.inflate(inflater,container,false)
        return getBinding().root
    }

    /**
     * Valid only between createView and onDestroyView; after onDestroyView nulls the binding, this
     * throws.
     */
    private fun getBinding(): FragmentTakeoutStoreBinding {
        return binding!!
    }

    override fun initView() {
        presenter?.setData(this, model)
    }

    override fun initData() {
        // When offline, shows the no-wifi empty view and skips all setup, so orderAddress stays
        // unset and no refresh listener is attached.
        if (!NetworkUtils.isNetworkConnected(BaseApp.getContext())) {
            showEmptyView(
                R.drawable.no_wifi,
                resources.getString(R.string.no_wifi)
            )
            return
        }
        param2Value = arguments?.get(ARG_PARAM2)?.toString()
        orderAddress = AppConfig.orderAddress
        cityName = orderAddress?.cityName
        latitude = orderAddress?.latitude
        longitude = orderAddress?.longitude
        // Must run before loadCurrentPage so the adapter is attached before any result arrives.
        initRefresh()
        loadCurrentPage()
    }

    private fun loadCurrentPage() {
        requestStores(pageNum, pageSize3, cityName!!)
    }

    private fun initRefresh() {
        getBinding().recyclerView.adapter = adapter
        getBinding().refreshLayout.setEnableLoadMore(true)
            .setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Advanced before the request, so showSearchResult sees the page being loaded.
                    pageNum++
                    requestStores(pageNum, pageSize3, cityName!!)
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // A page number of 1 makes showSearchResult clear storeList before adding the
                    // new rows.
                    pageNum = 1
                    requestStores(pageNum, pageSize3, cityName!!)
                }
            })
        getBinding().refreshLayout.setEnableRefresh(true)
        getBinding().refreshLayout.setEnableLoadMore(true)
    }

    /**
     * Latitude and longitude are those copied from the order address in initData. The presenter
     * reports back through showSearchResult, showMessage or showToast.
     */
    private fun requestStores(page: Int, size: Int, city: String) {
        if (city == LocationUtils.instance.getCityWithoutSuffix()) {
            presenter?.searchAddresses(
                page, size, "", city,
                latitude, longitude, false, false
            )
        } else {
            presenter?.searchAddresses(
                page, size, "", city,
                latitude, longitude, false, false
            )
        }
    }

    private fun hideRefresh() {
        getBinding().refreshLayout.setEnableRefresh(false)
        getBinding().refreshLayout.setEnableLoadMore(false)
    }

    /**
     * The empty layout's own button is hidden whenever this helper shows an empty state.
     */
    private fun showEmptyView(imgId: Int, text: String) {
        getBinding().emptyLayout.showEmpty(imgId, text)
        getBinding().emptyLayout.findViewById<TextView>(R.id.buttonEmpty).visibility = View.GONE
    }

    override fun showAddressList(response: ApiResponse<List<AddressBean>>?) {
    }

    override fun showAddressDetail(response: ApiResponse<AddressBean>?) {
    }

    override fun showSavedAddresses(response: ApiResponse<List<AddressBean>>?) {

    }

    override fun showSearchResult(response: ApiResponse<AddressBeanList>?) {
        // A missing response, a code other than 200, or missing data all show the error empty view
        // and end the refresh or load with no more pages.
        if (response == null || response.code != 200 || response.data == null) {
            showEmptyView(
                R.drawable.no_404,
                resources.getString(R.string.no_net_error)
            )
            finishRefreshOrLoad(getBinding().refreshLayout, false)
            return
        }
        val list = response.data!!.list
        // An empty page 1 hides the list. An empty later page falls through and adds nothing, and
        // the has-more check then stops further loading.
        if ((list == null || list.isEmpty()) && pageNum == 1) {
            finishRefreshOrLoad(getBinding().refreshLayout, false)
            getBinding().recyclerView.visibility = View.GONE
            showEmptyView(
                R.drawable.no_news,
                resources.getString(R.string.search_address)
            )
            return
        }
        getBinding().emptyLayout.hideEmpty()
        getBinding().recyclerView.visibility = View.VISIBLE
        // Page 1 replaces the list; later pages append, so rows accumulate across load-more calls.
        if (pageNum == 1) {
            storeList.clear()
        }
        if (list != null) {
            storeList.addAll(list)
        }
        adapter.notifyDataSetChanged()
        // More pages remain while total exceeds the rows requested so far. For example, with total
        // 40, page 2 gives 40 > 30, so loading continues; page 3 gives 40 > 45, which is false and
        // stops it.
        finishRefreshOrLoad(getBinding().refreshLayout, response.data!!.total > pageNum * pageSize3)
    }

    override fun showDefaultResult(response: ApiResponse<Any>?) {
    }

    override fun showDeleteResult(response: ApiResponse<Any>?) {
    }

    /**
     * Ends any running refresh or load before reporting, so the spinner does not stay on screen.
     */
    override fun showMessage(message: String?) {
        finishRefreshOrLoad(getBinding().refreshLayout, false)
        showToast2(message)
    }

    /**
     * Chooses the empty view by connectivity at the moment of the error, then toasts the message.
     */
    override fun showToast(message: String?) {
        finishRefreshOrLoad(getBinding().refreshLayout, false)
        if (!NetworkUtils.isNetworkConnected(BaseApp.getContext())) {
            showEmptyView(
                R.drawable.no_wifi,
                resources.getString(R.string.no_wifi)
            )
        } else {
            showEmptyView(
                R.drawable.no_error,
                resources.getString(R.string.no_error)
            )
        }
        ToastUtils2.showToast(message)
    }

    /**
     * Always shows the address-permission empty view. A non-zero flag also stores a marker under
     * "address_permissions" in SpUtils.
     */
    private fun showPermissionError(flag: Int, msg: String?) {
        getBinding().emptyLayout.showEmpty(
            R.drawable.no_address,
            resources.getString(R.string.address_permissions)
        )
        if (flag != 0)
            SpUtils.put("address_permissions", "address_permissions")
    }

    @SensorsDataInstrumented
    fun onClick(view: View) {
        // Rapid repeat clicks are still tracked, but are otherwise ignored.
        if (ClickFilter.isQuickClick()) {
            view.let {
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            return
        }
        when (view.id) {
        }
        view.let {
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding once the view is destroyed. Any later getBinding call throws.
        binding = null
    }

    /**
     * Three outcomes are checked in order. A status of 3 shows the closed-store dialog. Otherwise,
     * takeaway equal to 1 asks the user to confirm the change. Anything else reports that the
     * store cannot take takeaway orders. Only the confirm button in the second dialog selects the
     * store; every other button just dismisses.
     */
    override fun showTakeawayCheck(
        pos: Int,
        data: List<AddressBean>?,
        takeawayStoreCheckBeanApiResponse: ApiResponse<TakeawayStoreCheckBean>
    ) {
        //status 3：已打烊
        if (takeawayStoreCheckBeanApiResponse.data!!.status == 3) {
            AlertDialog2.Builder(requireContext())
                .setTitle("当前门店已打烊")
                .setMessage2("是否换家门店?")
                .setRightButtonColorRes(R.color.color018c)
                .setLeftButton("等等再来") { dialog, which -> onWaitLater(dialog, which) }
                .setRightButton("更换门店") { dialog, which -> onStoreChangeCancel(dialog, which) }
                .createAndShow()
        } else if (takeawayStoreCheckBeanApiResponse.data!!.takeaway == 1) {
            AlertDialog2.Builder(requireContext())
                .setMessage2("更换地址后商品可能产生变动\n将刷新购物车")
                .setRightButtonColorRes(R.color.color018c)
                .setLeftButton("我再想想") { dialog, which -> onKeepAddress(dialog, which) }
                .setRightButton("确认更换") { dialog, which -> onConfirmChangeAddress(pos, dialog, which) }
                .createAndShow()
        } else {
            AlertDialog2.Builder(requireContext())
                .setTitle("当前门店暂无法提供外卖")
                .setMessage2("是否换家门店?")
                .setLeftButton("我再想想") { dialog, which -> onKeepStore(dialog, which) }
                .setRightButton("更换门店") { dialog, which -> onDismissDialog(dialog, which) }
                .createAndShow()
        }
    }

    @SensorsDataInstrumented
    private fun onWaitLater(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        SensorsDataAutoTrackHelper.trackDialog(dialog, which)
    }

    @SensorsDataInstrumented
    private fun onStoreChangeCancel(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        SensorsDataAutoTrackHelper.trackDialog(dialog, which)
    }

    @SensorsDataInstrumented
    private fun onKeepAddress(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        SensorsDataAutoTrackHelper.trackDialog(dialog, which)
    }

    /**
     * The only dialog handler that commits a choice. pos indexes storeList, the same list given to
     * the presenter.
     */
    @SensorsDataInstrumented
    private fun onConfirmChangeAddress(pos: Int, dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        selectStore(storeList, pos)
        SensorsDataAutoTrackHelper.trackDialog(dialog, which)
    }

    @SensorsDataInstrumented
    private fun onKeepStore(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        SensorsDataAutoTrackHelper.trackDialog(dialog, which)
    }
    @SensorsDataInstrumented
    private fun onDismissDialog(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        SensorsDataAutoTrackHelper.trackDialog(dialog, which)
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        /**
         * param1 is put in the bundle only when non-null; param2 is always put, even when it is
         * null.
         */
        @JvmStatic
        fun newInstance(param1: AddressBean?, param2: String?) =
            TakeoutStoreListFragment().apply {
                arguments = Bundle().apply {
                    if (param1 != null) {
                        putSerializable(ARG_PARAM1, param1)
                    }
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
