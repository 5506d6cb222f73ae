/*
 * Shows takeout product search results for the keyword passed in the start intent. Pages of
 * results are requested through the presenter and appended to productList, which backs the
 * adapter. The presenter answers through the show* callbacks: showSearchProducts builds list
 * entries and then requests per-product cart counts, which showProductNums writes onto those
 * entries. The cart badge is refreshed from showShopCartNum and from the
 * "event_shopping_cart_product_num" event that showShopCart posts. Tapping an item's order button
 * opens the combo popup, the spec picker or a direct add, depending on what the item's sku
 * contains.
 */
package com.solrito.xcloud.app.ui.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.CloneUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.solrito.commons.base.BaseActivity
import com.solrito.commons.base.BaseApp
import com.solrito.commons.base.eventBus.EventBusUtils
import com.solrito.commons.base.eventBus.EventMessage
import com.solrito.commons.bean.requestbean.ShopCartAddRequest
import com.solrito.commons.bean.search.SearchContentBean
import com.solrito.commons.bean.search.SearchKeyWordBean
import com.solrito.commons.bean.search.SearchResult
import com.solrito.commons.bean.search.SearchTab
import com.solrito.commons.bean.takeout.ProductNumBean
import com.solrito.commons.bean.takeout.QueryShopCartNumBean
import com.solrito.commons.bean.takeout.SearchProductBean
import com.solrito.commons.bean.takeout.ShopCartListBean
import com.solrito.commons.bean.takeout.ShoppingCartProductNumWrap
import com.solrito.commons.bean.takeout.Sku
import com.solrito.commons.bean.takeout.SpecPopSku
import com.solrito.commons.bean.takeout.TakeoutProductBean
import com.solrito.commons.callback.ThreeIntCallback
import com.solrito.commons.commonutils.NetworkUtils
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.commonutils.ToastUtils2
import com.app.commons.config.AppConfig
import com.solrito.commons.sensors.OrderDisplayHelper
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.commons.sensors.TrackingEvents
import com.solrito.commons.utils.ClickGuard
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.adapter.takeout.TakeoutProductAdapter
import com.solrito.xcloud.app.dialog.takeout.TakeoutProductDetailOptionalComboPopup
import com.solrito.xcloud.app.dialog.takeout.TakeoutProductDetailPopup
import com.solrito.xcloud.app.dialog.takeout.TakeoutSpecPopup
import com.solrito.xcloud.app.mvp.presenter.search.SearchPresenter
import com.solrito.xcloud.app.ui.takeout.ShoppingCartActivity
import com.solrito.xcloud.app.utils.ActivityNavigator
import com.solrito.xcloud.app.weight.decoration.MarginDecoration
import api.ApiResponse
import app.binding.ActivitySearchResultTakeoutBinding
import app.takeout.api.TakeoutRepository
import search.SearchContract
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * Implements View2 so the presenter can call back into the show* methods. The ThreeIntCallback
 * lets onValues start a product request for a given page and size.
 */
class SearchResultTakeoutActivity : BaseActivity<SearchPresenter, TakeoutRepository>(), SearchContract.View2, ThreeIntCallback {
    private lateinit var binding: ActivitySearchResultTakeoutBinding
    /**
     * The adapter is handed productList through setList after each page loads.
     */
    private val adapterLazy: TakeoutProductAdapter by lazy { TakeoutProductAdapter() }
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Set again in initData from the intent extra, so it is null if the extra is missing.
     */
    private var searchKey: String? = ""
    /**
     * Copied into every ShopCartAddRequest built here, in both the spec-picker path and the
     * direct-add path.
     */
    private var pageFrom: String? = "外卖门店搜索"
    /**
     * Click handlers index this list directly by adapter position, so it must stay in the same
     * order as the adapter's data.
     */
    private val productList = ArrayList<TakeoutProductBean>()

