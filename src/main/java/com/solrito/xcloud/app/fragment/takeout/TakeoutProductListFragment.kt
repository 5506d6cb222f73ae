/*
 * Shows one store's takeout menu and keeps each product's cart count in step with the cart.
 * initView wires the first-category list, the product list, the second-category grid and tabs,
 * sorting and pull-to-refresh. initData hands this view to the presenter and calls loadData, which
 * starts a chain: onFirstCategoriesLoaded picks a first category and requests its products, and
 * onProductListLoaded caches them, builds the tabs and flattened rows, and asks for cart counts.
 * The fields manualScroll, tabScrolling and tabSelectedByUser let the tab strip and the product
 * list move each other without feeding back into a loop. Cart callbacks and EventBus messages
 * start counts, reloads, fold changes and the fly-to-cart animation.
 */
package com.solrito.xcloud.app.fragment.takeout

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnticipateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.ApiResponse
import app.binding.TakeoutMenuBinding
import app.takeout.ShopCartContract2
import app.takeout.api2.TakeOutApiImpl
import com.app.commons.config.AppConfig
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import com.solrito.commons.base.BaseFragment
import com.solrito.commons.base.eventBus.EventBusUtils
import com.solrito.commons.base.eventBus.EventMessage
import com.solrito.commons.bean.homebean.AddressBeanList
import com.solrito.commons.bean.requestbean.ShopCartAddRequest
import com.solrito.commons.bean.scheme.CommonCmsJumpBean
import com.solrito.commons.bean.takeout.AddCartAnimEvent
import com.solrito.commons.bean.takeout.AvertInfo
import com.solrito.commons.bean.takeout.FirstCategoryBean
import com.solrito.commons.bean.takeout.FirstCategoryToProductListBean2
import com.solrito.commons.bean.takeout.OrderPreviewBean
import com.solrito.commons.bean.takeout.ProductNumBean
import com.solrito.commons.bean.takeout.RecentOrdersBean
import com.solrito.commons.bean.takeout.SecondCategoryBean
import com.solrito.commons.bean.takeout.ShopCartAddress
import com.solrito.commons.bean.takeout.ShopCartListBean
import com.solrito.commons.bean.takeout.ShopCartSku
import com.solrito.commons.bean.takeout.ShoppingCartProductNumWrap
import com.solrito.commons.bean.takeout.Sku
import com.solrito.commons.bean.takeout.SpecPopSku
import com.solrito.commons.bean.takeout.TakeawayStoreCheckBean
import com.solrito.commons.bean.takeout.TakeoutProductBean
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.commonutils.ToastUtils2
import com.solrito.commons.commonutils.TextValidator.hasAuthToken
import com.solrito.commons.sensors.OrderDisplayHelper
import com.solrito.commons.utils.ClickGuard
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.adapter.takeout.CategoryMenuAdapter
import com.solrito.xcloud.app.adapter.takeout.SecondCategoryAdapter
import com.solrito.xcloud.app.adapter.takeout.TakeoutProductAdapter
import com.solrito.xcloud.app.dialog.takeout.TakeoutProductDetailOptionalComboPopup
import com.solrito.xcloud.app.dialog.takeout.TakeoutProductDetailPopup
import com.solrito.xcloud.app.dialog.takeout.TakeoutSpecPopup
import com.solrito.xcloud.app.helper.PageJumper
import com.solrito.xcloud.app.mvp.presenter.takeout.TakeoutCartPresenter
import com.solrito.xcloud.app.utils.ActivityNavigator
import com.solrito.xcloud.app.weight.view.ImageLoader
import com.solrito.xcloud.app.weight.view.RoundedCornersTransform
import kotlin.jvm.internal.Ref

/**
 * 外卖点单页: the takeout menu, first categories on the left, the products of the chosen first
 * category on the right grouped by second category (tabs above the list), sorting by sales or
 * price, and adding to the cart straight from a row, through the spec popup, or from the product
 * and combo detail popups. MainActivity shows it as tab 1 (created with true), TakeoutPreActivity
 * as its whole content (created with false, under the activity's own title bar).
 */
