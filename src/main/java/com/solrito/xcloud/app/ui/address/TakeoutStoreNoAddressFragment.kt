/*
 * Lists takeout stores near the current order address, or near the device location when there is
 * none, and returns the chosen store to the calling screen as an EventBus message. initData reads
 * AppConfig.orderAddress, sets up refresh and load-more, and asks the presenter for page 1.
 * Results come back in showSearchResult, which fills the shared stores list that the adapter
 * displays. The page counter is shared by the refresh listener and showSearchResult, so each
 * response is read against the page that was last requested. showTakeawayCheck shows a dialog for
 * a store's takeaway status, and only its confirm path selects a store.
 */
package com.solrito.xcloud.app.ui.address

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.app.commons.config.AppConfig
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import com.solrito.commons.base.BaseApp
import com.solrito.commons.base.BaseFragment
import com.solrito.commons.base.eventBus.EventBusUtils
import com.solrito.commons.base.eventBus.EventMessage
import com.solrito.commons.bean.homebean.AddressBean
import com.solrito.commons.bean.homebean.AddressBeanList
import com.solrito.commons.bean.order.OrderAddressBeanInner
import com.solrito.commons.bean.takeout.TakeawayStoreCheckBean
import com.solrito.commons.commonutils.NetworkUtils
import com.solrito.commons.commonutils.ToastUtils2
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.xcloud.alert.AlertDialog2
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.adapter.address.AddressAdapter
import com.solrito.xcloud.app.mvp.presenter.login.AddressPresenter
import com.solrito.xcloud.app.utils.AddressMapper
import com.solrito.xcloud.app.weight.location.LocationUtils
import app.binding.FragmentTakeoutStoreBinding
import app.contract.AddressContract
import app.remote2.StoreAddressRepo
import api.ApiResponse
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout

