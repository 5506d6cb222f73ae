/*
 * Shows one tab of search results. The keyword, tab type and tab name come from the fragment's
 * arguments, and the city, coordinates and store code come from shared preferences; from these the
 * fragment sends paged SearchRequest objects through the presenter. showSearchResult handles each
 * response: it builds the filter row and the list's layout manager once, tags every product or
 * store with an itemType for its adapter, then replaces the list on page 1 or appends on later
 * pages. The fields sort, filter and storeCode carry state from one request to the next, and
 * changing sort or filter restarts at page 1. Paging runs through the refresh layout's load-more
 * callback. When a page holds more than two products whose saleStatus isn't "1", load-more is
 * switched off and hasMoreData remembers the real answer until a status_load_moreData event
 * arrives.
 */
package com.solrito.xcloud.app.ui.search

import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.ApiResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.solrito.commons.base.BaseApp
import com.solrito.commons.base.BaseLazyFragment
import com.solrito.commons.base.eventBus.EventBusUtils
import com.solrito.commons.base.eventBus.EventMessage
import com.solrito.commons.bean.search.SearchContentBean
import com.solrito.commons.bean.search.SearchFilters
import com.solrito.commons.bean.search.SearchFiltersValue
import com.solrito.commons.bean.search.SearchKeyWordBean
import com.solrito.commons.bean.search.SearchProduct
import com.solrito.commons.bean.search.SearchRequest
import com.solrito.commons.bean.search.SearchResult
import com.solrito.commons.bean.search.SearchTab
import com.solrito.commons.bean.takeout.ProductNumBean
import com.solrito.commons.bean.takeout.QueryShopCartNumBean
import com.solrito.commons.bean.takeout.SearchProductBean
import com.solrito.commons.bean.takeout.ShopCartListBean
import com.solrito.commons.callback.ThreeIntCallback
import com.solrito.commons.commonutils.NetworkUtils
import com.solrito.commons.commonutils.SpUtils
import com.solrito.commons.commonutils.ToastUtils2
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.commons.commonutils.ScreenUtils
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.adapter.search.SearchFilterAdapter2
import com.solrito.xcloud.app.adapter.search.SearchProductAdapter2
import com.solrito.xcloud.app.adapter.search.SearchStoresAdapter
import com.solrito.xcloud.app.dialog.SearchFilterPopup
import com.solrito.xcloud.app.mvp.presenter.search.SearchPresenter
import com.solrito.xcloud.app.weight.decoration.GridSpacingItemDecoration
import com.solrito.xcloud.app.weight.location.LocationUtils
import search.SearchContract
import app.binding.ActivityRecyclerviewSearchFragmentBinding
import app.binding.RecycleItemRecommendTopBinding
import com.chad.library.adapter.base.listener.OnItemClickListener
import app.takeout.api.TakeoutRepository
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * The fragment receives search responses as SearchContract.View2 and page requests as
 * ThreeIntCallback, and it inherits currentPage, pageSize, presenter and the load-finishing helper
 * from BaseLazyFragment. The annotation supplies the page title that the analytics SDK reports for
 * this fragment.
 */
