/*
 * Shows the stores for breakfast pickup in a lazily loaded fragment and lets the user pick one. On
 * first load it checks connectivity, attaches the adapter and the refresh listener, starts an auto
 * refresh and requests the location. Both the refresh callback and the location result call
 * loadAddresses, which sends either the located address or the configured default to the
 * presenter. Results arrive through the AddressView callbacks: showAddressList refills the shared
 * addressList, while showMessage and showToast end the refresh and report errors. Tapping a store
 * saves its code in AppConfig, posts an event bus message and finishes the activity.
 */
package com.solrito.xcloud.app.ui.address

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ExchangeAddressFavoriteBinding
import app.contract.AddressContract
import app.remote2.StoreAddressRepo
import api.ApiResponse
import com.app.commons.config.AppConfig
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import com.solrito.commons.base.BaseApp
import com.solrito.commons.base.BaseLazyFragment
import com.solrito.commons.base.eventBus.EventBusUtils
import com.solrito.commons.base.eventBus.EventMessage
import com.solrito.commons.bean.homebean.AddressBean
import com.solrito.commons.bean.homebean.AddressBeanList
import com.solrito.commons.bean.takeout.TakeawayStoreCheckBean
import com.solrito.commons.commonutils.NetworkUtils
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.commonutils.ToastUtils2
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.adapter.address.AddressAdapter
import com.solrito.xcloud.app.mvp.presenter.login.AddressPresenter
import com.solrito.xcloud.app.weight.location.LocationUtils
import refresh.callback.OnRefreshListener
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 早餐门店收藏列表Fragment
 * 显示用户收藏的早餐店
 */
@SensorsDataFragmentTitle(title = "收藏门店列表")
class BreakfastStoreFragment : BaseLazyFragment<AddressPresenter, StoreAddressRepo>(), AddressContract.AddressView {
    
    private var _binding: ExchangeAddressFavoriteBinding? = null
    /**
     * Throws if read before createCustomView or after onDestroyView, because _binding is null
     * outside that window.
     */
    private val binding get() = _binding!!
    
    /**
     * The adapter holds this same list instance, so showAddressList clears and refills it in place
     * instead of replacing it.
     */
    private var addressList: MutableList<AddressBean> = mutableListOf()
    private val adapter by lazy {
        // Built on first access in setupViews. The breakfastStoreId at that moment is passed in,
        // or an empty string when it is null.
        AddressAdapter(context, addressList, AppConfig.breakfastStoreId ?: "").apply {
            businessType = "0"
            setOnItemClickListener { view, viewHolder, position ->
                SensorsTracker.trackStoreSelect(
                    "自提",
                    currentAddress,
                    addressList[position].cityName + addressList[position].areaName + addressList[position].storeName,
                    "附近门店",
                    true,
                    ""
                )
                // position indexes addressList, which is the list the adapter displays.
                selectStore(addressList, position)
            }
        }
    }
    
    private var currentAddress: String? = null
    private var hostActivity: BreakfastStoreActivity? = null
    
