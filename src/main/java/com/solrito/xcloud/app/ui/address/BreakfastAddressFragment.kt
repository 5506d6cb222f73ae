/*
 * Shows breakfast pickup stores for one city in two paged lists: stores near a city and keyword
 * search results. On load it checks the network, wires the search box and both refresh layouts,
 * then requests a location. That location step leads to presenter.searchAddresses. The presenter
 * answers through showSearchResult, where the isSearching flag decides which list, page counter
 * and layout the page goes to. The host activity's top text view holds the current city: it is
 * read by the refresh callbacks and the Enter handler, and written by loadLocationStores and the
 * city picker. Tapping a store saves its code, posts an event and finishes the activity.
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
import api.ApiResponse
import app.binding.ExchangeAddressBreakfastBinding
import app.contract.AddressContract
import app.remote2.StoreAddressRepo
import butterknife.OnClick
import com.blankj.utilcode.util.KeyboardUtils
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import com.solrito.commons.base.BaseApp
import com.solrito.commons.base.BaseLazyFragment
import com.solrito.commons.base.eventBus.EventBusUtils
import com.solrito.commons.base.eventBus.EventMessage
import com.solrito.commons.bean.homebean.AddressBean
import com.solrito.commons.bean.homebean.AddressBeanList
import com.solrito.commons.bean.takeout.TakeawayStoreCheckBean
import com.solrito.commons.commonutils.NetworkUtils
import com.solrito.commons.commonutils.SpUtils
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.commonutils.ToastUtils2
import com.app.commons.config.AppConfig
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.commons.utils.ClickFilter
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.adapter.address.AddressAdapter
import com.solrito.xcloud.app.adapter.address.AddressSelectAdapter
import com.solrito.xcloud.app.mvp.presenter.login.AddressPresenter
import com.solrito.xcloud.app.weight.location.LocationUtils
import java.util.Objects
import refresh.callback.OnRefreshListener
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 早餐门店选择页：默认按定位城市加载门店列表，可手动切换城市。
 */