@SensorsDataFragmentTitle(title = "搜索结果数据")
class SearchResultFragment : BaseLazyFragment<SearchPresenter, TakeoutRepository>(),SearchContract.View2,
    ThreeIntCallback {

    /**
     * Assigned in createCustomView. Kotlin throws UninitializedPropertyAccessException if any
     * method touches it before then, so no callback may run before the view is created.
     */
    private lateinit var binding: ActivityRecyclerviewSearchFragmentBinding

    /**
     * Built only once, from the first successful response that has a non-empty firstFilters list,
     * and only when tabType isn't "2". It stays null otherwise, so the safe calls through it in
     * the popup listener and selectFilterItem do nothing.
     */
    private var filterAdapter: SearchFilterAdapter2? = null
    /**
     * Created on the first tap of an advanced-filter chip and reused after that, so the popup
     * always lists the filters of the response that built the chip row.
     */
    private var filterPopup: SearchFilterPopup? = null
    /**
     * Wraps filterPopup in an XPopup view anchored at popView. Keeping it lets a second tap show
     * the same popup, with its selections intact, instead of building a new one.
     */
    private var filterPopupView: BasePopupView? = null
    /**
     * Created lazily by the product branches and kept for the fragment's lifetime. It is attached
     * to dataRecyclerView only at the moment it is created.
     */
    private var productAdapter: SearchProductAdapter2?=null
    /**
     * Used only when tabType is "2" and the response's recommend flag is false. Like
     * productAdapter, it is attached to the list only when first created.
     */
    private var storeAdapter: SearchStoresAdapter?=null

    /**
     * The arguments read in loadData replace searchKey, tabType and tabTypeName. Their initial
     * values matter only before loadData runs.
     */
    private var searchKey:String?=""
    /**
     * loadData overwrites this default with the "address" preference, which itself falls back to
     * the city from LocationUtils.
     */
    private var cityName:String?="上海"
    private var latitude:String?=""
    private var longitude:String?=""
    private var tabType:String?=""
    private var tabTypeName:String?=""
    /**
     * Set only by newInstance, and kept on this instance rather than in the arguments bundle. It
     * is the anchor view for the advanced filter popup.
     */
    private var popView: View? = null
    /**
     * Holds the string returned by filterAdapter.selectItem. It is sent with every later request,
     * including load-more pages and popup filter changes.
     */
    private var sort:String?=""
    /**
     * Holds the key chosen in the advanced filter popup. onReset clears it back to "".
     */
    private var filter:String?=""
    /**
     * Replaced by the storeCode of each non-sensitive successful response, so every following
     * request echoes the server's last value back to it.
     */
    private var storeCode:String?=""
    /**
     * Read once from the "StoreCode" preference in loadData and sent unchanged with every request.
     */
    private var appStoreCode:String?=""
    /**
     * Set only where a page contains expand products and the refresh layout is told there is no
     * more data. It keeps the real "more pages exist" answer for the status_load_moreData event
     * handled in onEventMessage.
     */
    private var hasMoreData = false

    /**
     * 筛选标签点击
     */
    private fun selectFilterItem(index: Int){
        // Checking isSelectable first lets the adapter decide which chips can change the sort. A
        // tap on any other chip sends no request.
        if (filterAdapter?.isSelectable(index) == true) {
            // selectItem updates the chip state and returns the value stored as sort. That value
            // can be null, and it is passed to the request as it is.
            sort=filterAdapter?.selectItem(index)
            // Resetting to page 1 makes showSearchResult replace the list, scroll to the top and
            // re-add the recommend header instead of appending.
            currentPage=1
            requestSearch(currentPage,pageSize)
        }
    }

    /**
     * Every request is built from the fragment's current fields, so keyword, location, sort,
     * filter and both store codes always travel together. Only the page number and size vary by
     * caller.
     */
    private fun requestSearch(currentPage: Int,pageSize:Int){
        val req= SearchRequest().apply {
            keyword=searchKey
            // The qualified this@SearchResultFragment is needed because SearchRequest has
            // properties with the same names. Inside apply, a bare name would read the request's
            // own property.
            this.cityName=this@SearchResultFragment.cityName
            this.lat=latitude
            this.lon=longitude
            this.pageNo=currentPage
            this.pageSize=pageSize
            this.tabType=this@SearchResultFragment.tabType
            this.filter=this@SearchResultFragment.filter
            this.sort=this@SearchResultFragment.sort
            this.storeCode=this@SearchResultFragment.storeCode
            this.appStoreCode=this@SearchResultFragment.appStoreCode
        }
        // While presenter is null the safe call makes no request, and no response or
        // load-finishing follows.
        presenter?.search(req)
    }

    /**
     * The method reads the inherited currentPage field, not the page that was requested, to decide
     * between replacing and appending. A response is treated as page 1 whenever currentPage is 1
     * at the time it arrives.
     */
    override fun showSearchResult(response: ApiResponse<SearchResult>?) {
        // Success requires code 200 and non-null data. Everything else, including a null response,
        // goes to the else branch at the end.
        if(response!=null && response.code==200 && response.data!=null){

                // A sensitive keyword only posts show_sensitive and tracks a result with no
                // content. The list, filter row, empty view and refresh layout are left as they
                // are.
                if (response.data?.sensitive==true) {
                    // 敏感词
                    EventBusUtils.post(EventMessage<Any?>("show_sensitive", null))
                    SensorsTracker.trackSearchResult(tabTypeName, searchKey, true,false)
                } else {
                    //非敏感词，是否有返回结果
                    if (!response.data?.stores.isNullOrEmpty()) {
                        // The final tracking flag is true when either stores or products is
                        // non-empty. Stores are checked first, so an empty store list still counts
                        // if products came back.
                        SensorsTracker.trackSearchResult(tabTypeName, searchKey, true, true)
                    } else {
                        if (!response.data?.products.isNullOrEmpty()) {
                            SensorsTracker.trackSearchResult(tabTypeName, searchKey, true, true)
                        } else {
                            SensorsTracker.trackSearchResult(tabTypeName, searchKey, true, false)
                        }
                    }

                    //搜索结果
                    binding.emptyLayout.showContent()

                    var rvFilter=binding.filterRecyclerView
                    var rvData=binding.dataRecyclerView
                    // This is copied even when the response is null-free but empty, so the next
                    // request sends whatever storeCode this response carried, null included.
                    storeCode = response.data?.storeCode
                    //初始化筛选
                    if(filterAdapter==null){
                        // The filter row is decided only while filterAdapter is null. If tabType
                        // is "2", or firstFilters is empty, the row is hidden and the adapter is
                        // never created, so this block runs again on each response.
                        if(tabType.equals("2")){
                            //tabType为2时不显示筛选
                            rvFilter.setVisibility(View.GONE)
                        }else{
                            if(response.data?.firstFilters==null||response.data?.firstFilters?.isEmpty()!!){
                                rvFilter.setVisibility(View.GONE)
                            }else{
                                rvFilter.setVisibility(View.VISIBLE)

                                var data=response.data?.firstFilters
                                // The list is copied with toMutableList, so the adapter owns a
                                // separate list from the response's firstFilters.
                                filterAdapter= SearchFilterAdapter2(data?.toMutableList(),context,tabTypeName)
                                // The listener keeps this first response. Later responses never
                                // change which chips open the popup or which filters the popup
                                // offers.
                                filterAdapter?.setOnItemClickListener(FilterClickListener(response,this@SearchResultFragment))
                                // The span count equals the number of chips, so all of them share
                                // one row. For example, 4 first filters give a 4-column grid with
                                // one chip per column.
                                rvFilter.layoutManager= GridLayoutManager(context,response.data?.firstFilters!!.size)
                                rvFilter.adapter = filterAdapter
                            }

                        }
                    }

                    //初始化数据
                    if(rvData.adapter==null){
                        // The layout manager is chosen only while the list has no adapter, so the
                        // first response's recommend flag fixes the layout for every later page.
                        // If recommend is null, neither branch runs.
                        if(response.data?.recommend==true){
                            //如果后台搜索结果有推荐品，数据布局按照2位一行
                            rvData.layoutManager= GridLayoutManager(context,2)
                            // Any existing first decoration is removed before the grid spacing is
                            // added, so setting up the layout again never stacks two spacings.
                            // Only the decoration at index 0 is removed.
                            if (rvData.itemDecorationCount > 0) {
                                rvData.removeItemDecoration(rvData.getItemDecorationAt(0))
                            }
                            // Both the horizontal and vertical gaps use the dp9 dimension, and the
                            // list gets dp15 side margins through its MarginLayoutParams.
                            val spacing = requireContext().resources.getDimensionPixelOffset(R.dimen.dp9)
                            val spacing1 = requireContext().resources.getDimensionPixelOffset(R.dimen.dp9)
                            rvData.addItemDecoration(GridSpacingItemDecoration(2, spacing, spacing1, false))
                            val layoutPadding=requireContext().resources.getDimensionPixelOffset(R.dimen.dp15)
                            val layoutParams = rvData.layoutParams as ViewGroup.MarginLayoutParams
                            layoutParams.setMargins(layoutPadding, 0, layoutPadding, 0)
                            rvData.layoutParams = layoutParams
                        }else if (response.data?.recommend==false){
                            //如果后台搜索结果没有推荐品，数据布局按照1位一行
                            rvData.layoutManager= LinearLayoutManager(context)
                        }
                    }

                    //加载第一页时，滚动置顶
                    if(currentPage==1){
                        // Page 1 means a new keyword, sort or filter, so the list jumps to the top
                        // and the back-to-top button is hidden along with it.
                        rvData.scrollToPosition(0)
                        //搜索结果回置顶
                        binding.imageView.setVisibility(View.GONE)
                    }

                    //推荐品布局
                    val recommendTopViewBinding = RecycleItemRecommendTopBinding.inflate(layoutInflater)
                    //推荐品根布局
                    val recommendTopCl = recommendTopViewBinding.root

                    // Each tab type sets its own item types and empty handling. A tabType other
                    // than "1" to "4" leaves the list and the refresh layout untouched after
                    // showContent.
                    when(tabType){
                        "1"->{
                            // On an empty page, only page 1 switches to the empty view. Its
                            // message depends on whether the filter row is visible. A later empty
                            // page just stops loading, and the return skips the rest of the
                            // handling.
                            if(response.data?.products.isNullOrEmpty()){
                                if(currentPage==1){
                                    if(rvFilter.visibility== View.VISIBLE){
                                        binding.emptyLayout.showEmpty(R.drawable.no_search_content,resources.getString(R.string.no_search_content))
                                    }else{
                                        binding.emptyLayout.showEmpty(R.drawable.no_search_content,resources.getString(R.string.no_search_content2))
                                    }
                                }
                                finishRefreshOrLoad(binding.refreshLayout,false)
                                return
                            }

                            // The adapter is created with the keyword and tab name of the first
                            // response and then reused. searchKey never changes within one
                            // fragment.
                            if(productAdapter==null){
                                productAdapter=SearchProductAdapter2(searchKey,tabTypeName)
                                rvData.adapter=productAdapter
                            }

                            // The recommend header is replaced only on page 1. Removing headers
                            // first keeps repeated page-1 loads from stacking headers.
                            if(response.data?.recommend==true){
                                if(currentPage==1) {
                                    productAdapter?.removeAllHeaderView()
                                    productAdapter?.addHeaderView(recommendTopCl)
                                }
                                // Tab "1" tags products 4 when recommend is true and 3 when it is
                                // false. The adapter reads itemType to choose each row's layout.
                                // When recommend is null, the products keep whatever itemType they
                                // arrived with.
                                response.data?.products?.forEach {
                                    it.itemType= 4
                                }
                            }else if (response.data?.recommend==false){
                                response.data?.products?.forEach {
                                    it.itemType= 3
                                }
                            }

                            if(currentPage==1){
                                // Clearing loadingMore on page 1 sends every first page through
                                // the split path below. Only later pages can take the plain append
                                // path, and only if the adapter has set the flag by then.
                                productAdapter?.loadingMore=false
                            }

                            // When loadingMore is true the page is used whole: no products are
                            // held back and no placeholder is added.
                            if(productAdapter?.loadingMore == true){
                                //正常加载下一页处理
                                var dataL = response.data?.products
                                if(currentPage==1){
                                    // setList replaces the adapter's data on page 1, and addData
                                    // appends on later pages. That is why the current-page check
                                    // decides between the two.
                                    productAdapter?.setList(dataL!!)
                                }else{
                                    productAdapter?.addData(dataL!!)
                                }

                                // More pages remain while total exceeds the rows loaded so far.
                                // For example, total 40 with pageSize 15 gives 40 > 30 on page 2,
                                // so loading continues, but 40 > 45 is false on page 3, so it
                                // stops.
                                finishRefreshOrLoad(binding.refreshLayout,(response.data?.total ?: 0) > currentPage * pageSize)
                            }else{
                                //搜索普通+拓展
                                val splitList = splitProducts(response.data?.products!!)
                                //商品列表[普通商品]
                                val commonData = splitList.get(1)
                                //商品列表[拓展商品]
                                val listExpandProducts = splitList.get(2)

                                // With no expand products, splitProducts adds no placeholder, so
                                // commonData is exactly the page's products and paging continues
                                // normally.
                                if(listExpandProducts.isEmpty()){
                                    //第一次加载数据
                                    if(currentPage==1){
                                        productAdapter?.setList(commonData)
                                    }else{
                                        productAdapter?.addData(commonData)
                                    }
                                    finishRefreshOrLoad(binding.refreshLayout,(response.data?.total ?: 0) > currentPage * pageSize)
                                }else{
                                    // The held-back products are handed to the adapter, and the
                                    // list ends with the itemType -2 placeholder added by
                                    // splitProducts.
                                    productAdapter?.productList = listExpandProducts
                                    //第一次加载数据
                                    if(currentPage==1){
                                        productAdapter?.setList(commonData)
                                    }else{
                                        productAdapter?.addData(commonData)
                                    }
                                    // Load-more is reported as finished with no more data while
                                    // expand products are shown. The true answer waits in
                                    // hasMoreData for the status_load_moreData event.
                                    finishRefreshOrLoad(binding.refreshLayout,false)
                                    hasMoreData=(response.data?.total ?: 0) > currentPage * pageSize
                                }
                            }
                        }
                        "2"->{
                            // In tab "2", a response with recommend products is shown as products,
                            // while one without recommend products is shown as stores.
                            if(response.data?.recommend==true){
                                if(response.data?.products.isNullOrEmpty()){
                                    if(currentPage==1){
                                        if(rvFilter.visibility== View.VISIBLE){
                                            binding.emptyLayout.showEmpty(R.drawable.no_search_content,resources.getString(R.string.no_search_content))
                                        }else{
                                            binding.emptyLayout.showEmpty(R.drawable.no_search_content,resources.getString(R.string.no_search_content2))
                                        }
                                    }
                                    finishRefreshOrLoad(binding.refreshLayout,false)
                                    return
                                }

                                // The product adapter is created here only for tab "2" responses
                                // with recommend products. The list gets this adapter instead of
                                // storeAdapter when it comes first.
                                if(productAdapter==null){
                                    productAdapter=SearchProductAdapter2(searchKey,tabTypeName)
                                    rvData.adapter=productAdapter
                                }
                                if(currentPage==1) {
                                    productAdapter?.removeAllHeaderView()
                                    productAdapter?.addHeaderView(recommendTopCl)
                                }

                                // Recommend products in tab "2" are all tagged 8 and appended
                                // whole, with no split into common and expand products.
                                response.data?.products?.forEach {
                                    it.itemType= 8
                                }

                                if(currentPage==1) {
                                    productAdapter?.setList(response.data?.products!!)
                                }else{
                                    productAdapter?.addData(response.data?.products!!)
                                }
                                finishRefreshOrLoad(binding.refreshLayout,(response.data?.total ?: 0) > currentPage * pageSize)
                            }else if (response.data?.recommend==false){
                                //后台搜索结果无推荐品
                                if(response.data?.stores.isNullOrEmpty()){
                                    if(currentPage==1){
                                        if(rvFilter.visibility== View.VISIBLE){
                                            binding.emptyLayout.showEmpty(R.drawable.no_search_content,resources.getString(R.string.no_search_content))
                                        }else{
                                            binding.emptyLayout.showEmpty(R.drawable.no_search_content,resources.getString(R.string.no_search_content2))
                                        }
                                    }
                                    finishRefreshOrLoad(binding.refreshLayout,false)
                                    return
                                }

                                // storeAdapter is attached only when first created. If
                                // productAdapter was attached earlier, the list keeps showing that
                                // adapter.
                                if(storeAdapter==null){
                                    storeAdapter=SearchStoresAdapter(searchKey,tabTypeName)
                                    rvData.adapter=storeAdapter
                                }
                                //店铺加载标签
                                var index=0
                                // The first store of each page is tagged 1 and the rest 2. Because
                                // index starts at 0 per response, the first store on page 2 is
                                // tagged 1 as well.
                                var dataList = response.data?.stores
                                dataList!!.forEach {
                                    if(index==0){
                                        it.itemType=1
                                    }else{
                                        it.itemType=2
                                    }
                                    index++
                                }
                                if(currentPage==1) {
                                    storeAdapter?.setList(dataList)
                                }else{
                                    storeAdapter?.addData(dataList)
                                }
                                finishRefreshOrLoad(binding.refreshLayout,(response.data?.total ?: 0) > currentPage * pageSize)
                            }
                        }
                        "3"->{
                            // Tab "3" follows the same flow as tab "1": empty handling, a header
                            // on page 1, then either a plain append or the split into common and
                            // expand products.
                            if(response.data?.products.isNullOrEmpty()){
                                if(currentPage==1){
                                    if(rvFilter.visibility== View.VISIBLE){
                                        binding.emptyLayout.showEmpty(R.drawable.no_search_content,resources.getString(R.string.no_search_content))
                                    }else{
                                        binding.emptyLayout.showEmpty(R.drawable.no_search_content,resources.getString(R.string.no_search_content2))
                                    }
                                }
                                finishRefreshOrLoad(binding.refreshLayout,false)
                                return
                            }
                            if(productAdapter==null){
                                productAdapter=SearchProductAdapter2(searchKey,tabTypeName)
                                rvData.adapter=productAdapter
                            }

                            if(response.data?.recommend==true){
                                if(currentPage==1) {
                                    productAdapter?.removeAllHeaderView()
                                    productAdapter?.addHeaderView(recommendTopCl)
                                }

                                response.data?.products?.forEach {
                                    // Tab "3" tags products 8 when recommend is true and 5 when it
                                    // is false.
                                    it.itemType= 8
                                }
                            }else if (response.data?.recommend==false){
                                response.data?.products?.forEach {
                                    it.itemType= 5
                                }
                            }

                            if(currentPage==1){
                                productAdapter?.loadingMore=false
                            }

                            if(productAdapter?.loadingMore == true){
                                //正常加载下一页处理
                                var dataL = response.data?.products
                                if(currentPage==1){
                                    productAdapter?.setList(dataL!!)
                                }else{
                                    productAdapter?.addData(dataL!!)
                                }

                                finishRefreshOrLoad(binding.refreshLayout,(response.data?.total ?: 0) > currentPage * pageSize)
                            }else{
                                //搜索普通+拓展
                                val splitList = splitProducts(response.data?.products!!)
                                //商品列表[普通商品]
                                val commonData = splitList.get(1)
                                //商品列表[拓展商品]
                                val listExpandProducts = splitList.get(2)

                                if(listExpandProducts.isEmpty()){
                                    //第一次加载数据
                                    if(currentPage==1){
                                        productAdapter?.setList(commonData)
                                    }else{
                                        productAdapter?.addData(commonData)
                                    }
                                    finishRefreshOrLoad(binding.refreshLayout,(response.data?.total ?: 0) > currentPage * pageSize)
                                }else{
                                    // As in tab "1", expand products go to the adapter, load-more
                                    // is switched off and hasMoreData keeps the real answer.
                                    productAdapter?.productList = listExpandProducts
                                    //第一次加载数据
                                    if(currentPage==1){
                                        productAdapter?.setList(commonData)
                                    }else{
                                        productAdapter?.addData(commonData)
                                    }
                                    finishRefreshOrLoad(binding.refreshLayout,false)
                                    hasMoreData=(response.data?.total ?: 0) > currentPage * pageSize
                                }
                            }
                        }
                        "4"->{
                            // Tab "4" also follows the tab "1" flow and differs only in the item
                            // types assigned below.
                            if(response.data?.products.isNullOrEmpty()){
                                if(currentPage==1){
                                    if(rvFilter.visibility== View.VISIBLE){
                                        binding.emptyLayout.showEmpty(R.drawable.no_search_content,resources.getString(R.string.no_search_content))
                                    }else{
                                        binding.emptyLayout.showEmpty(R.drawable.no_search_content,resources.getString(R.string.no_search_content2))
                                    }
                                }
                                finishRefreshOrLoad(binding.refreshLayout,false)
                                return
                            }
                            if(productAdapter==null){
                                productAdapter=SearchProductAdapter2(searchKey,tabTypeName)
                                rvData.adapter=productAdapter
                            }

                            if(response.data?.recommend==true){
                                if(currentPage==1) {
                                    productAdapter?.removeAllHeaderView()
                                    productAdapter?.addHeaderView(recommendTopCl)
                                }
                                // Tab "4" tags products 2 when recommend is true and 1 when it is
                                // false.
                                response.data?.products?.forEach {
                                    it.itemType= 2
                                }
                            }else if (response.data?.recommend==false){
                                response.data?.products?.forEach {
                                    it.itemType= 1
                                }
                            }

                            if(currentPage==1){
                                productAdapter?.loadingMore=false
                            }

                            if(productAdapter?.loadingMore == true){
                                //正常加载下一页处理
                                var dataL = response.data?.products
                                if(currentPage==1){
                                    productAdapter?.setList(dataL!!)
                                }else{
                                    productAdapter?.addData(dataL!!)
                                }

                                finishRefreshOrLoad(binding.refreshLayout,(response.data?.total ?: 0) > currentPage * pageSize)
                            }else{
                                //搜索普通+拓展
                                val splitList = splitProducts(response.data?.products!!)
                                //商品列表[普通商品]
                                val commonData = splitList.get(1)
                                //商品列表[拓展商品]
                                val listExpandProducts = splitList.get(2)

                                if(listExpandProducts.isEmpty()){
                                    //第一次加载数据
                                    if(currentPage==1){
                                        productAdapter?.setList(commonData)
                                    }else{
                                        productAdapter?.addData(commonData)
                                    }
                                    finishRefreshOrLoad(binding.refreshLayout,(response.data?.total ?: 0) > currentPage * pageSize)
                                }else{
                                    productAdapter?.productList = listExpandProducts
                                    //第一次加载数据
                                    if(currentPage==1){
                                        productAdapter?.setList(commonData)
                                    }else{
                                        productAdapter?.addData(commonData)
                                    }
                                    finishRefreshOrLoad(binding.refreshLayout,false)
                                    hasMoreData=(response.data?.total ?: 0) > currentPage * pageSize
                                }
                            }
                        }
                    }
                }
        }else{
            // This branch handles a null response, a non-200 code or null data. The empty view
            // appears only on page 1, so a failed later page keeps the rows already shown.
            if(currentPage==1){
                binding.emptyLayout.showEmpty(R.drawable.no_search_content,resources.getString(R.string.no_search_content2))
            }
            // response?.message is null when the response itself is null, and that null is passed
            // straight to the toast helper.
            ToastUtils2.showToast(response?.message)
            finishRefreshOrLoad(binding.refreshLayout,false)

            // A failed response is tracked with the final flag false, the same way as an empty
            // search.
            SensorsTracker.trackSearchResult(tabTypeName, searchKey, true,false)
        }
    }

    /**
     * Only stops the refresh layout's loading state. The message itself is not shown.
     */
    override fun showMessage(msg: String) {
        finishRefreshOrLoad(binding.refreshLayout,false)
    }

    /**
     * The page and size come from the caller. currentPage is not updated, so showSearchResult
     * still decides between replace and append by the field's existing value. index is unused.
     */
    override fun onValues(index: Int, pageNo: Int, size: Int) {
        requestSearch(pageNo,size)
    }

    /**
     * The super call comes first so the base class can handle the event before this fragment
     * checks its own tag.
     */
    override fun onEventMessage(stickyEvent: EventMessage<*>?) {
        super.onEventMessage(stickyEvent)
        // Only the visible fragment reacts to this tag, and only when its last expand-product page
        // left more server pages. In that case load-more is reported as able to continue.
        if (stickyEvent?.tag == "status_load_moreData"){
            if(isVisibleToUser) {
                if (hasMoreData) {
                    finishRefreshOrLoad(binding.refreshLayout,true)
                }
            }
        }
    }

    override fun showSearchContent(response: ApiResponse<SearchContentBean>?) {
    }

    override fun showSearchTabs(response: ApiResponse<List<SearchTab>>?) {
    }

    /**
     * 筛选标签点击
     */
    private class FilterClickListener(val response:ApiResponse<SearchResult>?, val activity:SearchResultFragment): OnItemClickListener {
        /**
         * The response captured at construction supplies both firstFilters and filters, so the
         * chip positions must match that first response's firstFilters.
         */
        override fun onItemClick(
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            // A chip whose typeCd is "2" opens the advanced filter popup. Every other chip changes
            // the sort through selectFilterItem.
            if( response?.data?.firstFilters!!.get(position).typeCd.equals("2")){ //2:高级筛选
                // If the first response had no advanced filters, the tap does nothing: no popup
                // appears and no request is sent.
                if(response?.data?.filters.isNullOrEmpty()){
                    return
                }

                if(activity.filterPopupView==null){
                    // context!! requires the fragment to be attached when the chip is tapped.
                    // FilterPopupListener holds the fragment so that popup choices can reach its
                    // fields.
                    activity.filterPopup = SearchFilterPopup(activity.context!!,response?.data?.filters!!, activity.tabTypeName, FilterPopupListener(activity))
                    // The popup drops below popView, is capped at the screen height, and closes on
                    // an outside touch or the back button. It is built once and reused.
                    activity.filterPopupView = XPopup.Builder(activity.context)
                        .atView(activity.popView)
                        .maxHeight(ScreenUtils.getScreenHeight(activity.context))
                        .popupPosition(PopupPosition.Bottom)
                        .dismissOnTouchOutside(true)
                        .dismissOnBackPressed(true)
                        .asCustom(activity.filterPopup)
                }

                // show is called only when the popup is not already showing, so repeated taps do
                // not open it twice.
                if (activity.filterPopupView?.isShow() == false) {
                    activity.filterPopupView?.show()
                }
            }else{
                // Every chip other than the advanced filter goes through selectFilterItem, which
                // checks isSelectable, sets sort and reloads page 1.
                activity.selectFilterItem(position)
            }

        }
    }

    /**
     * 高级筛选：选择筛选项回调
     */
    private class FilterPopupListener(val activity: SearchResultFragment):SearchFilterPopup.OnSearchListener {
        override fun confirmsearch(filterKey: String) {

            // The chosen key replaces filter, and sort is kept, so a request carries both the
            // chip's sort and the popup's filter.
            activity.filter=filterKey
            // Each confirm reloads from page 1, which replaces the list and scrolls it to the top.
            activity.currentPage=1
            activity.requestSearch(activity.currentPage,activity.pageSize)

            //标记筛选为选中状态
            activity.filterAdapter?.setSelected(true)
        }

        override fun onReset() {
            // Clearing filter to "" keeps the current sort. The reload from page 1 then drops only
            // the popup's conditions.
            activity.filter=""
            activity.currentPage=1
            activity.requestSearch(activity.currentPage,activity.pageSize)
            //取消筛选选中状态
            activity.filterAdapter?.setSelected(false)
        }
    }

    /**
     * 置顶
     */
    @SensorsDataInstrumented
    private fun onScrollTopClick(v: View){
        // The list jumps to the top without animation, and the tapped button hides itself until
        // the next scroll-state change shows it again.
        binding.dataRecyclerView.scrollToPosition(0)
        v.visibility=View.GONE
        // show_col_top is posted on the EventBus so that other views listening for that tag can
        // react to the jump to the top.
        EventBusUtils.post(EventMessage<Any?>("show_col_top", null))
        // The click is reported to the SensorsData auto-track helper by hand, matching the
        // @SensorsDataInstrumented annotation on this method.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    companion object{
        private const val ARG_SEARCH_KEY = "intent_searchKey"
        private const val ARG_TAB_TYPE = "intent_tabType"
        private const val ARG_TAB_TYPE_NAME = "intent_tabTypeName"

        /**
         * searchKey, tabType and tabTypeName go into the arguments bundle that loadData reads.
         * popview is set directly on the instance instead.
         */
        fun newInstance(searchKey: String?, tabType: String?, tabTypeName: String?,popview: View):SearchResultFragment{
            var fragment= SearchResultFragment()
            val bundle = Bundle()
            bundle.putString(ARG_SEARCH_KEY, searchKey)
            bundle.putString(ARG_TAB_TYPE, tabType)
            bundle.putString(ARG_TAB_TYPE_NAME, tabTypeName)
            fragment.arguments = bundle
            // Only an instance made through newInstance has popView. The advanced filter popup
            // anchors to it through atView.
            fragment.popView = popview

            return fragment
        }
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }


    /**
     * Products with saleStatus "1" are always kept. The first maxExpandProducts products with any
     * other status are also kept, and every later one goes to the expand list. For example,
     * statuses 1,0,0,1,0 with the default 2 give key 1 = [p0,p1,p2,p3,placeholder] and key 2 =
     * [p4]. Order is preserved within each list.
     */
    private fun splitProducts(allList: List<SearchProduct>, maxExpandProducts:Int = 2): SparseArray<MutableList<SearchProduct>> {
        var sp = SparseArray<MutableList<SearchProduct>>()

        //搜索普通+拓展
        //商品列表[普通商品]
        var listProducts: MutableList<SearchProduct> = mutableListOf()
        //商品列表[拓展商品]
        var listExpandProducts: MutableList<SearchProduct> = mutableListOf()

        // index counts only products whose saleStatus isn't "1", so products with status "1" never
        // use up the allowance of maxExpandProducts.
        var index=0
        allList?.forEach {
            //正常商品
            if(it.saleStatus=="1"){
                listProducts.add(it)
            }else{
                if(index<maxExpandProducts){
                    //前maxExpandProducts个
                    index++
                    listProducts.add(it)
                }else{
                    //其余为拓展商品
                    listExpandProducts.add(it)
                }
            }
        }

        // The itemType -2 placeholder is added only when something was held back. An empty expand
        // list leaves key 1 as exactly the kept products.
        if(listExpandProducts.isNotEmpty()){
            //末尾添加一个itemType为-2的占位项
            var item= SearchProduct()
            item.itemType = -2
            listProducts.add(item)
        }
        // Callers read keys 1 and 2, not positions 0 and 1. Both keys are always present, even
        // when a list is empty.
        sp.put(1,listProducts)
        sp.put(2,listExpandProducts)

        return sp
    }

    private fun buildSampleResult(): ApiResponse<SearchResult> {
        //测试数据一条
        var data= ApiResponse<SearchResult>()
        data.code = 200
        data.message=""

        var result: SearchResult = SearchResult()
        result.total = 0

        var resultFirstFilter = SearchFilters()
        resultFirstFilter.fieldName = "comprehensive"
        resultFirstFilter.fieldNameDesc = "综合"
        resultFirstFilter.typeCd = "0"
        var ils = SearchFiltersValue()
        ils.value = "-1"
        ils.valueDesc = "排序"
        var ilsList = mutableListOf<SearchFiltersValue>()
        ilsList.add(0, ils)
        resultFirstFilter.values = ilsList

        var resultSecondFilterPrice = SearchFilters()
        resultSecondFilterPrice.fieldName = "price"
        resultSecondFilterPrice.fieldNameDesc = "价格"
        resultSecondFilterPrice.typeCd = "1"
        var ilsPrice1 = SearchFiltersValue()
        ilsPrice1.value = "1"
        ilsPrice1.valueDesc = "排序"
        var ilsPrice2 = SearchFiltersValue()
        ilsPrice2.value = "2"
        ilsPrice2.valueDesc = "排序"
        var ilsPriceList = mutableListOf<SearchFiltersValue>()
        ilsPriceList.add(0, ilsPrice1)
        ilsPriceList.add(1, ilsPrice2)
        resultSecondFilterPrice.values = ilsPriceList

        var resultSecondFilterSold = SearchFilters()
        resultSecondFilterSold.fieldName = "filter"
        resultSecondFilterSold.fieldNameDesc = "销量"
        resultSecondFilterSold.typeCd = "1"
        var ilsSold1 = SearchFiltersValue()
        ilsSold1.value = "1"
        ilsSold1.valueDesc = "排序"
        var ilsSold2 = SearchFiltersValue()
        ilsSold2.value = "2"
        ilsSold2.valueDesc = "排序"
        var ilsSoldList = mutableListOf<SearchFiltersValue>()
        ilsSoldList.add(0, ilsSold1)
        ilsSoldList.add(1, ilsSold2)
        resultSecondFilterSold.values = ilsSoldList

        var resultThirdFilter = SearchFilters()
        resultThirdFilter.fieldName = "filter"
        resultThirdFilter.fieldNameDesc = "筛选"
        resultThirdFilter.typeCd = "2"
        resultThirdFilter.values = null

        var listFilters = mutableListOf<SearchFilters>()
        listFilters.add(resultFirstFilter)
        listFilters.add(resultSecondFilterPrice)
        listFilters.add(resultSecondFilterSold)
        listFilters.add(resultThirdFilter)
        result?.firstFilters = listFilters


        var resultSecondFilter = SearchFilters()
        resultSecondFilter.fieldName = "std_sale_price"
        resultSecondFilter.fieldNameDesc = "价格区间"
        resultSecondFilter.typeCd = "0"

        var resultSecondFilterType = SearchFilters()
        resultSecondFilterType.fieldName = "material_class_small_id"
        resultSecondFilterType.fieldNameDesc = "分类"
        resultSecondFilterType.typeCd = "1"

        var ils1 = SearchFiltersValue()
        ils1.value = "1"
        ils1.valueDesc = "饮品"
        var ils2 = SearchFiltersValue()
        ils2.value = "2"
        ils2.valueDesc = "食物"
        var ils3 = SearchFiltersValue()
        ils3.value = "3"
        ils3.valueDesc = "蔬菜"
        var ils4 = SearchFiltersValue()
        ils4.value = "4"
        ils4.valueDesc = "豆制品"
        var ils5 = SearchFiltersValue()
        ils5.value = "5"
        ils5.valueDesc = "肉禽蛋"
        var ils6 = SearchFiltersValue()
        ils6.value = "6"
        ils6.valueDesc = "水果"

        var ilsList2 = mutableListOf<SearchFiltersValue>()
        ilsList2.add(ils1)
        ilsList2.add(ils2)
        ilsList2.add(ils3)
        ilsList2.add(ils4)
        ilsList2.add(ils5)
        ilsList2.add(ils6)

        resultSecondFilterType.values = ilsList2

        var resultSecondFilterHot = SearchFilters()
        resultSecondFilterHot.fieldName = "ispromo"
        resultSecondFilterHot.fieldNameDesc = "是否促销"
        resultSecondFilterHot.typeCd = "1"

        var ils7 = SearchFiltersValue()
        ils7.value = "1"
        ils7.valueDesc = "是"

        var ils8 = SearchFiltersValue()
        ils8.value = "2"
        ils8.valueDesc = "否"

        var ilsList3 = mutableListOf<SearchFiltersValue>()
        ilsList3.add(0, ils7)
        ilsList3.add(1, ils8)
        resultSecondFilterHot.values = ilsList3




        var listSecond = mutableListOf<SearchFilters>()
        listSecond.add(resultSecondFilter)
        listSecond.add(resultSecondFilterType)
        listSecond.add(resultSecondFilterHot)
        result?.filters = listSecond
        data.data=result

        for (i in 1..15) {
        }
        return data
    }



    /**
     * These View2 callbacks have empty bodies in this fragment.
     */
    override fun showShopCartNum(response: ApiResponse<QueryShopCartNumBean>?) {
    }

    override fun showProductNums(response: ApiResponse<MutableList<ProductNumBean>>?) {
    }

    override fun showShopCart(response: ApiResponse<ShopCartListBean>?) {
    }

    override fun showSearchProducts(response: ApiResponse<SearchProductBean>?) {
    }

    override fun showHotWords(response: ApiResponse<List<String>>?) {
    }

    override fun showSearchHistory(data: ApiResponse<List<String>>?, searchKey: String) {
    }

    override fun showSearchKeywords(response: ApiResponse<MutableList<SearchKeyWordBean>>?) {
    }

    override fun createCustomView(inflater: LayoutInflater?, parent: ViewGroup?): View? {
        // The binding is inflated from the fragment's own layoutInflater with no parent. The
        // inflater and parent passed in are not used.
        binding= ActivityRecyclerviewSearchFragmentBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun loadData() {
        // pageSize is set before the first request, and every later request and hasMore check uses
        // this value of 15.
        pageSize=15

        // The city, coordinates and store code are read once per loadData call. A preference that
        // changes later is not sent until loadData runs again.
        cityName= SpUtils.get("address",LocationUtils.instance.getCityWithoutSuffix())
        latitude= SpUtils.get("latitude","")
        longitude= SpUtils.get("longitude","")
        appStoreCode= SpUtils.get("StoreCode","")

        // A missing argument leaves the field null, and null is then sent in the request or
        // compared in the tabType checks.
        searchKey=arguments?.getString(ARG_SEARCH_KEY)
        tabType=arguments?.getString(ARG_TAB_TYPE)
        tabTypeName=arguments?.getString(ARG_TAB_TYPE_NAME)


        // The first request uses the inherited currentPage as it stands. The scroll and load-more
        // listeners are attached after the request has been sent.
        requestSearch(currentPage,pageSize)

        // The back-to-top button is updated only when the scroll state changes, not on every
        // scrolled pixel.
        binding.dataRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(-1) is true whenever the list is not at its top, so the
                // button shows after any scroll away from position 0.
                val isScroll=recyclerView.canScrollVertically(-1)

                if(isScroll){
                    binding.imageView.setVisibility(View.VISIBLE)

                }else{
                    binding.imageView.setVisibility(View.GONE)
                }
            }
        })


        //图片点击置顶
        binding.imageView.setOnClickListener {
            onScrollTopClick(it)
        }

        // Pull-to-refresh and automatic load-more are both disabled, so new pages load only when
        // the user triggers load-more. onRefresh stays empty.
        binding.refreshLayout.setEnableRefresh(false).setEnableAutoLoadMore(false).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {

            // currentPage is incremented before the request, so the response is treated as an
            // appended page. The load-finishing calls in showSearchResult, showMessage and
            // showToast close that load-more.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                //加载下一页
                currentPage++
                requestSearch(currentPage,pageSize)
            }
            override fun onRefresh(refreshLayout: RefreshLayout) {
            }
        })
    }

    override fun initView() {
        // The presenter is given this view and the inherited model, so requestSearch can only
        // reach the server once this has run with a non-null presenter.
        presenter?.setData(this,model)
    }

    /**
     * Tracks the search as failed and stops loading. Then it shows the empty view, whose text
     * depends on the network state and on whether the filter row is visible, and finally toasts
     * the message.
     */
    override fun showToast(msg: String) {
        // Passing false as the third tracking flag separates this error path from the success
        // paths in showSearchResult, which always pass true there.
        SensorsTracker.trackSearchResult(tabTypeName, searchKey, false, false)

        finishRefreshOrLoad(binding.refreshLayout,false)
        //搜索结果为空,无搜索结果页面
        binding.emptyLayout.setVisibility(View.VISIBLE)

        var rv=binding.filterRecyclerView
        //网络未连接页面
        if(!NetworkUtils.isNetworkConnected(BaseApp.getContext())){
            binding.emptyLayout.showEmpty(R.drawable.no_wifi,resources.getString(R.string.no_wifi))
        }else if(rv.visibility==View.VISIBLE){
            //未搜到内容，区分是否带筛选条件
            binding.emptyLayout.showEmpty(R.drawable.no_search_content,resources.getString(R.string.no_search_content))
        }else{
            //未搜到内容，区分是否带筛选条件
            binding.emptyLayout.showEmpty(R.drawable.no_search_content,resources.getString(R.string.no_search_content2))
        }
        ToastUtils2.showToast(""+msg)
    }




}