    override fun createCustomView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = ExchangeAddressFavoriteBinding.inflate(inflater, container, false)
        return binding.root
    }
    
    override fun loadData() {
        hostActivity = activity as? BreakfastStoreActivity
        binding.llTop.visibility = View.GONE
        
        // When offline, setupViews is skipped as well, so this load attaches no adapter and no
        // refresh listener.
        if (!NetworkUtils.isNetworkConnected(BaseApp.getContext())) {
            showEmptyState(R.drawable.no_wifi, resources.getString(R.string.no_wifi))
            return
        }
        
        setupViews()
        startRefreshing()
    }
    
    override fun initView() {
        // The presenter is reached through safe calls, so loadAddresses does nothing while
        // presenter is null.
        presenter?.setData(this, model)
    }
    
    private fun selectStore(list: List<AddressBean>, position: Int) {
        val addressBean = list[position]
        // The chosen code is stored before the event is posted and the activity closes, so it is
        // already set when listeners handle the event.
        AppConfig.breakfastStoreId = addressBean.storeCode
        EventBusUtils.post(EventMessage("home_bean_breakfast", addressBean))
        activity?.finish()
    }
    
    private fun setupViews() {
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setEnableRefresh(true)
            .setEnableLoadMore(false)
            .setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    loadAddresses()
                }
                
                // Load more fetches the whole list again, and showAddressList replaces the
                // contents rather than appending to them.
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    loadAddresses()
                }
            })
    }
    
    private fun loadAddresses() {
        val locationUtil = LocationUtils.instance
        // A blank located city falls back to AppConfig's default address and street.
        if (!StringUtils.isBlank(locationUtil.getCityWithoutSuffix())) {
            presenter?.saveAddress(locationUtil.address, locationUtil.street)
        } else {
            presenter?.saveAddress(AppConfig.defaultAddress, AppConfig.defaultStreet)
        }
    }
    
    private fun startRefreshing() {
        // autoRefresh fires onRefresh and locate ends in loadAddresses, so one start can request
        // the list twice.
        binding.refreshLayout.autoRefresh()
        // Turns load more back on, although setupViews turned it off.
        binding.refreshLayout.setEnableLoadMore(true)
        locate()
    }
    
    fun showEmptyState(drawableRes: Int, msg: String) {
        binding.recyclerView.visibility = View.GONE
        binding.tvMessage.visibility = View.VISIBLE
        binding.tvMessage.text = msg
        val drawable = resources.getDrawable(drawableRes)
        // setCompoundDrawables draws nothing without bounds, so the drawable is sized to its
        // minimum width and height.
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        binding.tvMessage.setCompoundDrawables(null, drawable, null, null)
    }
    
    fun locate() {
        LocationUtils.instance.locate(context, object : LocationUtils.OnLocationResultListener {
            // resultCode is not checked: the list loads whether locating succeeded or failed, and
            // loadAddresses falls back to the defaults.
            override fun onResult(resultCode: Int) {
                loadAddresses()
            }
        })
    }
    
    override fun showAddressDetail(baseObjResponse: ApiResponse<AddressBean?>?) {
    }
    
    override fun showSavedAddresses(baseResponse: ApiResponse<List<AddressBean?>?>?) {}
    
    override fun showSearchResult(response: ApiResponse<AddressBeanList?>?) {
    }
    
    override fun showDeleteResult(response: ApiResponse<Any?>?) {
    }
    
    override fun showDefaultResult(response: ApiResponse<Any?>?) {
    }
    
    override fun showMessage(msg: String?) {
        finishRefreshOrLoad(binding.refreshLayout, false)
        showToast2(msg)
    }
    
    override fun showAddressList(response: ApiResponse<List<AddressBean>>?) {
        // A null response, a code other than 200, or null data shows the error state. For example,
        // code 200 with an empty list goes to the next branch and shows the no-address state.
        if (response == null || response.code != 200 || response.data == null) {
            val str = resources.getString(R.string.no_net_error)
            showEmptyState(R.drawable.no_404, str)
            finishRefreshOrLoad(binding.refreshLayout, false)
        } else if (response.data.isNullOrEmpty()) {
            finishRefreshOrLoad(binding.refreshLayout, false)
            binding.recyclerView.visibility = View.GONE
            showEmptyState(R.drawable.no_address, "您还没有收藏的地址")
        } else {
            binding.tvMessage.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
            addressList.clear()
            response.data?.let { addressList.addAll(it) }
            adapter.notifyDataSetChanged()
            finishRefreshOrLoad(binding.refreshLayout, false)
        }
    }
    
    override fun showTakeawayCheck(index: Int, storeList: List<AddressBean>?, response: ApiResponse<TakeawayStoreCheckBean?>) {
    }
    
    /**
     * Ends the refresh first, then picks the no-wifi or generic error state by current
     * connectivity, and still shows msg as a toast.
     */
    override fun showToast(msg: String?) {
        finishRefreshOrLoad(binding.refreshLayout, false)
        if (!NetworkUtils.isNetworkConnected(BaseApp.getContext())) {
            val noWifi = resources.getString(R.string.no_wifi)
            showEmptyState(R.drawable.no_wifi, noWifi)
        } else {
            val safeMsg = resources.getString(R.string.no_error)
            showEmptyState(R.drawable.no_error, safeMsg)
        }
        ToastUtils2.showToast(msg)
    }
    
    companion object {
        @JvmStatic
        fun create(): BreakfastStoreFragment {
            val fragment = BreakfastStoreFragment()
            // An empty Bundle: no arguments are passed in.
            fragment.arguments = Bundle()
            return fragment
        }
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view tree. Any later read of binding would
        // throw.
        _binding = null
    }
}
