/*
 * Lets the user pick a pickup store, either from a paged list of stores near a city or from a
 * paged keyword search within that city. The flow runs from loadData through the GPS and
 * permission checks to requestLocation, then requestStoresByCity, then the presenter; results come
 * back in showSearchResult, which uses isSearch to decide which list and adapter to fill. Nearby
 * and search results keep separate lists, page counters and refresh layouts, so switching modes
 * never mixes them. Picking a store posts the chosen AddressBean on the event bus and closes the
 * host activity, or first hands off to the presenter when the host's fromPage is 2 or 3.
 */
package com.solrito.xcloud.app.ui.address

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.OnClick
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.blankj.utilcode.util.KeyboardUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.solrito.commons.base.BaseApp
import com.solrito.commons.base.BaseLazyFragment
import com.solrito.commons.base.eventBus.EventBusUtils
import com.solrito.commons.base.eventBus.EventMessage
import com.solrito.commons.bean.homebean.AddressBean
import com.solrito.commons.bean.homebean.AddressBeanList
import com.solrito.commons.bean.takeout.TakeawayStoreCheckBean
import com.solrito.commons.commonutils.NetworkUtils
import com.solrito.commons.commonutils.SpUtils
import com.solrito.commons.commonutils.ToastUtils2
import com.app.commons.config.AppConfig
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.commons.utils.ClickFilter
import com.solrito.commons.utils.PermissionChecker
import com.solrito.xcloud.alert.AlertDialog2
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.adapter.address.AddressAdapter
import com.solrito.xcloud.app.adapter.address.AddressSelectAdapter
import com.solrito.xcloud.app.mvp.presenter.login.AddressPresenter
import com.solrito.xcloud.app.utils.ActivityNavigator
import com.solrito.xcloud.app.weight.location.LocationUtils
import app.binding.FragmentExchangeAddressBinding
import app.contract.AddressContract
import app.remote2.StoreAddressRepo
import api.ApiResponse
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout

@SensorsDataFragmentTitle(title = "自提")
class AddressFragment : BaseLazyFragment<AddressPresenter, StoreAddressRepo>(),
    AddressContract.AddressView, View.OnKeyListener, TextWatcher {
    /**
     * Set in createCustomView and cleared in onDestroyView; the binding getter below throws if it
     * is read outside that window.
     */
    private var mBinding: FragmentExchangeAddressBinding? = null
    private val binding: FragmentExchangeAddressBinding get() = mBinding!!
    /**
     * Filled only when the app's address type is "1"; both adapters read its storeCode once, when
     * they are first created.
     */
    private var mCurAddress: AddressBean? = null
    private var sensorsFragmentTitle: String? = null
    /**
     * Routes each showSearchResult response: true fills the search list, false fills the nearby
     * list.
     */
    private var isSearch = false
    private var mAddressList: MutableList<AddressBean> = ArrayList()
    private var mSearchAddressList: MutableList<AddressBean> = ArrayList()
    /**
     * Picker labels, rebuilt on every showCityPicker call so that index i always matches
     * addressList[i].
     */
    private val cityArr = ArrayList<String>()
    /**
     * Page numbers start at 1; a page number of 1 means the next result replaces the list instead
     * of being appended.
     */
    private var mPage = 1
    private var mPageSize = 15
    private var searchPage = 1
    private var searchPageSize = 15

    /**
     * Created on first use in setupLists, which runs after loadData has read mCurAddress, so the
     * adapter sees the current store code; later changes to mCurAddress do not reach it.
     */
    private val mAdapter: AddressAdapter by lazy {
        val adapter = AddressAdapter(context, mAddressList, if (mCurAddress?.storeCode == null) "" else mCurAddress?.storeCode!!)
        adapter.businessType = "0"
        adapter.setOnItemClickListener { _, _, position ->
            val curAddress = mAddressList[position]
            val area = curAddress.cityName + curAddress.areaName + curAddress.storeName
            SensorsTracker.trackAddressSelect("自提", sensorsFragmentTitle, area, "附近门店", true, "")
            val type = (activity as? AddressNewActivity)?.fromPage
            // Hosts with fromPage 2 or 3 pass the store code, position and list to the presenter
            // instead of choosing the store at once.
            if (type == 2 || type == 3) {
                presenter?.setDefaultAddress(curAddress.storeCode, position, mAddressList)
            } else {
                selectStore(mAddressList, position)
            }
        }
        adapter
    }

    /**
     * Stamps the host's fromPage onto the chosen bean before posting it under the "home_bean" key,
     * then finishes the host activity, so this must be the last step of a selection.
     */
    private fun selectStore(list: List<AddressBean>, position: Int) {
        list[position].fromPage = (activity as? AddressNewActivity)?.fromPage
        EventBusUtils.post(EventMessage("home_bean", list[position]))
        activity?.finish()
    }

    /**
     * Mirrors mAdapter for the search list, but tracks the pick with a different source label.
     */
    private val mSearchAdapter: AddressSelectAdapter by lazy {
        val adapter = AddressSelectAdapter(context, mSearchAddressList, if (mCurAddress?.storeCode == null) "" else mCurAddress?.storeCode!!)
        adapter.setOnItemClickListener { _, _, position ->
            val curAddress = mSearchAddressList[position]
            val area = curAddress.cityName + curAddress.areaName + curAddress.storeName
            SensorsTracker.trackAddressSelect("自提", sensorsFragmentTitle, area, "搜索切换", true, "")
            val type = (activity as? AddressNewActivity)?.fromPage
            if (type == 2 || type == 3) {
                presenter?.setDefaultAddress(curAddress.storeCode, position, mSearchAddressList)
            } else {
                selectStore(mSearchAddressList, position)
            }
        }
        adapter
    }

    override fun createCustomView(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = FragmentExchangeAddressBinding.inflate(inflater, container, false)
        val root: LinearLayout = binding.root
        return root
    }

    override fun loadData() {
        // When offline it hides the title and top bar and returns before any listener is attached
        // or any request is sent.
        if (!NetworkUtils.isConnected(BaseApp.getContext())) {
            binding.titleText.visibility = View.GONE
            binding.topLayout.visibility = View.GONE
            showEmptyView(R.drawable.no_wifi, resources.getString(R.string.no_wifi))
            return
        }
        // Resets to the nearby mode at page 1, so a reload always starts from a fresh first page.
        isSearch = false
        mPage = 1
        sensorsFragmentTitle = arguments?.get(ARG_PARAM2)?.toString()
        if ("1" == AppConfig.addressType) mCurAddress = AppConfig.address
        binding.searchEditText.setOnKeyListener(this)
        binding.searchEditText.addTextChangedListener(this)
        setupLists()
        checkLocationPermission()
    }

    private fun setupLists() {
        binding.recyclerView.adapter = mAdapter
        binding.searchResultRecyclerView.adapter = mSearchAdapter
        binding.refreshLayout.setEnableLoadMore(true).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // Refresh and load-more both read the city from the top label, so the city picker's
            // choice carries over to paging.
            override fun onRefresh(refreshLayout: RefreshLayout) { mPage = 1; requestStoresByCity(mPage, mPageSize, binding.addressTopText.text.toString()) }
            override fun onLoadMore(refreshLayout: RefreshLayout) { mPage += 1; requestStoresByCity(mPage, mPageSize, binding.addressTopText.text.toString()) }
        })
        binding.searchRefreshLayout.setEnableLoadMore(true).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // Search paging reads the keyword from the edit text as it is now, not the keyword of
            // the first search.
            override fun onRefresh(refreshLayout: RefreshLayout) { searchPage = 1; requestSearchResults(searchPage, searchPageSize, binding.searchEditText.text.toString(), binding.addressTopText.text.toString()) }
            override fun onLoadMore(refreshLayout: RefreshLayout) { searchPage += 1; requestSearchResults(searchPage, searchPageSize, binding.searchEditText.text.toString(), binding.addressTopText.text.toString()) }
        })
    }

    private fun checkLocationPermission() {
        // The GPS check runs before the permission check; each failure shows the saved city, turns
        // off pulling and returns without locating.
        if (!LocationUtils.instance.isGpsEnabled(context)) {
            resetLocationView()
            binding.emptyLayout.setEmptyViewButtonId(R.id.buttonEmpty)
            binding.emptyLayout.setEmptyButtonClickListener { ActivityNavigator.openLocationSettings(context); SensorsDataAutoTrackHelper.trackViewOnClick(it) }
            binding.emptyLayout.showEmpty(R.drawable.no_address, resources.getString(R.string.address_system_permissions))
            // The button text is set after showEmpty; the fragment's own showEmptyView would hide
            // this button, so it is not used here.
            binding.emptyLayout.findViewById<TextView>(R.id.buttonEmpty).text = "去设置"
            return
        }
        if (!PermissionChecker.hasLocationPermission(context)) {
            resetLocationView()
            showEmptyView(R.drawable.no_address, resources.getString(R.string.address_permissions))
            return
        }
        // Pulling is turned back on here because resetLocationView may have turned it off earlier.
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setEnableLoadMore(true)
        requestLocation()
    }

    override fun initView() { presenter?.setData(this, model) }

    /**
     * Both refresh layouts are closed with no further pages, and the empty view shows either the
     * offline hint or the general error, depending on connectivity, before the toast appears.
     */
    override fun showToast(msg: String?) {
        finishRefreshOrLoad(binding.refreshLayout, false)
        finishRefreshOrLoad(binding.searchRefreshLayout, false)
        if (!NetworkUtils.isConnected(BaseApp.getContext())) showEmptyView(R.drawable.no_wifi, resources.getString(R.string.no_wifi))
        else showEmptyView(R.drawable.no_error, resources.getString(R.string.no_error))
        ToastUtils2.showToast(msg)
    }

    /**
     * Unlike showToast, this ends the refresh states but leaves the empty view and the lists as
     * they are.
     */
    override fun showMessage(message: String?) {
        finishRefreshOrLoad(binding.refreshLayout, false)
        finishRefreshOrLoad(binding.searchRefreshLayout, false)
        showToast2(message)
    }

    override fun showSearchResult(bean: ApiResponse<AddressBeanList>?) {
        if (bean != null && bean.code == 200 && bean.data != null) {
            val list = bean.data.list
            // An empty first page is treated as no stores; an empty later page falls through and
            // only ends paging.
            if (!isSearch && (list == null || list.isEmpty()) && mPage == 1) {
                finishRefreshOrLoad(binding.refreshLayout, false)
                finishRefreshOrLoad(binding.searchRefreshLayout, false)
                binding.titleText.visibility = View.GONE; binding.searchRefreshLayout.visibility = View.GONE; binding.recyclerView.visibility = View.GONE
                showEmptyView(R.drawable.no_news, resources.getString(R.string.search_address)); return
            }
            if (isSearch && (list == null || list.isEmpty()) && searchPage == 1) {
                finishRefreshOrLoad(binding.refreshLayout, false)
                finishRefreshOrLoad(binding.searchRefreshLayout, false)
                binding.titleText.visibility = View.GONE; binding.searchRefreshLayout.visibility = View.GONE; binding.recyclerView.visibility = View.GONE
                showEmptyView(R.drawable.no_news, resources.getString(R.string.search_address)); return
            }
            binding.emptyLayout.showContent()
            if (isSearch) {
                binding.searchRefreshLayout.visibility = View.VISIBLE; binding.recyclerView.visibility = View.GONE; binding.titleText.visibility = View.GONE
                // Page 1 replaces the list and later pages are appended. The keyword is passed to
                // the adapter before the list is redrawn.
                if (searchPage == 1) mSearchAddressList.clear()
                if (list != null) mSearchAddressList.addAll(list)
                mSearchAdapter.setKeyword(binding.searchEditText.text.toString()); mSearchAdapter.notifyDataSetChanged()
                // The second argument says whether more pages remain; for example, a total of 40
                // with a page size of 15 gives true at page 2 (40 > 30) and false at page 3 (40 >
                // 45).
                finishRefreshOrLoad(binding.searchRefreshLayout, bean.data.total > searchPage * searchPageSize)
            } else {
                binding.searchRefreshLayout.visibility = View.GONE; binding.recyclerView.visibility = View.VISIBLE
                // The title row is shown only when the city shown matches the located city, so it
                // is hidden for cities picked by hand.
                if (LocationUtils.instance.getCityWithoutSuffix() == binding.addressTopText.text.toString()) binding.titleText.visibility = View.VISIBLE else binding.titleText.visibility = View.GONE
                if (mPage == 1) mAddressList.clear()
                if (list != null) mAddressList.addAll(list)
                mAdapter.notifyDataSetChanged()
                finishRefreshOrLoad(binding.refreshLayout, bean.data.total > mPage * mPageSize)
            }
        } else { showEmptyView(R.drawable.no_404, resources.getString(R.string.no_net_error)); finishRefreshOrLoad(binding.refreshLayout, false); finishRefreshOrLoad(binding.searchRefreshLayout, false) }
    }

    /**
     * Opens the city picker only for a non-empty list; otherwise it shows the response message,
     * which is null when the response itself is null.
     */
    override fun showSavedAddresses(bean: ApiResponse<List<AddressBean>>?) {
        if (bean != null && bean.code == 200 && bean.data != null && !bean.data.isEmpty()) showCityPicker(bean.data) else showToast2(bean?.message)
    }

    /**
     * These view callbacks are needed by the contract, but this screen ignores them.
     */
    override fun showAddressList(bean: ApiResponse<List<AddressBean>>?) {}
    override fun showDeleteResult(bean: ApiResponse<Any>?) {}
    override fun showDefaultResult(bean: ApiResponse<Any>?) {}
    override fun showAddressDetail(bean: ApiResponse<AddressBean>?) {}

    /**
     * Checks the store's state in order: a status of 3 shows the closed dialog and stops;
     * otherwise a selfPickUp value other than 1 shows the no-pickup dialog; only selfPickUp == 1
     * leads to the confirm dialog whose right button calls selectStore.
     */
    override fun showTakeawayCheck(position: Int, list: List<AddressBean>?, bean: ApiResponse<TakeawayStoreCheckBean>) {
        val status = bean.data.status
        if (status != null && status == 3) {
            AlertDialog2.Builder(requireContext()).setMessage2("当前门店已打烊").setTitle("是否换家门店?").setRightButtonColorRes(R.color.color018c)
                .setLeftButton("等等再来") { dialog, w -> dialog.dismiss(); SensorsDataAutoTrackHelper.trackDialog(dialog, w) }
                .setRightButton("更换门店") { dialog, w -> dialog.dismiss(); SensorsDataAutoTrackHelper.trackDialog(dialog, w) }.createAndShow()
            return
        }
        val selfPickUp: Int? = bean.data.selfPickUp
        if (selfPickUp == null || selfPickUp != 1) {
            AlertDialog2.Builder(requireContext()).setMessage2("当前门店暂无法提供自提").setTitle("是否换家门店?").setBackgroundColorRes(R.color.color018c)
                .setLeftButton("我再想想") { dialog, w -> dialog.dismiss(); SensorsDataAutoTrackHelper.trackDialog(dialog, w) }
                .setRightButton("更换门店") { dialog, w -> dialog.dismiss(); SensorsDataAutoTrackHelper.trackDialog(dialog, w) }.createAndShow()
        } else {
            AlertDialog2.Builder(requireContext()).setTitle("更换地址后商品可能产生变动\n将刷新购物车").setRightButtonColorRes(R.color.color018c)
                .setLeftButton("我再想想") { dialog, w -> dialog.dismiss(); SensorsDataAutoTrackHelper.trackDialog(dialog, w) }
                .setRightButton("确认更换") { dialog, w -> dialog.dismiss(); list?.let { selectStore(it, position) }; SensorsDataAutoTrackHelper.trackDialog(dialog, w) }.createAndShow()
        }
    }

    /**
     * Clearing the keyword goes back to the nearby list without a new request; the old search
     * results stay in mSearchAddressList until the next search on page 1.
     */
    override fun afterTextChanged(s: Editable?) {
        if (TextUtils.isEmpty(binding.searchEditText.text.toString())) {
            isSearch = false
            binding.recyclerView.visibility = View.VISIBLE
            binding.searchRefreshLayout.visibility = View.GONE
            if (LocationUtils.instance.getCityWithoutSuffix() == binding.addressTopText.text.toString()) binding.titleText.visibility = View.VISIBLE else binding.titleText.visibility = View.GONE
        }
    }
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    fun requestLocation() {
        LocationUtils.instance.locate(context, object : LocationUtils.OnLocationResultListener {
            override fun onResult(result: Int) {
                // 1 loads the stores of the saved city; 2, 3 and 4 show the permission hint, 3 and 4 also store the flag
                when (result) {
                    // Result 1 loads stores for the city saved under the "address" key, with a
                    // fixed fallback when nothing is saved.
                    1 -> requestStoresByCity(mPage, mPageSize, SpUtils.get<String>("address", "\u4e0a\u6d77"))
                    3, 4 -> showPermissionDenied(1, "")
                    2 -> showPermissionDenied(0, "")
                }
            }
        })
    }

    /**
     * When the requested city is the located one, the located address and street go with the
     * request; any other city sends both as empty strings.
     */
    private fun requestStoresByCity(pageNum: Int, pageSize: Int, city: String?) {
        if (city == LocationUtils.instance.getCityWithoutSuffix()) { binding.addressTopText.text = LocationUtils.instance.getCityWithoutSuffix(); presenter?.searchAddresses(pageNum, pageSize, "", city, LocationUtils.instance.address, LocationUtils.instance.street, true, false) }
        else { binding.addressTopText.text = city; presenter?.searchAddresses(pageNum, pageSize, "", city, "", "", true, false) }
    }

    /**
     * Keyword search always sends an empty address and street, whatever the located position is.
     */
    private fun requestSearchResults(pageNum: Int, pageSize: Int, key: String, city: String?) {
        presenter?.searchAddresses(pageNum, pageSize, key, city, "", "", true, false)
    }

    /**
     * Tapping the city label asks the presenter for the saved addresses, and their result opens
     * the picker through showSavedAddresses.
     */
    @OnClick(R.id.tv_address_top)
    @SensorsDataInstrumented
    fun onClick(view: View) {
        // Quick repeated taps are dropped, but the click is still reported to tracking.
        if (ClickFilter.isQuickClick()) { SensorsDataAutoTrackHelper.trackViewOnClick(view); return }
        when (view.id) { R.id.tv_address_top -> { KeyboardUtils.hideSoftInput(view); presenter?.loadAddresses() } }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        // Only the Enter key-down starts a search, so the key-up of the same press does nothing.
        if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
            KeyboardUtils.hideSoftInput(v)
            val key = binding.searchEditText.text.toString()
            // An empty keyword shows a hint and consumes the key; a search returns false, so the
            // event goes on to the view.
            if (TextUtils.isEmpty(key)) { showToast2(getString(R.string.place_input_search_info)); return true }
            // Setting the same text again fires afterTextChanged, which does nothing here because
            // the text is not empty; the cursor is then moved to the end.
            binding.searchEditText.setText(key); binding.searchEditText.setSelection(key.length)
            val topText = binding.addressTopText.text.toString()
            // Search mode and page 1 are set before the request, so the response replaces the
            // search list.
            isSearch = true; searchPage = 1
            requestSearchResults(searchPage, searchPageSize, key, topText)
        }
        return false
    }

    /**
     * Shows the saved city and the permission hint; a non-zero flag, used for location results 3
     * and 4, also stores the permission marker.
     */
    private fun showPermissionDenied(flag: Int, empty: String?) {
        binding.addressTopText.text = SpUtils.get<String>("address", "\u4e0a\u6d77")
        binding.emptyLayout.showEmpty(R.drawable.no_address, resources.getString(R.string.address_permissions))
        if (flag != 0) { SpUtils.put("address_permissions", "address_permissions") }
    }

    private fun resetLocationView() {
        binding.addressTopText.text = SpUtils.get<String>("address", "\u4e0a\u6d77")
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(false)
    }

    /**
     * Hides the empty-view button, so callers that need the button must call emptyLayout.showEmpty
     * directly.
     */
    fun showEmptyView(resId: Int, text: String) { binding.emptyLayout.showEmpty(resId, text); binding.emptyLayout.findViewById<TextView>(R.id.buttonEmpty).setVisibility(View.GONE) }

    private fun showCityPicker(addressList: List<AddressBean>) {
        if (cityArr.size > 0) cityArr.clear()
        for (bean in addressList) cityArr.add("${bean.cityName}")
        // Choosing a different city clears the search keyword, which through afterTextChanged
        // returns the screen to nearby mode, and then reloads page 1 for that city.
        val pickerView = OptionsPickerBuilder(context) { options1, _, _, _ ->
            if (addressList[options1].cityName != binding.addressTopText.text) binding.searchEditText.setText("")
            binding.addressTopText.text = addressList[options1].cityName ?: "上海"
            mPage = 1
            requestStoresByCity(mPage, mPageSize, addressList[options1].cityName ?: "上海")
        }.setTitleText("").setTitleSize(18).setContentTextSize(16).setSubmitColor(resources.getColor(R.color.colorF1)).setCyclic(true).setOutSideCancelable(true).setLineSpacingMultiplier(2.0f).setBgColor(resources.getColor(R.color.colorBackground)).setDividerColor(resources.getColor(R.color.color99)).setTextColorCenter(resources.getColor(R.color.color99)).setTextColorOut(resources.getColor(R.color.colorBackground)).build<String>()
        pickerView.setPicker(cityArr)
        pickerView.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    /**
     * newInstance stores param1 only when it is not null; param2 is always stored and is read in
     * loadData as the tracking title.
     */
    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
        @JvmStatic
        fun newInstance(param1: AddressBean?, param2: String?): AddressFragment {
            val fragment = AddressFragment()
            val args = Bundle()
            if (param1 != null) args.putSerializable(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, param2)
            fragment.arguments = args
            return fragment
        }
    }
}