@SensorsDataFragmentTitle(title = "外卖门店列表")
class TakeoutStoreNoAddressFragment : BaseFragment<AddressPresenter, StoreAddressRepo>(),
    AddressContract.AddressView {

    private var binding: FragmentTakeoutStoreBinding? = null
    private var keyword: String? = null
    /**
     * Backing list shared by reference with the adapter, so changing it in place followed by
     * notifyDataSetChanged is what refreshes the rows.
     */
    private val stores: ArrayList<AddressBean> = arrayListOf()
    private var cityName: String? = ""
    private var latitude: String? = ""
    private var longitude: String? = ""
    /**
     * One-based page number. Load-more increments it, refresh resets it to 1, and showSearchResult
     * reads it to decide whether to replace or append.
     */
    private var page = 1
    private var pageSize2 = 15

    //当前选中地址
    private var selectedAddress: OrderAddressBeanInner? = null

    /**
     * Lazy, so it is first built in setupRefresh after initData has set selectedAddress. The
     * highlighted store code is looked up by the selected address id. With no selected address,
     * id.toString() on null yields the key "null", and a missing entry falls back to an empty
     * code.
     */
    private val adapter: AddressAdapter by lazy {
        AddressAdapter(context, stores, AppConfig.takeoutChooseAddress[selectedAddress?.id.toString()]?.storeCode ?: "").apply {
            businessType = "1"
            setOnItemClickListener { view, holder, position ->
                SensorsTracker.trackSearchResultClick("外卖门店列表", keyword, stores[position].cityName+stores[position].areaName+stores[position].storeName, "附近门店", true, "")
                // fromPage values 2 and 3 go through the presenter with the store code, index and
                // list. Any other value, or a null fromPage, selects the store directly.
                when((activity as? TakeoutStoreNoAddressActivity)?.fromPage){
                    2, 3->{
                        presenter?.setDefaultAddress(stores[position].storeCode,position,stores)
                    }
                    else ->{
                        selectStoreAt(stores, position)
                    }
                }

            }
        }
    }

    /**
     * When no order address is saved, the bare store is posted. Otherwise the choice map is
     * cleared so it holds exactly one address-to-store pairing, and the address itself, converted
     * to an AddressBean, is posted. Both paths tag the event with fromPage and close the activity.
     */
    private fun selectStoreAt(stores: List<AddressBean>, index: Int) {
        val selectStore = stores[index]
        val baseAddress = selectedAddress
        if (baseAddress == null) {
            selectStore.fromPage = (activity as? TakeoutStoreNoAddressActivity)?.fromPage
            EventBusUtils.post(EventMessage("home_take_out_bean", selectStore))
            activity?.finish()
        } else {
            AppConfig.takeoutChooseAddress.clear()
            AppConfig.takeoutChooseAddress[baseAddress.id.toString()] = selectStore
            val event = AddressMapper.toAddressBean(baseAddress)
            event.fromPage = (activity as? TakeoutStoreNoAddressActivity)?.fromPage
            EventBusUtils.post(EventMessage("home_take_out_bean", event))
            activity?.finish()
        }
    }

    private fun loadCurrentPage() {
        // Uses the shared page field, so after a load-more it re-requests the latest page rather
        // than page 1.
        requestPage(page, pageSize2, cityName!!)
    }

    private fun setupRefresh() {
        binding!!.recyclerView.adapter = adapter
        // Paging state lives in the page field. Load-more advances it before requesting, and
        // refresh rewinds it to 1, which makes showSearchResult clear the list.
        binding!!.refreshLayout.setEnableLoadMore(true).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                requestPage(page, pageSize2, cityName!!)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                requestPage(page, pageSize2, cityName!!)
            }
        })
        binding!!.refreshLayout.setEnableRefresh(true)
        binding!!.refreshLayout.setEnableLoadMore(true)
    }

    /**
     * Always sends an empty keyword and no extra flags. The city and the stored latitude and
     * longitude narrow the store search.
     */
    private fun requestPage(page: Int, pageSize: Int, city: String) {
        if (city == LocationUtils.instance.getCityWithoutSuffix()) {
            presenter?.searchAddresses(page, pageSize, "", city, latitude, longitude, false, false)
        } else {
            presenter?.searchAddresses(page, pageSize, "", city, latitude, longitude, false, false)
        }
    }

    /**
     * Ends any running refresh or load-more with a no-more-data flag, so the spinner never stays
     * stuck after an error.
     */
    override fun showMessage(s: String?) {
        finishRefreshOrLoad(binding!!.refreshLayout, false)
        showToast2(s)
    }

    fun showEmptyView(img: Int, text: String) {
        binding!!.emptyLayout.showEmpty(img, text)
        binding!!.emptyLayout.findViewById<TextView>(R.id.buttonEmpty).visibility = View.GONE
    }

    /**
     * Picks the empty-state art by connectivity at the time of the error. The no-wifi image is
     * used when offline, and the generic error image otherwise.
     */
    override fun showToast(s: String?) {
        finishRefreshOrLoad(binding!!.refreshLayout, false)
        if (!NetworkUtils.isConnected(BaseApp.getContext())) showEmptyView(R.drawable.no_wifi, resources.getString(R.string.no_wifi))
        else showEmptyView(R.drawable.no_error, resources.getString(R.string.no_error))
        ToastUtils2.showToast(s)
    }

    override fun showSearchResult(response: ApiResponse<AddressBeanList>?) {
        val data = response?.data
        // A null response, a non-200 code or missing data all count as a failed load and show the
        // same network-error empty view.
        if (response == null || response.code != 200 || data == null) {
            showEmptyView(R.drawable.no_404, resources.getString(R.string.no_net_error))
            finishRefreshOrLoad(binding!!.refreshLayout, false)
            return
        }
        val newAddress = data.list
        // An empty result only hides the list on page 1. An empty later page falls through, keeps
        // the rows already loaded, and ends load-more.
        if (newAddress.isNullOrEmpty() && page == 1) {
            finishRefreshOrLoad(binding!!.refreshLayout, false)
            binding!!.recyclerView.visibility = View.GONE
            showEmptyView(R.drawable.no_news, resources.getString(R.string.search_address))
            return
        }
        binding!!.emptyLayout.hideEmpty()
        binding!!.recyclerView.visibility = View.VISIBLE
        if (page == 1) stores.clear()
        if (newAddress != null) stores.addAll(newAddress)
        adapter.notifyDataSetChanged()
        val totalCount = data.total
        // More data exists while the total exceeds the rows requested so far. For example, with a
        // total of 40 and a page size of 15, page 2 gives 40 > 30 and load-more stays on, while
        // page 3 gives 40 > 45 and load-more stops.
        finishRefreshOrLoad(binding!!.refreshLayout, totalCount > page * pageSize2)
    }

    override fun showAddressList(response: ApiResponse<List<AddressBean>>?) {
    }

    override fun showAddressDetail(response: ApiResponse<AddressBean>?) {
    }

    override fun showDeleteResult(response: ApiResponse<Any>?) {
    }

    override fun showDefaultResult(response: ApiResponse<Any>?) {
    }

    override fun showSavedAddresses(response: ApiResponse<List<AddressBean>>?) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the view tree is not held after it is destroyed. Callbacks that
        // arrive after this point would dereference null.
        binding = null
    }

    override fun showTakeawayCheck(index: Int, stores: List<AddressBean>?, t: ApiResponse<TakeawayStoreCheckBean>) {
        // Status 3 is treated as closed, and both of its buttons only dismiss the dialog. Takeaway
        // 1 asks for confirmation before switching. Any other combination shows the no-takeaway
        // message.
        if (t.data.status == 3) {
            AlertDialog2.Builder(requireContext())
                .setMessage2("当前门店已打烊")
                .setTitle("是否换家门店?")
                .setRightButtonColorRes(R.color.color018c)
                .setLeftButton("等等再来") { dialog, which ->
                    dialog.dismiss()
                }.setRightButton("更换门店") { dialog, which ->
                    dialog.dismiss()
                }.createAndShow()
        } else if (t.data.takeaway == 1) {

            AlertDialog2.Builder(requireContext())
                .setTitle("更换地址后商品可能产生变动\n将刷新购物车")
                .setRightButtonColorRes(R.color.color018c)
                .setLeftButton("我再想想") { dialog, which ->
                    dialog.dismiss()
                }.setRightButton("确认更换") { dialog, which ->
                    dialog.dismiss()
                    // Selects from the fragment's own stores list, not the stores parameter, so
                    // the index must refer to the list currently shown.
                    selectStoreAt(this.stores, index)
                }.createAndShow()
        } else {
            AlertDialog2.Builder(requireContext())
                .setMessage2("当前门店暂无法提供外卖")
                .setTitle("是否换家门店?")
                .setRightButtonColorRes(R.color.color018c)
                .setLeftButton("我再想想") { dialog, which ->
                    dialog.dismiss()
                }.setRightButton("更换门店") { dialog, which ->
                    dialog.dismiss()
                }.createAndShow()
        }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentTakeoutStoreBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun initView() {
        // Hands this view and the repository model to the presenter. This must happen before
        // initData triggers any search.
        presenter?.setData(this, model)
    }

    override fun initData() {
        //无网络提示
        val onLine = NetworkUtils.isConnected(BaseApp.getContext())
        if (!onLine) {
            showEmptyView(R.drawable.no_wifi, resources.getString(R.string.no_wifi))
            // Returning here skips setupRefresh, so an offline start leaves the list without an
            // adapter or pull-to-refresh until the screen is reopened.
            return
        }
        keyword = ""
        selectedAddress = AppConfig.orderAddress
        cityName = selectedAddress?.cityName
        latitude = selectedAddress?.latitude
        longitude = selectedAddress?.longitude
        setupRefresh()
        if (selectedAddress == null) {
            // With no saved order address, the search waits for the location result, then copies
            // city, latitude and longitude from the location helper before loading. The result
            // code is not checked.
            LocationUtils.instance.locate(requireContext(), object : LocationUtils.OnLocationResultListener {
                override fun onResult(result: Int) {
                    val helper = LocationUtils.instance
                    cityName = helper.getCityWithoutSuffix()
                    latitude = helper.address
                    longitude = helper.street
                    loadCurrentPage()
                }
            })
        } else {
            loadCurrentPage()
        }
    }
}