@SensorsDataFragmentTitle(title = "自提")
class BreakfastAddressFragment : BaseLazyFragment<AddressPresenter, StoreAddressRepo>(),
    AddressContract.AddressView, View.OnKeyListener, TextWatcher {

    /**
     * Set in createCustomView and cleared in onDestroyView; every `!!` access below relies on
     * running between those two calls.
     */
    private var binding: ExchangeAddressBreakfastBinding? = null
    /**
     * Filled by a safe cast in loadData, so it stays null for any other host; `?.text.toString()`
     * on a null chain then yields the string "null" as the city or keyword.
     */
    private var storeActivity: BreakfastStoreActivity? = null
    private var sourceTag: String? = null
    /**
     * Routes each search response in showSearchResult; searchStores and the Enter key set it to
     * true, while loadData, afterTextChanged and onSearchTextCleared set it to false.
     */
    private var isSearching = false

    private val nearbyList = arrayListOf<AddressBean>()
    private val searchList = arrayListOf<AddressBean>()
    private val cityNames = arrayListOf<String>()

    /**
     * Page numbers start at 1; showSearchResult uses `total > page * pageSize` to decide whether
     * more can load, e.g. total 32 gives more after page 2 (32 > 30) but not after page 3 (32 > 45
     * is false).
     */
    private var nearbyPage = 1
    private var nearbyPageSize = 15
    private var searchPage = 1
    private var searchPageSize = 15

    /**
     * Built on first use in initRefreshLayouts; it receives the saved breakfast store code, or an
     * empty string when none is saved.
     */
    private val nearbyAdapter by lazy {
        AddressAdapter(context, nearbyList, AppConfig.breakfastStoreId ?: "").apply {
            businessType = "0"
            // Tracks the click with city, area and store name joined into one label under the
            // nearby-list source, then selects the store.
            setOnItemClickListener { _, _, position ->
                SensorsTracker.trackClick(
                    "自提",
                    sourceTag,
                    nearbyList[position].cityName + nearbyList[position].areaName + nearbyList[position].storeName,
                    "附近门店",
                    true,
                    ""
                )
                chooseStore(nearbyList, position)
            }
        }
    }

    /**
     * Same as the nearby adapter, but clicks are tracked under the search source label and read
     * from searchList.
     */
    private val searchAdapter by lazy {
        AddressSelectAdapter(context, searchList, AppConfig.breakfastStoreId ?: "").apply {
            setOnItemClickListener { _, _, position ->
                SensorsTracker.trackClick(
                    "自提",
                    sourceTag,
                    searchList[position].cityName + searchList[position].areaName + searchList[position].storeName,
                    "搜索切换",
                    true,
                    ""
                )
                chooseStore(searchList, position)
            }
        }
    }

    override fun createCustomView(inflater: LayoutInflater, parent: ViewGroup?): View {
        binding = ExchangeAddressBreakfastBinding.inflate(inflater, parent, false)
        return binding!!.root
    }

    /**
     * Returns early when offline, before the key and text listeners and refresh layouts are set
     * up, so nothing is requested and the search box does nothing until loadData runs again.
     */
    override fun loadData() {
        storeActivity = activity as? BreakfastStoreActivity
        binding!!.topLayout.visibility = View.GONE
        if (!NetworkUtils.isConnected(BaseApp.getContext())) {
            binding!!.topLayout.visibility = View.GONE
            showPlaceholder(R.drawable.no_wifi, resources.getString(R.string.no_wifi))
            return
        }
        isSearching = false
        // The flag from newInstance becomes the source passed to every analytics click.
        sourceTag = arguments?.get(ARG_PARAM2)?.toString()
        binding!!.searchEditText.setOnKeyListener(this)
        binding!!.searchEditText.addTextChangedListener(this)
        initRefreshLayouts()
        // Called last because it starts the location request, and the response needs the adapters
        // attached by initRefreshLayouts.
        enableRefresh()
    }

    override fun initView() {
        // Loading calls use `presenter?.`, so they are silently skipped while presenter is null.
        presenter?.setData(this, model)
    }

    private fun initRefreshLayouts() {
        // Assigning the adapters here is what triggers their lazy construction.
        binding!!.recyclerView.adapter = nearbyAdapter
        binding!!.searchResultRecyclerView.adapter = searchAdapter

        binding!!.refreshLayout.setEnableAutoLoadMore(true)
            .setOnRefreshLoadMoreListener(object : OnRefreshListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Resetting to page 1 makes showSearchResult replace nearbyList instead of
                    // appending to it.
                    nearbyPage = 1
                    loadLocationStores(nearbyPage, nearbyPageSize, storeActivity?.binding?.tvAddressTop?.text.toString())
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // The counter is advanced before the request and not rolled back if the
                    // request fails.
                    nearbyPage++
                    loadLocationStores(nearbyPage, nearbyPageSize, storeActivity?.binding?.tvAddressTop?.text.toString())
                }
            })
        binding!!.searchRefreshLayout.setEnableAutoLoadMore(true)
            .setOnRefreshLoadMoreListener(object : OnRefreshListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    searchPage = 1
                    // Reads the keyword from the activity's search box, whereas onKey reads this
                    // fragment's own search box.
                    loadSearchStores(searchPage, searchPageSize, storeActivity?.binding?.searchEditText?.text.toString(), storeActivity?.binding?.tvAddressTop?.text.toString())
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    searchPage++
                    loadSearchStores(searchPage, searchPageSize, storeActivity?.binding?.searchEditText?.text.toString(), storeActivity?.binding?.tvAddressTop?.text.toString())
                }
            })
    }

    /**
     * Passes the fifth and sixth request arguments from the located address and street only when
     * the city equals the located city without suffix; for any other city it passes the configured
     * default latitude and longitude.
     */
    private fun loadLocationStores(page: Int, size: Int, city: String) {
        val locationUtils = LocationUtils.instance
        if (city == locationUtils.getCityWithoutSuffix()) {
            // Writes the suffix-free located name back to the top text, so later refreshes compare
            // equal again.
            storeActivity?.binding?.tvAddressTop?.text = locationUtils.getCityWithoutSuffix()
            presenter?.searchAddresses(page, size, "", city, locationUtils.address, locationUtils.street, true, true)
        } else {
            storeActivity?.binding?.tvAddressTop?.text = city
            presenter?.searchAddresses(
                page, size, "", city,
                AppConfig.defaultLatitude, AppConfig.defaultLongitude,
                true, true
            )
        }
    }

    private fun loadSearchStores(page: Int, size: Int, keyword: String, city: String) {
        // The two location arguments are empty strings, so a search sends only keyword and city.
        presenter?.searchAddresses(page, size, keyword, city, "", "", true, true)
    }

    /** 显示已保存的城市并关闭刷新与加载更多。 */
    private fun disableRefresh() {
        // The stored "address" value, or the default, is cast to CharSequence; a stored value of
        // another type would throw ClassCastException.
        storeActivity?.binding?.tvAddressTop?.text = SpUtils.get("address", "上海") as CharSequence
        binding!!.refreshLayout.setEnableRefresh(false)
        binding!!.refreshLayout.setEnableLoadMore(false)
    }

    override fun showAddressList(data: ApiResponse<List<AddressBean>>?) {
    }

    override fun showAddressDetail(data: ApiResponse<AddressBean>?) {
    }

    override fun showSavedAddresses(data: ApiResponse<List<AddressBean>>?) {
        // Opens the picker only for code 200 with a non-empty list; otherwise it toasts the
        // response message, which is null when data is null.
        if (data != null && data.code == 200 && data.data != null && !data.data!!.isEmpty()) {
            showCityPicker(data.data!!)
        } else {
            showToast2(data?.message)
        }
    }

    override fun showDefaultResult(data: ApiResponse<Any>?) {
    }

    override fun showDeleteResult(data: ApiResponse<Any>?) { }

    override fun showTakeawayCheck(type: Int, remoteList: List<AddressBean>?, data: ApiResponse<TakeawayStoreCheckBean>) {
    }

    /** 弹出城市选择器。 */
    private fun showCityPicker(dataCityList: List<AddressBean>) {
        // Rebuilt on every call so that picker index options1 points at the same entry in
        // cityNames and dataCityList.
        if (cityNames.size > 0) cityNames.clear()
        for (city in dataCityList) {
            cityNames.add(city.cityName.toString())
        }
        val picker = OptionsPickerBuilder(context) { options1, _, _, _ ->
            val cityName = dataCityList[options1].cityName
            val isSameCity = cityName == storeActivity?.binding?.tvAddressTop?.text
            // The search text is cleared only when the city changes, so picking the same city
            // keeps the current keyword.
            if (!isSameCity) {
                storeActivity?.binding?.searchEditText?.setText("")
            }
            storeActivity?.binding?.tvAddressTop?.text = dataCityList[options1].cityName ?: "上海"
            // Page 1 makes the response replace the nearby list for the new city.
            nearbyPage = 1
            loadLocationStores(nearbyPage, nearbyPageSize, dataCityList[options1].cityName ?: "上海")
        }
            .setTitleText("")
            .setTitleSize(18)
            .setContentTextSize(16)
            .setSubmitColor(resources.getColor(R.color.colorF1))
            .setCyclic(true)
            .setOutSideCancelable(true)
            .setLineSpacingMultiplier(2f)
            .setBgColor(resources.getColor(R.color.colorBackground))
            .setDividerColor(resources.getColor(R.color.color99))
            .setTextColorCenter(resources.getColor(R.color.color99))
            .setTextColorOut(resources.getColor(R.color.colorBackground))
            .build<String>()
        picker.setPicker(cityNames)
        picker.show()
    }

    /** 请求可选城市列表。 */
    fun reloadStores() {
        // Same request as tapping the top text; the answer arrives in showSavedAddresses.
        presenter?.loadAddresses()
    }

    /** 搜索门店。 */
    fun searchStores(text: String, address: String) {
        // Search mode and page 1 are set before the request so that the response replaces
        // searchList.
        isSearching = true
        searchPage = 1
        loadSearchStores(searchPage, searchPageSize, text, address)
    }

    /** 关键字为空时恢复默认门店列表。 */
    fun onSearchTextCleared(text: String?) {
        // Mirrors afterTextChanged: it only switches views back and sends no request, so the last
        // nearby list is shown again.
        if (TextUtils.isEmpty(text)) {
            isSearching = false
            binding!!.recyclerView.visibility = View.VISIBLE
            binding!!.searchRefreshLayout.visibility = View.GONE
        }
    }

    private fun enableRefresh() {
        binding!!.refreshLayout.setEnableRefresh(true)
        binding!!.refreshLayout.setEnableLoadMore(true)
        requestLocation()
    }

    /** 通过定位获取当前城市并加载门店。 */
    fun requestLocation() {
        // The result code is ignored; every callback loads stores for the saved "address" city
        // (default used if unset) with the current nearbyPage, which is not reset here.
        LocationUtils.instance.locate(context, object : LocationUtils.OnLocationResultListener {
            override fun onResult(result: Int) {
                loadLocationStores(nearbyPage, nearbyPageSize, SpUtils.get("address", "上海") as String)
            }
        })
    }

    override fun showSearchResult(data: ApiResponse<AddressBeanList>?) {
        // A null body, a non-200 code or missing data shows the error placeholder and stops both
        // layouts, whichever list was loading.
        if (data == null || data.code != 200 || data.data == null) {
            showPlaceholder(R.drawable.no_404, resources.getString(R.string.no_net_error))
            finishRefreshOrLoad(binding!!.refreshLayout, false)
            finishRefreshOrLoad(binding!!.searchRefreshLayout, false)
            return
        }
        val addresses: List<AddressBean>? = data.data!!.list
        // A null list counts as empty.
        val isEmpty = addresses == null || addresses.isEmpty()
        when {
            // Only an empty first page shows the no-store placeholder; an empty later page falls
            // through to the else branch, appends nothing and recomputes whether more can load.
            !isSearching && isEmpty && nearbyPage == 1 -> {
                finishRefreshOrLoad(binding!!.refreshLayout, false)
                finishRefreshOrLoad(binding!!.searchRefreshLayout, false)
                binding!!.searchRefreshLayout.visibility = View.GONE
                binding!!.recyclerView.visibility = View.GONE
                showPlaceholder(R.drawable.no_address, "附近暂无门店")
                return
            }
            isSearching && isEmpty && searchPage == 1 -> {
                finishRefreshOrLoad(binding!!.refreshLayout, false)
                finishRefreshOrLoad(binding!!.searchRefreshLayout, false)
                binding!!.searchRefreshLayout.visibility = View.GONE
                binding!!.recyclerView.visibility = View.GONE
                showPlaceholder(R.drawable.no_address, "附近暂无门店")
                return
            }
            else -> {
                binding!!.messageTextView.visibility = View.GONE
                if (isSearching) {
                    binding!!.searchRefreshLayout.visibility = View.VISIBLE
                    binding!!.recyclerView.visibility = View.GONE
                    // The first page replaces the list; any later page is appended.
                    if (searchPage == 1) searchList.clear()
                    if (addresses != null) searchList.addAll(addresses)
                    searchAdapter.setKeyword(storeActivity?.binding?.searchEditText?.text.toString())
                    searchAdapter.notifyDataSetChanged()
                    // Example: total 20, searchPage 1, size 15 gives 20 > 15, so load-more stays
                    // available.
                    finishRefreshOrLoad(binding!!.searchRefreshLayout, data.data!!.total > searchPage * searchPageSize)
                } else {
                    binding!!.searchRefreshLayout.visibility = View.GONE
                    binding!!.recyclerView.visibility = View.VISIBLE
                    if (nearbyPage == 1) nearbyList.clear()
                    if (addresses != null) nearbyList.addAll(addresses)
                    if (nearbyList.size > 0) {
                        // Posts an event for every entry whose store code equals the saved code; a
                        // missing code is compared as an empty string, so a null saved code
                        // matches nothing.
                        for ((index, address) in nearbyList.withIndex()) {
                            val storeCode = if (StringUtils.hasText(address.storeCode)) address.storeCode else ""
                            if (Objects.equals(AppConfig.breakfastStoreId, storeCode)) {
                                EventBusUtils.post(EventMessage("home_bean_breakfast_map", address))
                            }
                        }
                    }
                    nearbyAdapter.notifyDataSetChanged()
                    finishRefreshOrLoad(binding!!.refreshLayout, data.data!!.total > nearbyPage * nearbyPageSize)
                }
            }
        }
    }

    override fun showMessage(message: String?) {
        // Stops both layouts because the message may answer either list's request.
        finishRefreshOrLoad(binding!!.refreshLayout, false)
        finishRefreshOrLoad(binding!!.searchRefreshLayout, false)
        showToast2(message)
    }

    override fun showToast(message: String?) {
        finishRefreshOrLoad(binding!!.refreshLayout, false)
        finishRefreshOrLoad(binding!!.searchRefreshLayout, false)
        // The placeholder is chosen by connectivity at the moment of the error, not by the message
        // text.
        if (!NetworkUtils.isConnected(BaseApp.getContext())) {
            showPlaceholder(R.drawable.no_wifi, resources.getString(R.string.no_wifi))
        } else {
            showPlaceholder(R.drawable.no_error, resources.getString(R.string.no_error))
        }
        ToastUtils2.showToast(message)
    }

    /** 显示空态占位图。 */
    fun showPlaceholder(iconRes: Int, text: String) {
        // Hides only the nearby list; callers that need the search list hidden hide it themselves.
        binding!!.recyclerView.visibility = View.GONE
        binding!!.messageTextView.visibility = View.VISIBLE
        binding!!.messageTextView.text = text
        val drawable = resources.getDrawable(iconRes)
        // setCompoundDrawables draws nothing unless the drawable already has bounds, so they are
        // set to its minimum size.
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        binding!!.messageTextView.setCompoundDrawables(null, drawable, null, null)
    }

    /** 选择门店并关闭页面。 */
    private fun chooseStore(dataList: List<AddressBean>, position: Int) {
        // The saved code becomes whatever the store holds, even null, and the activity is finished
        // right after the event is posted.
        val store = dataList[position]
        AppConfig.breakfastStoreId = store.storeCode
        EventBusUtils.post(EventMessage("home_bean_breakfast", store))
        activity?.finish()
    }

    /**
     * ButterKnife routes the top-text tap here; the quick-click filter drops repeat taps before
     * the city list is requested.
     */
    @OnClick(R.id.tv_address_top)
    fun onClick(view: View) {
        if (ClickFilter.isQuickClick()) return
        when (view.id) {
            R.id.tv_address_top -> {
                KeyboardUtils.hideSoftInput(view)
                presenter?.loadAddresses()
            }
        }
    }

    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        // Acts only on the Enter key-down; any other key, and a started search, returns false so
        // the event continues to the edit text.
        if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
            KeyboardUtils.hideSoftInput(v)
            val keyword = binding!!.searchEditText.text.toString()
            if (TextUtils.isEmpty(keyword)) {
                showToast2(getString(R.string.place_input_search_info))
                // Returning true consumes Enter when the keyword is empty, so only the hint toast
                // appears.
                return true
            }
            // Setting the same text fires afterTextChanged with non-empty text, which changes
            // nothing; the cursor is then moved to the end.
            binding!!.searchEditText.setText(keyword)
            binding!!.searchEditText.setSelection(keyword.length)
            // Like the refresh callbacks, this reads the city from the activity's top text view.
            val city = storeActivity?.binding?.tvAddressTop?.text.toString()
            isSearching = true
            searchPage = 1
            loadSearchStores(searchPage, searchPageSize, keyword, city)
        }
        return false
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

    override fun afterTextChanged(s: Editable?) {
        // Reads the edit text rather than `s`; an empty box drops search mode and shows the
        // existing nearby list without a new request.
        if (TextUtils.isEmpty(binding!!.searchEditText.text.toString())) {
            isSearching = false
            binding!!.recyclerView.visibility = View.VISIBLE
            binding!!.searchRefreshLayout.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so that the view hierarchy is not held after the view is destroyed.
        binding = null
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        @JvmStatic
        fun newInstance(mList: AddressBean?, flag: String?): BreakfastAddressFragment {
            val fragment = BreakfastAddressFragment()
            val args = Bundle()
            if (mList != null) args.putSerializable(ARG_PARAM1, mList)
            args.putString(ARG_PARAM2, flag)
            fragment.arguments = args
            return fragment
        }
    }
}