    override fun createView(): View {
        binding = ActivitySearchResultTakeoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView2() {
        // Connects the presenter to this view and the repository model, so its results arrive in
        // the show* callbacks below.
        presenter.setData(this, model)
    }

    override fun initData(bundle: Bundle?) {
        // Together with currentPage this drives the has-more check in showSearchProducts: page 2
        // covers 2 × 50 = 100 items.
        pageSize = 50
        searchKey = intent.getStringExtra(EXTRA_SEARCH_KEY)
        binding.ivGroup.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View?) {
                // A fast repeat click still reports to tracking but opens nothing.
                if (ClickGuard.isFastClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    return
                }
                // When a breakfast shop id is configured, this opens the breakfast takeout screen
                // instead of the shopping cart.
                if (!StringUtils.isBlank(AppConfig.breakfastShopId)) {
                    ActivityNavigator.openTakeoutBreakfast(this@SearchResultTakeoutActivity, true)
                } else {
                    startActivity(Intent(this@SearchResultTakeoutActivity, ShoppingCartActivity::class.java))
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })

        binding.searchResultView.setSearchText(searchKey)
        // Back, clear and text change all close this page and post "show_clear_key". Back and
        // clear send an empty string, while a text change sends the current searchKey.
        binding.searchResultView.onSearchBack = {
            finishPage()
            EventBusUtils.post(EventMessage("show_clear_key", ""))
        }
        binding.searchResultView.onSearchClearBack = {
            finishPage()
            EventBusUtils.post(EventMessage("show_clear_key", ""))
        }
        binding.searchResultView.onTextChange = {
            finishPage()
            EventBusUtils.post(EventMessage("show_clear_key", searchKey))
        }

        binding.rvData.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(-1) is true when the list is not at its top, so the
                // back-to-top button shows only after scrolling down. The check runs only when the
                // scroll state changes.
                if (recyclerView.canScrollVertically(-1)) {
                    binding.ivTop.visibility = View.VISIBLE
                } else {
                    binding.ivTop.visibility = View.GONE
                }
            }
        })

        layoutManager = LinearLayoutManager(this)
        binding.rvData.setLayoutManager(layoutManager)
        binding.rvData.addItemDecoration(MarginDecoration(0f, 0f, 22f))
        binding.rvData.setAdapter(adapterLazy)
        adapterLazy.setOnItemClickListener { adapter, view, position -> this@SearchResultTakeoutActivity.onItemClick(adapter, view, position) }
        // Only R.id.rl_order is registered for child clicks, so onItemChildClick reacts to that
        // view alone.
        adapterLazy.addChildClickViewIds(R.id.rl_order)
        adapterLazy.setOnItemChildClickListener { adapter, view, position -> this@SearchResultTakeoutActivity.onItemChildClick(adapter, view, position) }
        binding.ivTop.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View) {
                binding.rvData.scrollToPosition(0)
                view.visibility = View.GONE
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
        // With auto load-more off, the next page loads only when the user pulls up, not as soon as
        // the list reaches its end.
        binding.refreshLayout.setEnableRefresh(true).setEnableAutoLoadMore(false)
            .setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // The page number goes up before the request, so showSearchProducts sees the
                    // new page when it compares against the total.
                    currentPage++
                    requestProducts(currentPage, pageSize)
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    currentPage = 1
                    // Clearing the list first makes requestProducts send an empty skuId for the
                    // fresh first page.
                    productList.clear()
                    requestProducts(currentPage, pageSize)
                }
            })
        // On start, the badge count and the first results page are requested together.
        presenter?.loadShopCartNum()
        requestProducts(currentPage, pageSize)
    }

    override fun onEventBus(eventMessage: EventMessage<*>?) {
        if (eventMessage == null) {
            return
        }
        // When the cart count changes, the badge updates and per-product counts are reloaded so
        // each row shows its current quantity.
        if (eventMessage.getTag() == "event_shopping_cart_product_num") {
            val productNumWrap: ShoppingCartProductNumWrap? = eventMessage.getData() as? ShoppingCartProductNumWrap
            updateCartBadge(productNumWrap?.curProductNum)
            presenter.loadProductNums(null)
        }
    }

    override fun onStickyEvent(eventMessage: EventMessage<*>?) {
        if (eventMessage == null) {
            return
        }
        // A sticky "show_sensitive" message replaces the results with the no-content empty state.
        if (eventMessage.getTag() == "show_sensitive") {
            binding.emptyLayout.showEmpty(R.drawable.no_search_content, resources.getString(R.string.no_search_content2))
        }
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    override fun showMessage(title: String?) {
        // Only stops the refresh or load-more spinner and reports no more data; the title is not
        // shown.
        finishRefresh(binding.refreshLayout, false)
    }

    /**
     * The type argument is ignored; only the page and size are used.
     */
    override fun onValues(type: Int, currentPage: Int, pageSize: Int) {
        requestProducts(currentPage, pageSize)
    }

    /**
     * Null, zero or negative counts hide the badge. A count of 150 shows "99+", and 7 shows "7".
     */
    private fun updateCartBadge(productNum: Int?) {
        if (productNum != null && productNum > 0) {
            binding.ivImage.visibility = View.VISIBLE
            binding.ivImage.text = if (productNum > 99) "99+" else productNum.toString()
        } else {
            binding.ivImage.visibility = View.GONE
        }
    }

    // The last loaded sku id is sent along with the page for paging.
    private fun requestProducts(currentPage: Int, pageSize: Int) {
        // Uses the skuId of the last loaded entry, or "" when the list is empty. After a refresh
        // clears the list, this sends "".
        val skuId = if (productList.isNotEmpty()) productList.get(productList.size - 1).skuId else ""
        presenter?.searchProducts(skuId, searchKey, currentPage, pageSize)
    }

    override fun showHotWords(response: ApiResponse<MutableList<String>>?) {
    }

    override fun showSearchKeywords(response: ApiResponse<MutableList<SearchKeyWordBean>>?) {
    }

    override fun showSearchContent(response: ApiResponse<SearchContentBean>?) {
    }

    override fun showSearchResult(response: ApiResponse<SearchResult>?) {
    }

    override fun showSearchTabs(response: ApiResponse<MutableList<SearchTab>>?) {
    }

    override fun showShopCartNum(response: ApiResponse<QueryShopCartNumBean>?) {
        // Any failed or empty response hides the badge rather than keeping an old count.
        if (response == null || response.code != 200 || response.data == null) {
            updateCartBadge(null)
            return
        }
        updateCartBadge(response.data?.curProductNum)
    }

    override fun showProductNums(response: ApiResponse<MutableList<ProductNumBean?>>?) {
        if (response == null || response.code != 200) {
            return
        }
        // Every count is reset to 0 first, so products no longer returned by the server show zero
        // instead of a stale number.
        for (bean in productList) {
            bean.productNum = 0
        }
        val productNums = response.data
        if (productNums != null && productNums.size > 0) {
            // Each returned count is matched against every list entry by comparing its productId
            // with the entry's skuId.
            for (productNum in productNums) {
                for (bean in productList) {
                    if (productNum!!.productId.equals(bean.skuId)) {
                        bean.productNum = productNum.productNum
                    }
                }
            }
        }
        adapterLazy.notifyDataSetChanged()
    }

    override fun showShopCart(response: ApiResponse<ShopCartListBean?>?) {
        // Takes the count from the first merchant cart, or null when the list is missing or empty.
        val curProductNum = response?.data?.merchantShopCartList?.getOrNull(0)?.curProductNum
        // The breakfast event carries the whole cart data, while the general event below carries
        // only the count. onEventBus here handles that general tag.
        if (!StringUtils.isBlank(AppConfig.breakfastShopId)) {
            EventBusUtils.post(EventMessage("event_breakfast_shopping_cart_product_num", ShoppingCartProductNumWrap(curProductNum, null, response?.data)))
        }
        EventBusUtils
            .post(EventMessage("event_shopping_cart_product_num", ShoppingCartProductNumWrap(curProductNum, null, null)))
    }

    override fun showToast(title: String?) {
        finishRefresh(binding.refreshLayout, false)
        // On an error, the empty state tells "no network" apart from "no results" by checking
        // connectivity at that moment.
        binding.emptyLayout.visibility = View.VISIBLE
        if (!NetworkUtils.isConnected(BaseApp.getContext())) {
            binding.emptyLayout.showEmpty(R.drawable.no_wifi, resources.getString(R.string.no_wifi))
        } else {
            binding.emptyLayout.showEmpty(R.drawable.no_search_content, resources.getString(R.string.no_search_content2))
        }
        ToastUtils2.showToast(title)

        SensorsTracker.trackSearch("", searchKey)
    }

    fun finishPage() {
        finish()
        // Called after finish so the search fade animations replace the default close transition.
        overridePendingTransition(R.anim.search_fade_in, R.anim.search_fade_out)
    }

    override fun onBackPressed() {
        finishPage()
        // Hardware back behaves the same as the search view's back callback.
        EventBusUtils.post(EventMessage("show_clear_key", ""))
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        showProductDetail(position)
    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.rl_order) {
            // Combo products are checked first. An item whose normal or replenishment sku has
            // combo groups goes to the combo popup, even if it also has attributes or specs.
            val comboCount = productList.get(position).normalSku?.comboGroupList?.size ?: 0
            if (comboCount > 0 || (productList.get(position).replenishmentSku?.comboGroupList?.size ?: 0) > 0) {
                showComboPopup(position)
                return
            }
            // Products with attributes or specs are added through the spec picker.
            if ((productList.get(position).normalSku?.productAttrList?.size ?: 0) > 0 ||
                (productList.get(position).normalSku?.productSpuSpecList?.size ?: 0) > 0 ||
                (productList.get(position).replenishmentSku?.productAttrList?.size ?: 0) > 0 ||
                (productList.get(position).replenishmentSku?.productSpuSpecList?.size ?: 0) > 0
            ) {
                // The sku follows tpItemType: 1 means the normal sku and 3 the replenishment sku.
                // Any other type gives null. If the clone below comes back null, no picker opens
                // and the method still returns.
                val targetSku: Sku? = when (productList[position].tpItemType) {
                    1 -> productList[position].normalSku
                    3 -> productList[position].replenishmentSku
                    else -> null
                }
                // The picker gets a deep copy, so choices made in it do not alter the sku stored
                // in productList.
                val sku = CloneUtils.deepClone(targetSku, Sku::class.java)
                if (sku != null) {
                    val skuCopy = SpecPopSku(
                        sku.productName, sku.mainImg, sku.salePrice, sku.saleUnitName,
                        sku.crossedPrice, sku.productId, sku.spuId, sku.productSpuSpecList,
                        sku.productSpuSpecSkuList, sku.productAttrList, sku.limitGtNum,
                        sku.curLimitNum, sku.stepNum, sku.productNum, null,
                        sku.productTagList, sku.sysTagList, sku.couponNo, sku.salePriceMessage,
                        sku.memberPrice
                    )
                    // When the user confirms, the request is filled with name, prices and tags
                    // from the copied sku. If a couponNo is set, search tabs are loaded with it
                    // before the item is added to the cart.
                    TakeoutSpecPopup.show(this, skuCopy) { itemType: Int, addRequest: ShopCartAddRequest ->
                        addRequest.productName = sku.productName
                        addRequest.pageFrom = pageFrom
                        addRequest.eventTagList = sku.eventTagList
                        addRequest.isSpecInfo = OrderDisplayHelper.needsSkuSpecSelection(sku)
                        addRequest.originalPrice = sku.crossedPrice
                        addRequest.currentPrice = sku.salePrice
                        addRequest.zunxiangPrice = sku.memberPrice
                        addRequest.orderType = sku.orderType
                        if (!StringUtils.isBlank(targetSku?.couponNo)) {
                            presenter?.loadSearchTabs(targetSku?.couponNo)
                        }
                        presenter?.addToShopCart(itemType, addRequest)
                    }
                }
                return
            }
            // The plain add path plays the fly-to-cart animation before sending the request.
            adapterLazy.playAddCartAnimation(adapter.getItem(position) as TakeoutProductBean)
            val productBean = productList[position]
            // Unlike the spec path, this picks normalSku first and falls back to replenishmentSku,
            // regardless of tpItemType.
            val targetSku = productBean.normalSku ?: productBean.replenishmentSku
            if (!StringUtils.isBlank(targetSku?.couponNo)) {
                presenter?.loadSearchTabs(targetSku?.couponNo)
            }

            // The request adds quantity 1 at the default store, with names and prices taken from
            // the chosen sku.
            val addRequest = ShopCartAddRequest(
                "10000", AppConfig.defaultStoreId, null,
                targetSku?.productId, null, 1,
                null, null, null, null, null,
                null, targetSku?.productName, pageFrom, targetSku?.eventTagList, OrderDisplayHelper.needsSkuSpecSelection(targetSku),
                targetSku?.crossedPrice, targetSku?.salePrice,
                targetSku?.memberPrice, null, targetSku?.orderType, null, null
            )
            // A missing tpItemType is sent as 0.
            presenter.addToShopCart(productList[position].tpItemType ?: 0, addRequest)
        }
    }

    private fun showProductDetail(position: Int) {
        // A tpItemType other than 1 or 3 leaves sku null, so the popup receives null product and
        // spu ids.
        val sku: Sku? = when (productList[position].tpItemType) {
            1 -> productList[position].normalSku
            3 -> productList[position].replenishmentSku
            else -> null
        }
        TakeoutProductDetailPopup.show(this, sku?.productId, sku?.spuId, "外卖门店搜索")
    }

    private fun showComboPopup(position: Int) {
        val sku: Sku? = when (productList[position].tpItemType) {
            1 -> productList[position].normalSku
            3 -> productList[position].replenishmentSku
            else -> null
        }
        // Prefers the entry's own spuId. Type-3 entries get one when they are built, while type-1
        // entries carry null, so those fall back to the sku's spuId.
        TakeoutProductDetailOptionalComboPopup.showNewPopup(this, sku?.productId, productList[position].spuId ?: sku?.spuId)
    }

    override fun showSearchProducts(response: ApiResponse<SearchProductBean>?) {
        if (response == null || response.code != 200 || response.data == null) {
            // A failure on page 1 shows the empty state and records a failed search. On later
            // pages it only toasts, and rows already loaded stay.
            if (currentPage == 1) {
                binding.emptyLayout.showEmpty(R.drawable.no_search_content, resources.getString(R.string.no_search_content2))
                TrackingEvents.searchResult(searchKey, false, null, null)
            }
            ToastUtils2.showToast(response?.message)
            finishRefresh(binding.refreshLayout, false)
            return
        }
        // Page 1 replaces the list, so a refresh or new search does not mix in old rows.
        if (currentPage == 1) {
            productList.clear()
        }
        // Cart counts are requested again for each page so the new rows get quantities.
        presenter.loadProductNums(null)
        val items = response.data?.items
        val size = items?.size ?: 0
        if (size > 0) {
            if (currentPage == 1) {
                TrackingEvents.searchResult(searchKey, true, null, null)
            }
            items?.forEach { item ->
                // Sold-out or status-21 items are listed as replenishment items (type 3).
                if (item?.saleStock == 0 || item?.productStatus == 21) {
                    productList.add(TakeoutProductBean(3, null, item, null, null, "", 0, null, false, item?.productId, item?.spuId, null, null))
                } else {
                    productList.add(TakeoutProductBean(1, item, null, null, null, "", 0, null, false, item?.productId, null, null, null))
                }
            }
            binding.emptyLayout.hideEmpty()
            adapterLazy.setList(productList)
        } else if (currentPage == 1) {
            binding.emptyLayout.showEmpty(R.drawable.no_search_content, resources.getString(R.string.no_search_content2))
            TrackingEvents.searchResult(searchKey, false, null, null)
        }

        // With total 120 and pageSize 50, page 2 covers 100 < 120, so load-more stays on. Page 3
        // covers 150, which turns it off.
        val totalMax = response.data?.total ?: 0
        val totalMin = currentPage * pageSize
        finishRefresh(binding.refreshLayout, totalMax > totalMin)
    }

    override fun showSearchHistory(data: ApiResponse<MutableList<String>>, searchKey: String) {
    }

    companion object {
        private const val EXTRA_SEARCH_KEY = "intent_search_key"

        /**
         * Opens this screen with the keyword that initData reads back through EXTRA_SEARCH_KEY.
         */
        fun start(context: Context, searchKey: String) {
            val intent = Intent(context, SearchResultTakeoutActivity::class.java)
            intent.putExtra(EXTRA_SEARCH_KEY, searchKey)
            context.startActivity(intent)
        }
    }
}