class TakeoutProductListFragment : BaseFragment<TakeoutCartPresenter, TakeOutApiImpl>(),
    ShopCartContract2.ShopCartView {

    /**
     * Arguments go through the Bundle, so isMain is still there when the system re-creates the
     * fragment. TAG also marks this fragment's own cart-count posts, and onEventMessage skips
     * them.
     */
    companion object FACTORY {
        const val TAG = "TakeoutProductListFragment"
        private const val ARG_IS_MAIN = "isMain"

        /** isMain: true in MainActivity's tab, which shows the menu's own search bar. */
        fun create(isMain: Boolean): TakeoutProductListFragment {
            val fragment = TakeoutProductListFragment()
            val args = Bundle()
            args.putBoolean(ARG_IS_MAIN, isMain)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Null until createView runs; every other access uses ?., so calls made without a view do
     * nothing.
     */
    private var binding: TakeoutMenuBinding? = null
    private var storeId: String? = null
    /**
     * Indexes into firstCategoryList and secondCategoryList. firstCategoryIndex picks the cache
     * entry that sorting re-renders and decides whether the next-category tip row is added.
     */
    private var firstCategoryIndex = 0
    private var secondCategoryIndex = 0
    /**
     * Mirrors the grid's visibility; only showSecondCategoryGrid changes it.
     */
    private var expanded = false
    /**
     * salePriceFlag is 0 (none), 1 (ascending) or 2 (descending), and saleNumFlag is 0 or 1. Each
     * sort click resets the other flag. Every product response overwrites both flags.
     */
    var salePriceFlag: Int = 0
    var saleNumFlag: Int = 0
    private var productLayoutManager: LinearLayoutManager? = null
    /**
     * The last first-visible row the scroll listener handled, so further callbacks within the same
     * row return early. lastCategoryName plays the same role for the category name.
     */
    private var productScrollPosition = 0
    private var lastCategoryName: String? = null
    /**
     * Set when a tab is picked from the grid. While it is true, the scroll listener does not move
     * the tab selection. It is cleared once the list shows the chosen tab's category.
     */
    private var tabSelectedByUser = false
    /**
     * Set just before a tab-driven list scroll, so the onScrolled that follows is skipped rather
     * than treated as the user scrolling.
     */
    private var tabScrolling = false
    /**
     * True while code itself selects a tab, so onTabSelected does not scroll the list in answer.
     */
    private var manualScroll = false

    /** End point of the add-to-cart animation, the cart tab near the bottom left. */
    private val screenOffsets: FloatArray = FloatArray(2)

    /** Products of each first category already loaded, keyed by its id; cleared by loadData. */
    private val categoryCache: HashMap<String?, FirstCategoryToProductListBean2> = HashMap()
    /**
     * Replaced by each first-category response. Reads go through getOrNull, so a stale or null
     * list gives no match rather than an exception.
     */
    private var firstCategoryList: List<FirstCategoryBean>? = ArrayList()
    private var secondCategoryList: List<SecondCategoryBean>? = ArrayList()
    /**
     * All flattened rows, restocking rows included. The adapter may hold a filtered copy, so
     * adapter positions are mapped back through indexOf before skuAt or openProductDetail.
     */
    private val productList: MutableList<TakeoutProductBean> = ArrayList()
    /**
     * The three targets come from parseModeArgs and are each set back to "" after their first use,
     * so a later reload opens at the defaults.
     */
    private var targetCategoryName: String = ""
    private var targetSubCategoryName: String = ""
    private var targetSkuId: String = ""
    private val pageName: String = "点单页"

    /**
     * Created on first use; initView is the first caller.
     */
    private val firstCategoryAdapter: CategoryMenuAdapter by lazy { TakeoutSkuAdapterFactory() }
    private val secondCategoryAdapter: SecondCategoryAdapter by lazy { TakeoutListAdapterFactory() }
    val productAdapter: TakeoutProductAdapter by lazy { TakeoutProductAdapterFactory() }

    /** The presenter, under the name the add-to-cart callbacks use. */
    val mPresenter: TakeoutCartPresenter?
        get() = presenter

    fun getPageName(): String = pageName

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = TakeoutMenuBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * Lets onEventMessage receive the tags it handles below.
     */
    override fun isEventBusEnabled(): Boolean = true

    /**
     * The shared mode param is read once and then cleared, so a later view creation does not jump
     * to the same target again.
     */
    override fun initView() {
        parseModeArgs(AppConfig.modeParam)
        AppConfig.modeParam = ""
        // The animation's end point is a fraction of the screen. For example, a 1080 x 2340 screen
        // gives x 324 and y 2246.4.
        screenOffsets[0] = ScreenUtils.getScreenWidth() * 0.3f
        screenOffsets[1] = ScreenUtils.getScreenHeight() * 0.96f

        // A missing argument or Bundle counts as true, so the search bar shows.
        val isMain = arguments?.getBoolean(ARG_IS_MAIN, true) ?: true
        binding?.outLlSearch?.visibility = if (isMain) View.VISIBLE else View.GONE
        binding?.llSearch?.setOnClickListener {
            if (ClickGuard.isFastClick()) return@setOnClickListener
            // Fast repeated taps are dropped before the navigator opens the page.
            ActivityNavigator.jumpByCode(requireContext(), 47, Bundle())
        }
        binding?.ivTipClose?.setOnClickListener { binding?.llTopTip?.visibility = View.GONE }

        binding?.rvFirstLeftCategory?.let { recycler ->
            recycler.layoutManager = LinearLayoutManager(recycler.context)
            recycler.adapter = firstCategoryAdapter
            firstCategoryAdapter.setOnItemClickListener { _, _, position -> selectFirstCategory(position) }
        }
        binding?.recyclerGoods?.let { recycler ->
            productLayoutManager = LinearLayoutManager(recycler.context)
            recycler.layoutManager = productLayoutManager
            recycler.adapter = productAdapter
            productAdapter.setOnItemClickListener { adapter, _, position -> onProductClick(adapter, position) }
            productAdapter.tagClickListener = { position -> openProductDetail(position) }
            // Only these two child views raise onProductChildClick.
            productAdapter.addChildClickViewIds(R.id.rl_order, R.id.ll_tag_layout)
            productAdapter.setOnItemChildClickListener { adapter, view, position -> onProductChildClick(recycler, adapter, view, position) }
        }
        binding?.rvSecondCategory?.let { recycler ->
            recycler.layoutManager = GridLayoutManager(recycler.context, 3)
            recycler.adapter = secondCategoryAdapter
            // Closing the grid and setting tabSelectedByUser come before select(). The selection
            // then runs onTabSelected with manualScroll false, so the list scrolls to that
            // category while the scroll listener leaves the tabs alone.
            secondCategoryAdapter.setOnItemClickListener { _, _, position ->
                showSecondCategoryGrid(false)
                tabSelectedByUser = true
                binding?.tabLayout?.getTabAt(position)?.select()
            }
        }
        setupListeners()
    }

    override fun initData() {
        // The presenter must hold this view before loadData, because every result comes back
        // through these callbacks.
        presenter?.setData(this, model)
        loadData()
    }

    /**
     * Mode args are "category,subcategory,skuId" (a jump bean's page menu): the menu opens on that
     * first category, second category and product. Fewer fields leave later targets empty.
     */
    private fun parseModeArgs(modeArgs: String?) {
        // For example, "A,B" sets the targets A, B and "", and null or an empty string leaves all
        // three empty. Fields after the third are ignored.
        val args = modeArgs?.split(",") ?: emptyList()
        targetCategoryName = args.getOrElse(0) { "" }
        targetSubCategoryName = args.getOrElse(1) { "" }
        targetSkuId = args.getOrElse(2) { "" }
    }

    /**
     * Clears the category cache, checks the store, loads the cart and the first categories of the
     * current store. Without a store nothing else loads.
     */
    private fun loadData() {
        binding?.viewError?.root?.visibility = View.GONE
        // Cleared so that every first category is fetched again after a reload instead of being
        // shown from the old data.
        categoryCache.clear()
        // The store check runs even without a store id; its result only drives the top tip.
        presenter?.checkStore()
        storeId = AppConfig.currentStoreId
        if (!StringUtils.isEmpty(storeId)) {
            requestCartRefresh()
            // The first categories arrive in onFirstCategoriesLoaded, which then requests the
            // products of one category.
            presenter?.loadFirstCategoryProducts(storeId, "10000", 0)
        } else {
            // No request was made, so the refresh indicator is stopped here.
            finishRefresh()
        }
    }

    /** The cart is fetched only for a logged-in user. */
    private fun requestCartRefresh() {
        // Without a token, the counts only come from the queryProductNums calls made after product
        // loads and cart events.
        if (hasAuthToken()) {
            presenter?.loadCartList(0, ShopCartAddress(), false, null)
        }
    }

    private fun finishRefresh() {
        binding?.refreshLayout?.let { finishRefreshOrLoad(it, false) }
    }

    private fun showSecondCategoryGrid(show: Boolean) {
        // The arrow points up (180 degrees) while the grid is open.
        binding?.ivSecondCategory?.rotation = if (show) 180f else 0f
        binding?.rvSecondCategory?.visibility = if (show) View.VISIBLE else View.GONE
        expanded = show
    }

    private fun selectFirstCategory(position: Int) {
        // The grid is closed even when the position turns out to be invalid.
        if (expanded) showSecondCategoryGrid(false)
        val list = firstCategoryList
        // Out-of-range positions do nothing. The refresh listener only calls this with index - 1
        // when the index is above 0.
        if (list == null || position < 0 || position >= list.size) return
        firstCategoryIndex = position
        list.forEachIndexed { index, bean -> bean.selected = index == position }
        firstCategoryAdapter.notifyDataSetChanged()
        loadCategoryProducts(position, true)
    }

    /** A cached first category is shown again at once; otherwise its products are requested. */
    private fun loadCategoryProducts(position: Int, showLoading: Boolean) {
        val category = firstCategoryList?.getOrNull(position)
        val cached = categoryCache[category?.categoryId]
        if (cached == null) {
            presenter?.loadProductList(storeId, "10000", category, position, showLoading)
        } else {
            // onProductListLoaded copies the flags from the bean back into the fields. Writing the
            // current flags into the cached bean first keeps the user's sort when a cached
            // category is shown again.
            cached.saleNumFlag = saleNumFlag
            cached.salePriceFlag = salePriceFlag
            // 200 is passed as the status so the cached bean passes the check in
            // onProductListLoaded just like a fresh one.
            onProductListLoaded(cached, 200, position)
        }
    }

    override fun onFirstCategoriesLoaded(responseBean: List<FirstCategoryBean>?) {
        finishRefresh()
        // A null or empty list shows the error view with its retry button.
        if (responseBean.isNullOrEmpty()) {
            showError()
            return
        }
        firstCategoryList = responseBean
        var index = 0
        if (!StringUtils.isEmpty(targetCategoryName)) {
            // The last category whose name matches wins. With no match the index stays 0. The
            // target is used only once.
            responseBean.forEachIndexed { i, bean -> if (bean.categoryName == targetCategoryName) index = i }
            targetCategoryName = ""
        }
        firstCategoryIndex = index
        responseBean.forEachIndexed { i, bean -> bean.selected = i == index }
        firstCategoryAdapter.setList(responseBean)
        binding?.rvFirstLeftCategory?.scrollToPosition(index)
        // No loading indicator for this first automatic load, unlike a user's category tap.
        loadCategoryProducts(index, false)
    }

    private fun showError() {
        binding?.viewError?.root?.visibility = View.VISIBLE
        binding?.viewError?.buttonEmpty?.setOnClickListener {
            if (ClickGuard.isFastClick()) return@setOnClickListener
            loadData()
        }
        // The error layout takes the taps, so the views beneath it do not react.
        binding?.viewError?.root?.setOnClickListener { }
    }

    /**
     * categoryCount acts as a status: anything but 200, or a null bean, only stops the refresh.
     * extra is the first-category position the request was made for, and it keys the cache.
     */
    override fun onProductListLoaded(responseBean: FirstCategoryToProductListBean2?, categoryCount: Int, extra: Int) {
        finishRefresh()
        if (categoryCount != 200 || responseBean == null) return
        // A fresh response brings its own flags. A cached one carries the flags written in
        // loadCategoryProducts.
        saleNumFlag = responseBean.saleNumFlag
        salePriceFlag = responseBean.salePriceFlag
        refreshSortIcons()
        categoryCache[firstCategoryList?.getOrNull(extra)?.categoryId] = responseBean
        if (!responseBean.avertInfoList.isNullOrEmpty()) {
            binding?.rlTopAd?.visibility = View.VISIBLE
            showBanner(responseBean.avertInfoList)
        } else {
            binding?.rlTopAd?.visibility = View.GONE
        }
        updateSecondCategories(responseBean.categorySubList)
        renderProducts(responseBean)
        // renderProducts creates new row objects, so their counts are filled in again by
        // onProductNumsLoaded.
        presenter?.queryProductNums(null)

        // A deep-linked product: scroll to its row once.
        if (!StringUtils.isEmpty(targetSkuId)) {
            // A match needs a non-null normalSku, so only ordinary product rows (type 1) are
            // scroll targets, never restocking rows.
            val position = productList.indexOfFirst { it.skuId == targetSkuId && it.normalSku != null }
            targetSkuId = ""
            if (position >= 0) {
                productLayoutManager?.scrollToPositionWithOffset(position, 0)
            }
        } else if (secondCategoryIndex == 0) {
            binding?.recyclerGoods?.scrollToPosition(0)
        }
    }

    /**
     * Tabs for the second categories; the grid behind the arrow only for more than three. A target
     * name picks its tab.
     */
    private fun updateSecondCategories(list: List<SecondCategoryBean>?) {
        // The tab index goes back to 0 for every new first category. A target name picks the last
        // tab with that name.
        secondCategoryList = list
        secondCategoryIndex = 0
        if (!StringUtils.isEmpty(targetSubCategoryName)) {
            list?.forEachIndexed { index, bean -> if (bean.categoryName == targetSubCategoryName) secondCategoryIndex = index }
            targetSubCategoryName = ""
        }
        // With three or fewer second categories, the arrow is hidden and the grid gets an empty
        // list, so grid items from an earlier category cannot show.
        binding?.rlSecondCategoryDown?.visibility = if ((list?.size ?: 0) > 3) View.VISIBLE else View.GONE
        secondCategoryAdapter.setList(if ((list?.size ?: 0) > 3) list else emptyList())
        binding?.tabLayout?.let { tabLayout ->
            manualScroll = true
            tabLayout.removeAllTabs()
            list?.forEach { bean ->
                val tab = tabLayout.newTab()
                val view = View.inflate(tabLayout.context, R.layout.tab_layout_second_category, null)
                view.findViewById<TextView>(R.id.tv_category_name)?.text = bean.categoryName
                tab.customView = view
                tabLayout.addTab(tab, false)
            }
            manualScroll = false
        }
    }

    /**
     * Flattens the first category into rows: type 2 a second-category header, 1 a product, 3 a
     * restocking product (under a type 4 fold row), 5 the "pull for the next category" tip, 0 the
     * empty page. Products are sorted by price (1 ascending, 2 descending) or by sales.
     */
    private fun renderProducts(bean: FirstCategoryToProductListBean2?) {
        // Rows are rebuilt from scratch on every load, cached display and sort click.
        productList.clear()
        val caches = bean?.productListCacheList
        if (caches.isNullOrEmpty()) {
            binding?.llSort?.visibility = View.GONE
            binding?.tabLayout?.visibility = View.GONE
            // A first category without product groups shows one empty-page row and hides the sort
            // bar and tabs.
            productList.add(TakeoutProductBean(0, null, null, null, null, "", 0, null))
        } else {
            binding?.llSort?.visibility = View.VISIBLE
            binding?.tabLayout?.visibility = View.VISIBLE
            val subList = bean.categorySubList?.toMutableList()
            caches.forEach { cache ->
                if (cache.categoryId == "000000") {
                    productList.add(TakeoutProductBean(4, null, null, null, null, "", 0, null))
                    cache.skuList?.forEach { sku ->
                        productList.add(TakeoutProductBean(3, null, sku, null, null, cache.categoryName ?: "", bean.indexNo, subList, false, sku.productId, sku.spuId))
                    }
                } else {
                    productList.add(TakeoutProductBean(2, null, null, cache.categoryName, cache.categoryId, cache.categoryName ?: "", bean.indexNo, subList))
                    // The price sort takes precedence. The sales sort applies only when the price
                    // flag is 0, and a group with no list then becomes empty.
                    val skuList = when {
                        salePriceFlag == 1 -> cache.skuList?.sortedWith(SalePriceAscComparator())
                        salePriceFlag == 2 -> cache.skuList?.sortedWith(SalePriceDescComparator())
                        // The SalesVolumeComparator order is reversed before the rows are added.
                        saleNumFlag == 1 -> cache.skuList?.sortedWith(SalesVolumeComparator()).orEmpty().reversed()
                        else -> cache.skuList
                    }
                    skuList?.forEach { sku ->
                        productList.add(TakeoutProductBean(1, sku, null, null, cache.categoryId, cache.categoryName ?: "", bean.indexNo, subList, false, sku.productId, sku.spuId))
                    }
                }
            }
            // The tip row only appears when a later first category exists. For example, with 3
            // categories and index 2 there is no tip.
            if (firstCategoryIndex + 1 < (firstCategoryList?.size ?: 0)) {
                productList.add(TakeoutProductBean(5, null, null, null, null, "", 0, null))
            }
        }
        // Restocking rows start folded.
        productAdapter.setCollapsedData(productList.filter { it.tpItemType != 3 }.toMutableList())
        // Reselects the current tab, for example after a sort click, and scrolls the list to its
        // header.
        selectSecondCategoryTab(secondCategoryIndex, true)
    }

    private fun selectSecondCategoryTab(position: Int, scrollList: Boolean) {
        val tab = binding?.tabLayout?.getTabAt(position) ?: return
        // When the list should scroll, onTabSelected may scroll it as well. The explicit scroll
        // after select() still covers an already selected tab, which only gets onTabReselected.
        manualScroll = !scrollList
        tab.select()
        manualScroll = false
        if (scrollList) scrollToSecondCategory(position)
    }

    private fun scrollToSecondCategory(position: Int) {
        val category = secondCategoryList?.getOrNull(position) ?: return
        // The adapter finds the row for this category id. -1 means no such row, and the list stays
        // where it is.
        val target = productAdapter.findPositionBySuperId(category.categoryId)
        if (target != -1) {
            // Marks the next onScrolled as caused by a tab, so the listener does not move the tabs
            // in turn.
            tabScrolling = true
            productLayoutManager?.scrollToPositionWithOffset(target, 0)
        }
    }

    private fun refreshSortIcons() {
        // An active sort shows its label in the highlight color and an inactive one in grey.
        binding?.tvSaleNum?.setTextColor(ColorUtils.getColor(if (saleNumFlag == 0) R.color.color99 else R.color.color018c))
        binding?.tvSalePrice?.setTextColor(ColorUtils.getColor(if (salePriceFlag == 0) R.color.color99 else R.color.color018c))
        val arrow = when (salePriceFlag) {
            1 -> R.drawable.price_up_selected
            2 -> R.drawable.price_down_selected
            else -> R.drawable.price_default_selected
        }
        binding?.tvSalePrice?.setCompoundDrawablesWithIntrinsicBounds(0, 0, arrow, 0)
    }

    /** Auto-play only for more than one advert; a tap follows the advert's CMS jump. */
    private fun showBanner(list: List<AvertInfo>?) {
        val banner = binding?.banner ?: return
        if (list.isNullOrEmpty()) return
        // A single advert neither auto-plays nor shows page points.
        banner.setAutoPlayAble(list.size > 1)
        banner.setPointsIsVisible(list.size > 1)
        banner.setBannerData(list, null)
        // Images are fit to center with 8 dp rounded corners, and default_banner is used as the
        // placeholder.
        banner.loadImage { _, model, view, _ ->
            val radius = SizeUtils.dp2px(8f).toFloat()
            ImageLoader.getInstance().loadImageWithTransform(
                banner.context,
                (model as? AvertInfo)?.imgUrl,
                view as ImageView,
                MultiTransformation(FitCenter(), RoundedCornersTransform(radius, radius, radius, radius)),
                R.drawable.default_banner
            )
        }
        banner.setOnItemClickListener { _, model, _, _ ->
            val jumpBean = model as? CommonCmsJumpBean
            if (jumpBean != null) {
                PageJumper.launchFromCmsJump(requireContext(), jumpBean)
            }
        }
    }

    private fun setupListeners() {
        // Sales sort toggles and resets the price sort; price sort cycles 0, 1, 2. Both re-render
        // the loaded products without a request.
        binding?.tvSaleNum?.setOnClickListener {
            if (ClickGuard.isFastClick()) return@setOnClickListener
            salePriceFlag = 0
            // The sales flag cycles 0 → 1 → 0.
            saleNumFlag = if (saleNumFlag < 1) saleNumFlag + 1 else 0
            refreshSortIcons()
            // Re-renders the current category's cached bean. If it is not loaded yet the bean is
            // null, and renderProducts shows the empty row.
            renderProducts(categoryCache[firstCategoryList?.getOrNull(firstCategoryIndex)?.categoryId])
        }
        binding?.tvSalePrice?.setOnClickListener {
            if (ClickGuard.isFastClick()) return@setOnClickListener
            saleNumFlag = 0
            // The price flag cycles 0 → 1 → 2 → 0.
            salePriceFlag = if (salePriceFlag < 2) salePriceFlag + 1 else 0
            refreshSortIcons()
            renderProducts(categoryCache[firstCategoryList?.getOrNull(firstCategoryIndex)?.categoryId])
        }
        binding?.rlSecondCategoryDown?.setOnClickListener {
            if (ClickGuard.isFastClick()) return@setOnClickListener
            showSecondCategoryGrid(!expanded)
        }
        // Pulling down shows the previous first category, or reloads everything at the first.
        binding?.classicsHeader?.adjustTopMargin()
        // Only pull-down is used; loading more at the bottom is switched off.
        binding?.refreshLayout?.setEnableLoadMore(false)
        binding?.refreshLayout?.setOnRefreshListener {
            // For example, at index 2 a pull opens index 1, which comes from the cache when
            // loaded. At index 0 a pull clears the cache and reloads everything.
            if (firstCategoryIndex > 0) {
                selectFirstCategory(firstCategoryIndex - 1)
            } else {
                loadData()
            }
        }
        binding?.tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val position = tab?.position ?: 0
                // Tracks the selection from any source, so a re-render after a sort reopens the
                // same tab.
                secondCategoryIndex = position
                styleTab(tab, true)
                secondCategoryList?.forEachIndexed { index, bean -> bean.selected = index == position }
                secondCategoryAdapter.notifyDataSetChanged()
                // A selection made by the list's own scrolling does not scroll the list back.
                if (!manualScroll) scrollToSecondCategory(position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                styleTab(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                styleTab(tab, true)
            }
        })
        binding?.recyclerGoods?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Skips the callback of a tab-driven scroll.
                if (tabScrolling) {
                    tabScrolling = false
                    return
                }
                val firstVisible = productLayoutManager?.findFirstVisibleItemPosition() ?: -1
                // Returns when nothing is visible or the first visible row has not changed.
                if (firstVisible < 0 || firstVisible == productScrollPosition) return
                productScrollPosition = firstVisible
                // The adapter gives the category name for the row. An empty name or an unchanged
                // one stops here.
                val categoryName = productAdapter.getSuperNameAt(firstVisible)
                if (TextUtils.isEmpty(categoryName) || categoryName == lastCategoryName) return
                lastCategoryName = categoryName
                val index = secondCategoryList?.indexOfFirst { it.categoryName == categoryName } ?: -1
                if (index < 0) return
                // After a pick from the grid, the tabs stay put until the list reaches the picked
                // category; after that the tabs follow scrolling again.
                if (tabSelectedByUser) {
                    if (binding?.tabLayout?.selectedTabPosition == index) tabSelectedByUser = false
                } else {
                    // manualScroll stops this code-driven selection from scrolling the list back.
                    manualScroll = true
                    binding?.tabLayout?.getTabAt(index)?.select()
                    manualScroll = false
                }
            }
        })
    }

    private fun styleTab(tab: TabLayout.Tab?, selected: Boolean) {
        val view = tab?.customView?.findViewById<TextView>(R.id.tv_category_name) ?: return
        view.setBackgroundResource(if (selected) R.drawable.shape_ebf6fc_stroke_018cd7_2 else R.drawable.shape_f6f6f6_2)
        view.setTextColor(Color.parseColor(if (selected) "#018CD7" else "#666666"))
    }

    /**
     * Only product rows yield a sku. Headers, fold, tip and empty rows give null, and callers
     * return.
     */
    private fun skuAt(position: Int): Sku? {
        val item = productList.getOrNull(position) ?: return null
        return when (item.tpItemType) {
            1 -> item.normalSku
            3 -> item.replenishmentSku
            else -> null
        }
    }

    private fun productAt(adapter: BaseQuickAdapter<*, *>, position: Int): TakeoutProductBean? =
        adapter.data.getOrNull(position) as? TakeoutProductBean

    /** Only product rows (types 1 and 3) open the detail popup. */
    private fun onProductClick(adapter: BaseQuickAdapter<*, *>, position: Int) {
        val item = productAt(adapter, position) ?: return
        if (item.tpItemType != 1 && item.tpItemType != 3) return
        // The adapter may show a folded subset, so its row is looked up in productList before the
        // detail popup opens.
        openProductDetail(productList.indexOf(item))
    }

    private fun openProductDetail(position: Int) {
        val item = productList.getOrNull(position) ?: return
        TakeoutProductDetailPopup.show(requireActivity(), skuAt(position)?.productId, item.spuId, "商品列表页")
    }

    /**
     * The add button of a row: a product without specs, attributes or combo groups goes into the
     * cart at once (its minimum count on the first add); one with specs or attributes opens the
     * spec popup; a combo opens the combo popup.
     */
    private fun onProductChildClick(recycler: RecyclerView, adapter: BaseQuickAdapter<*, *>, v: View, adapterPosition: Int) {
        val item = productAt(adapter, adapterPosition) ?: return
        val position = productList.indexOf(item)
        if (v.id == R.id.ll_tag_layout) {
            openProductDetail(position)
            return
        }
        if (v.id != R.id.rl_order) return
        val sku = skuAt(position) ?: return
        // The combo check comes first, so a combo that also has specs opens the combo popup.
        if (!sku.comboGroupList.isNullOrEmpty()) {
            TakeoutProductDetailOptionalComboPopup.showNewPopup(requireActivity(), sku.productId, item.spuId)
            return
        }
        if (sku.productAttrList.isNullOrEmpty() && sku.productSpuSpecList.isNullOrEmpty()) {
            productAdapter.playAddCartAnimation(item)
            // A sku with a couponNo first makes the presenter call clearCart with that number,
            // then the add goes on.
            if (!StringUtils.isEmpty(sku.couponNo)) {
                presenter?.clearCart(sku.couponNo)
            }
            var buyCount = 1
            // For example, limitGtNum 3 with no count yet adds 3, with count 2 adds 1, and
            // limitGtNum 1 or null always adds 1.
            if ((sku.limitGtNum ?: 0) > 1 && (item.productNum ?: 0) <= 0) {
                buyCount = sku.limitGtNum ?: 1
            }
            val request = ShopCartAddRequest(
                productId = sku.productId,
                spuId = sku.spuId,
                changeNum = buyCount,
                productName = sku.productName,
                pageFrom = pageName,
                eventTagList = sku.eventTagList,
                isSpecInfo = OrderDisplayHelper.needsSkuSpecSelection(sku),
                originalPrice = sku.crossedPrice,
                currentPrice = sku.salePrice,
                zunxiangPrice = sku.memberPrice,
                orderType = sku.orderType
            )
            // The row type goes along with the request, and the result comes back through
            // onCartAdded.
            presenter?.addToCart(item.tpItemType ?: 0, request, true)
            return
        }
        val popSku = SpecPopSku(
            sku.productName, sku.mainImg, sku.salePrice, sku.saleUnitName, sku.crossedPrice,
            sku.productId, sku.spuId, sku.productSpuSpecList, sku.productSpuSpecSkuList,
            sku.productAttrList, sku.limitGtNum, sku.curLimitNum, sku.stepNum, sku.productNum,
            null, sku.productTagList, sku.sysTagList, sku.couponNo, sku.salePriceMessage, sku.memberPrice
        )
        // The sku is wrapped in an ObjectRef and passed to the builder along with the adapter and
        // position; the spec popup uses that builder.
        val skuRef = Ref.ObjectRef<Sku?>()
        skuRef.element = sku
        TakeoutSpecPopup.show(recycler.context, popSku, false, false, CartAddRequestBuilder(sku, this, adapter, adapterPosition, skuRef))
    }

    /**
     * Flies the product image from the event's start location to the cart over 550 ms, shrinking
     * to half size and fading to 0.6, and hides it at the end.
     */
    private fun playAddCartAnimation(event: AddCartAnimEvent) {
        val image = binding?.ivAnim ?: return
        image.visibility = View.VISIBLE
        image.translationX = event.startLocation[0].toFloat()
        image.translationY = event.startLocation[1].toFloat()
        ImageLoader.getInstance().loadImage(context, event.picUrl ?: R.drawable.default_new, image)
        // x moves linearly. y uses AnticipateInterpolator, so the image first pulls back a little
        // before it falls toward the cart.
        val animX = ObjectAnimator.ofFloat(image, "translationX", image.translationX, screenOffsets[0])
        animX.interpolator = LinearInterpolator()
        val animY = ObjectAnimator.ofFloat(image, "translationY", image.translationY, screenOffsets[1])
        animY.interpolator = AnticipateInterpolator()
        val scaleX = ObjectAnimator.ofFloat(image, "scaleX", 1.0f, 0.5f)
        val scaleY = ObjectAnimator.ofFloat(image, "scaleY", 1.0f, 0.5f)
        // The alpha steps down evenly over the 550 ms, ending at 0.6.
        val alpha = ObjectAnimator.ofFloat(image, "alpha", 1.0f, 0.9f, 0.8f, 0.7f, 0.6f)
        val set = AnimatorSet()
        set.duration = 550L
        set.playTogether(animX, animY, scaleX, scaleY, alpha)
        set.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                image.visibility = View.GONE
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        set.start()
    }

    /** Status 2 closing soon, 1 open (a note when the current mode is not served), 3 resting. */
    override fun onStoreChecked(response: ApiResponse<TakeawayStoreCheckBean>?) {
        val data = response?.data
        // A missing response, a non-200 code or missing data hides the tip.
        if (response == null || response.code != 200 || data == null) {
            binding?.llTopTip?.visibility = View.GONE
            return
        }
        binding?.llTopTip?.visibility = View.VISIBLE
        when (data.status) {
            1 -> {
                // Mode 2 checks the takeaway flag and any other mode checks selfPickUp. A flag of
                // 0 keeps the tip with a note; otherwise the tip is hidden. Any status other than
                // 1 shows statusText.
                val served = if (AppConfig.takeawayMode == 2) data.takeaway else data.selfPickUp
                if (served == 0) {
                    binding?.tvTipDesc?.text = if (AppConfig.takeawayMode == 2) "当前门店仅支持自提" else "当前门店仅支持外卖"
                } else {
                    binding?.llTopTip?.visibility = View.GONE
                }
            }
            else -> binding?.tvTipDesc?.text = data.statusText
        }
    }

    /** A cart change: toast, counts, and the cart badge of the other screens. */
    override fun onCartAdded(responseBean: ShopCartListBean?) {
        onCartUpdated(responseBean)
    }

    override fun onCartUpdated(responseBean: ShopCartListBean?) {
        // The count comes from the first merchant cart; with no cart it is 0.
        val num = responseBean?.merchantShopCartList?.firstOrNull()?.curProductNum ?: 0
        // The post is tagged with TAG, so this fragment's own handler does not query the counts a
        // second time.
        EventBusUtils.post(EventMessage("event_shopping_cart_product_num", ShoppingCartProductNumWrap(num, TAG, responseBean)))
        presenter?.queryProductNums(null)
    }

    override fun onCartListLoaded(responseBean: ApiResponse<ShopCartListBean>?) {
        onCartUpdated(responseBean?.data)
    }

    /** Counts are zeroed first, so products no longer in the cart show none. */
    override fun onProductNumsLoaded(responseBean: ApiResponse<List<ProductNumBean>>?) {
        if (responseBean == null || responseBean.code != 200) return
        productList.forEach { it.productNum = 0 }
        // Each returned productId is matched against every row's skuId, so one product can fill
        // several rows.
        responseBean.data?.forEach { num ->
            productList.forEach { product -> if (num.productId == product.skuId) product.productNum = num.productNum }
        }
        productAdapter.notifyDataSetChanged()
    }

    override fun onCartFailed(code: Int, memberId: String?) {
        finishRefresh()
        // These two codes show the error view with retry. Any other code shows memberId as a
        // toast.
        if (code == 9999 || code == 999777) {
            showError()
        } else {
            ToastUtils2.showToast(memberId)
        }
    }

    override fun onSkuLoaded(sku: ShopCartSku?) {}

    override fun onRecentOrdersLoaded(responseBean: ApiResponse<RecentOrdersBean>?) {}

    override fun onAddressListLoaded(responseBean: ApiResponse<AddressBeanList>?) {}

    override fun onOrderPreviewLoaded(response: ApiResponse<OrderPreviewBean>?) {}

    /**
     * Both message callbacks stop the refresh indicator before the toast, so a failed load does
     * not leave it spinning.
     */
    override fun showToast(msg: String?) {
        finishRefresh()
        ToastUtils2.showToast(msg)
    }

    override fun showMessage(msg: String?) {
        finishRefresh()
        ToastUtils2.showToast(msg)
    }

    override fun onEventMessage(event: EventMessage<*>?) {
        val tag = event?.tag ?: return
        when (tag) {
            "add_cart_anim" -> (event.data as? AddCartAnimEvent)?.let { playAddCartAnimation(it) }
            "change_mode" -> {
                // A jump to the menu: its page menu names the category to open.
                parseModeArgs(event.data as? String)
                // Cleared so that initView, run later, does not apply the same target again.
                AppConfig.modeParam = ""
                loadData()
            }
            "home_bean", "order_submit_success" -> loadData()
            "event_shopping_cart_product_num" -> {
                // Own posts only carry counts already shown.
                if ((event.data as? ShoppingCartProductNumWrap)?.flag != TAG) {
                    presenter?.queryProductNums(null)
                }
            }
            "expand_or_fold_replenishment" -> {
                // true folds the restocking rows away, false shows them.
                if (event.data as? Boolean == true) {
                    // Only the adapter's data changes; productList keeps every row, so positions
                    // are still mapped through indexOf.
                    productAdapter.setList(productList.filter { it.tpItemType != 3 })
                } else {
                    productAdapter.setList(productList)
                }
            }
        }
    }
}
